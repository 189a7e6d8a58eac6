/*
 * Blocking helpers that load an image URL through Glide's download-only path and return the cached
 * file, or null when loading fails.
 */
package com.evrofen.secretphoto.main.utils

import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target

import java.io.File

/**
 * 获取图片的缓存文件
 */
object ImageCacheUtils {

    fun getCacheFileTo4x(context: Context?, url: String?): File? {
        return try {
            // get() blocks the calling thread until the download finishes. A null context throws
            // inside the try, so the method returns null.
            Glide.with(context!!)
                .downloadOnly()
                .load(url)
                .submit()
                .get()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getCacheFileTo3x(context: Context?, url: String?): File? {
        return try {
            Glide.with(context!!)
                .load(url)
                .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .get()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


}
