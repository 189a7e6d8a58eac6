// Stand-in for the image picker fork (com.lcw.library.imagepicker, a local fork, not served):
// the settings of the next picker start.
package com.lcw.library.imagepicker.manager;

import com.lcw.library.imagepicker.glide.GlideLoader;

import java.util.ArrayList;
import java.util.List;

public class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    private String title = "";
    private int selectType = -3;
    private boolean secret;
    private int maxCount = 1;
    private GlideLoader imageLoader = new GlideLoader(false);
    private List<String> scanPaths = new ArrayList<>();

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public int getSelectType() { return selectType; }
    public void setSelectType(int selectType) { this.selectType = selectType; }
    public boolean isSecret() { return secret; }
    public void setSecret(boolean secret) { this.secret = secret; }
    public int getMaxCount() { return maxCount; }
    public void setMaxCount(int maxCount) { this.maxCount = maxCount; }
    // only one kind (images or videos) is ever listed: selectType picks it
    public void setSingleType(boolean singleType) { }
    public GlideLoader getImageLoader() { return imageLoader; }
    public void setImageLoader(GlideLoader imageLoader) { this.imageLoader = imageLoader; }
    public List<String> getScanPaths() { return scanPaths; }
    public void setScanPaths(List<String> scanPaths) { this.scanPaths = scanPaths; }
}
