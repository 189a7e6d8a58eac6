// Stand-in for the image picker fork (com.lcw.library.imagepicker, a local fork, not served):
// Glide model for an encrypted file; PhotoGlideModule decrypts it for display.
package com.lcw.library.imagepicker.glide;

public class Photo {
    public final String path;

    public Photo(String path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Photo && path.equals(((Photo) o).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
