// Stand-in for the image picker fork (com.lcw.library.imagepicker, a local fork, not served):
// the paths picked so far. The picker posts this very list; the app copies it, then calls removeAll().
package com.lcw.library.imagepicker.manager;

import java.util.ArrayList;

public class SelectionManager {
    private static final SelectionManager INSTANCE = new SelectionManager();

    public static SelectionManager getInstance() {
        return INSTANCE;
    }

    private final ArrayList<String> mSelectPaths = new ArrayList<>();

    public ArrayList<String> getSelectPaths() {
        return mSelectPaths;
    }

    public boolean isSelected(String path) {
        return mSelectPaths.contains(path);
    }

    /** Picks or unpicks path; false when picking it would pass ConfigManager's max count. */
    public boolean toggle(String path) {
        if (mSelectPaths.remove(path)) {
            return true;
        }
        if (mSelectPaths.size() >= ConfigManager.getInstance().getMaxCount()) {
            return false;
        }
        return mSelectPaths.add(path);
    }

    public void removeAll() {
        mSelectPaths.clear();
    }
}
