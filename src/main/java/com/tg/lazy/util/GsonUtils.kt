/*
 * Converts between JSON and objects through one shared Gson instance.
 */
package com.tg.lazy.util

import com.google.gson.Gson

object GsonUtils {
    private val mGson = Gson()

    @JvmStatic
    fun <T> bean(json: String, clz: Class<T>): T = mGson.fromJson(json, clz)

    @JvmStatic
    fun string(obj: Any?): String = mGson.toJson(obj)
}
