// Stand-in for the image picker fork (com.lcw.library.imagepicker, a local fork, not served):
// the fluent start of the picker; the settings go to ConfigManager.
package com.lcw.library.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.lcw.library.imagepicker.activity.ImagePickerActivity;
import com.lcw.library.imagepicker.glide.GlideLoader;
import com.lcw.library.imagepicker.manager.ConfigManager;

import java.util.List;

public class ImagePicker {
    private static final ImagePicker INSTANCE = new ImagePicker();

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    private final ConfigManager mConfig = ConfigManager.getInstance();

    public ImagePicker setTitle(String title) {
        mConfig.setTitle(title);
        return this;
    }

    /** -3: images, -2: videos. */
    public ImagePicker setSelectType(int selectType) {
        mConfig.setSelectType(selectType);
        return this;
    }

    public ImagePicker setSecret(boolean secret) {
        mConfig.setSecret(secret);
        return this;
    }

    public ImagePicker setMaxCount(int maxCount) {
        mConfig.setMaxCount(maxCount);
        return this;
    }

    public ImagePicker setSingleType(boolean singleType) {
        mConfig.setSingleType(singleType);
        return this;
    }

    public ImagePicker setImageLoader(GlideLoader imageLoader) {
        mConfig.setImageLoader(imageLoader);
        return this;
    }

    public ImagePicker setScanPaths(List<String> scanPaths) {
        mConfig.setScanPaths(scanPaths);
        return this;
    }

    public void start(Activity activity, int requestCode) {
        if (activity != null) {
            activity.startActivityForResult(new Intent(activity, ImagePickerActivity.class), requestCode);
        }
    }
}
