/*
 * Wraps one SharedPreferences file. init opens the file in private mode and stores the instance,
 * and get() returns it. Each put writes asynchronously with apply().
 */
package com.tg.lazy.util

import android.content.Context
import android.content.SharedPreferences

/**
 * Key-value settings kept across restarts, in the app's SharedPreferences file named at init.
 */
class KVUtils private constructor(private val sp: SharedPreferences) {

    fun getBoolean(key: String, def: Boolean): Boolean = sp.getBoolean(key, def)

    fun putBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()

    fun getInt(key: String, def: Int): Int = sp.getInt(key, def)

    fun putInt(key: String, value: Int) = sp.edit().putInt(key, value).apply()

    fun getLong(key: String, def: Long): Long = sp.getLong(key, def)

    fun putLong(key: String, value: Long) = sp.edit().putLong(key, value).apply()

    fun getString(key: String, def: String): String? = sp.getString(key, def)

    fun putString(key: String, value: String) = sp.edit().putString(key, value).apply()

    fun remove(key: String) = sp.edit().remove(key).apply()

    companion object {
        private var sInstance: KVUtils? = null

        @JvmStatic
        fun init(context: Context, name: String) {
            // Calling init again replaces the instance, so later get() calls read and write the
            // newer file.
            sInstance = KVUtils(context.getSharedPreferences(name, Context.MODE_PRIVATE))
        }

        @JvmStatic
        fun get(): KVUtils = sInstance ?: throw RuntimeException("先初始化Utils工具集->Utils.init")
    }
}
