/*
 * Reads version information from PackageManager, either for this app or for any named package.
 * When the package is not found, it returns a sentinel value instead of throwing.
 */
package com.tg.lazy.util

import android.content.Context
import android.content.pm.PackageManager

object PackageUtils {
    /**
     * 获取包版本名称
     */
    fun getVersionName(context: Context?): String {
        var versionName = ""
        // A null context fails here with NullPointerException; only a missing package is caught,
        // and then versionName stays empty.
        val packageManager = context!!.packageManager
        try {
            versionName = packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionName
    }

    /**
     * 获取包版本号
     */
    fun getVersionCode(context: Context?): Int {
        // Returns 0 when the lookup throws NameNotFoundException.
        var versionCode = 0
        val packageManager = context!!.packageManager
        try {
            versionCode = packageManager.getPackageInfo(context.packageName, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionCode
    }

    /**
     * 通过包名 获取版本号
     *
     * @return -1为未安装，其他正常
     */
    fun getVersionCodeByPackageName(context: Context, packageName: String): Int {
        // Returns -1 for an empty name, a null PackageManager or an uninstalled package, so -1
        // means the package is not installed.
        if (StringUtils.isEmpty(packageName)) {
            return -1
        }
        val packageManager = context.packageManager ?: return -1
        var versionCode = -1
        try {
            versionCode = packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionCode
    }
}
