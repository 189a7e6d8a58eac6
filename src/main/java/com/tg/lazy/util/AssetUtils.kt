package com.tg.lazy.util

object AssetUtils {
    /**
     * Reads a text file from the app's assets, e.g. "cfg/app_cfg.json".
     */
    @JvmStatic
    fun readJsonFromAssets(path: String): String =
        AppUtils.getApp().assets.open(path).bufferedReader().use { it.readText() }
}
