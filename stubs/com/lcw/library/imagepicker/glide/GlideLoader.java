// Stand-in for the image picker fork (com.lcw.library.imagepicker, a local fork, not served):
// loads the picker's thumbnails; secret (encrypted) files go through Photo.
package com.lcw.library.imagepicker.glide;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideLoader {
    private final boolean mSecret;

    public GlideLoader(boolean secret) {
        mSecret = secret;
    }

    public void loadImage(ImageView view, String path) {
        Glide.with(view).load(mSecret ? new Photo(path) : path).into(view);
    }
}
