// Stand-in for the image picker fork (com.lcw.library.imagepicker, a local fork, not served):
// teaches Glide to load a Photo from the decrypted stream of its file. Glide finds this module
// through its <meta-data android:value="GlideModule"> in AndroidManifest.xml.
package com.lcw.library.imagepicker.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Priority;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.module.GlideModule;
import com.bumptech.glide.signature.ObjectKey;
import com.evrofen.secretphoto.base.util.SecretUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class PhotoGlideModule implements GlideModule {

    /** The decrypting stream of an encrypted file (the app's SecretUtils), null when it cannot be opened. */
    static InputStream decrypt(String path) {
        return SecretUtils.decrypt(path);
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        registry.prepend(Photo.class, InputStream.class, new ModelLoaderFactory<Photo, InputStream>() {
            @Override
            public ModelLoader<Photo, InputStream> build(MultiModelLoaderFactory factory) {
                return new ModelLoader<Photo, InputStream>() {
                    @Override
                    public LoadData<InputStream> buildLoadData(Photo photo, int width, int height, Options options) {
                        return new LoadData<>(new ObjectKey(photo), new Fetcher(photo.path));
                    }

                    @Override
                    public boolean handles(Photo photo) {
                        return true;
                    }
                };
            }

            @Override
            public void teardown() {
            }
        });
    }

    private static class Fetcher implements DataFetcher<InputStream> {
        private final String mPath;
        private InputStream mStream;

        Fetcher(String path) {
            mPath = path;
        }

        @Override
        public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
            mStream = decrypt(mPath);
            if (mStream == null) {
                callback.onLoadFailed(new FileNotFoundException(mPath));
            } else {
                callback.onDataReady(mStream);
            }
        }

        @Override
        public void cleanup() {
            try {
                if (mStream != null) mStream.close();
            } catch (IOException ignored) {
            }
        }

        @Override
        public void cancel() {
        }

        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }
}
