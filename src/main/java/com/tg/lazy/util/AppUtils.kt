/*
 * Stores the application passed to init and builds app-level helpers on it: version lookup,
 * package and component queries, channel metadata, APK install and launch-state detection. init
 * must be called before most helpers, because getApp throws while no application is stored and
 * appIsInstalled dereferences it directly. prepare reads the version code and name into an
 * in-memory map, and each getter re-reads them if its key is missing. launcherStatus compares the
 * cached version code with the one saved in KVUtils and then overwrites the saved value, so its
 * answer depends on earlier calls.
 */
package com.tg.lazy.util

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build

import androidx.core.content.FileProvider
import androidx.lifecycle.AndroidViewModel

import com.tg.lazy.base.BaseApplication
import com.tg.lazy.constants.LazyAppConstants

import java.io.File

import kotlin.jvm.JvmStatic
import kotlin.reflect.KClass

object AppUtils {
    private const val DEFAULT_APP_CHANNEL = "1"

    /**
     * This is null until init runs; getApp is the checked accessor for it.
     */
    private var mApp: BaseApplication? = null
    /**
     * The version code is stored as an Int and the name as a String, which is what the casts in
     * the two getters expect.
     */
    private val mConstantsMapper = hashMapOf<String, Any>()

    fun init(application: BaseApplication) {
        mApp = application
        // prepare must run after mApp is set, because it reaches the application through getApp.
        prepare()
    }


    private fun prepare() {
        val versionCode = PackageUtils.getVersionCode(getApp())
        val versionName = PackageUtils.getVersionName(getApp())
        mConstantsMapper["lazy_app_constants_app_version_code"] = versionCode
        mConstantsMapper["lazy_app_constants_app_version_name"] = versionName
    }

    @JvmStatic
    fun getApp(): BaseApplication = mApp
            ?: throw RuntimeException("先初始化Utils工具集->Utils.init")

    fun <VM : AndroidViewModel> appVM(clz: KClass<VM>): VM {
        return getApp().appVM(clz)
    }

    @JvmStatic
    fun getAppVersionCode(): Int {
        // If the key is absent the map is refilled first, so the cast below reads whatever
        // PackageUtils returned.
        if (!mConstantsMapper.containsKey("lazy_app_constants_app_version_code")) {
            prepare()
        }
        return mConstantsMapper["lazy_app_constants_app_version_code"] as Int
    }

    fun getAppVersionName(): String {
        if (!mConstantsMapper.containsKey("lazy_app_constants_app_version_name")) {
            prepare()
        }
        return mConstantsMapper["lazy_app_constants_app_version_name"] as String
    }

    fun appIsInstalled(packageName: String): Boolean {
        val packageManager: PackageManager = mApp!!.getPackageManager()
        // Flag 0 asks only for basic package info. The loop stops at the first exact name match,
        // and an empty list returns false.
        val packageInfoList = packageManager.getInstalledPackages(0)

        var isInstalled = false
        for (i in packageInfoList.indices) {
            val pName = packageInfoList[i].packageName
            if (pName == packageName) {
                isInstalled = true
                break
            }
        }
        return isInstalled
    }


    fun launcherStatus(): String {
        val versionCode = getAppVersionCode()
        val lastVersionCode = KVUtils.get().getInt("lazy_app_constants_app_last_version_code", LazyAppConstants.Defaults.APP_VERSION_CODE)
        // A stored value equal to the default means no earlier launch has saved one. For example,
        // a stored default gives install, a stored 41 with a current 42 gives update, and a stored
        // 42 with a current 42 gives normal.
        val version = if (lastVersionCode == LazyAppConstants.Defaults.APP_VERSION_CODE) {
            "app_first_run_install"
        } else if (versionCode != lastVersionCode) {
            "app_first_run_update"
        } else {
            "app_first_run_normal"
        }
        // The value is saved after every comparison, so a second call on the same version reports
        // normal.
        KVUtils.get().putInt("lazy_app_constants_app_last_version_code", versionCode)
        return version
    }


    fun isAutonaviInstalled(): Boolean {
        return appIsInstalled("com.autonavi.minimap")
    }


    fun installApk(newApkFile: File?) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        val data: Uri
        // From API 24 a file Uri cannot be shared with other apps, so a content Uri from the
        // FileProvider registered under packageName plus ".fileProvider" is used, with a read
        // grant; newApkFile must be non-null on this branch.
        if (Build.VERSION.SDK_INT >= 24) {//在7.0及以上
            data = FileProvider.getUriForFile(getApp(), getApp().packageName + ".fileProvider", newApkFile!!)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            data = Uri.fromFile(newApkFile)
        }
        // 由于没有在Activity环境下启动Activity,设置下面的标签
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setDataAndType(
                data,
                "application/vnd.android.package-archive")
        getApp().startActivity(intent)
    }


    fun getChannel(): String {
        return try {
            val info = getApp().packageManager
                    .getApplicationInfo(getApp().packageName, PackageManager.GET_META_DATA)
            val data = info.metaData
            // Missing metadata or a missing key gives this literal fallback, while a package
            // lookup failure returns DEFAULT_APP_CHANNEL instead.
            data?.getString("APP_CHANNEL") ?: "defalut_channel"
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            DEFAULT_APP_CHANNEL
        }
    }
    @JvmStatic
    fun cacheValues(): AppValueObserverHolder {
        return AppValueObserverHolder.get()
    }

    fun enableComponent(componentName: String) {
        // componentName is a class name resolved against the application's own package, and
        // DONT_KILL_APP keeps the running process alive while the state changes.
        getApp().packageManager.setComponentEnabledSetting(
                ComponentName(getApp(), componentName),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP)
    }


    fun disableComponent(componentName: String) {
        getApp().packageManager.setComponentEnabledSetting(
                ComponentName(getApp(), componentName),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP)

    }

    fun getUUID(): String {
        return "ali uuid " + ""
    }

    fun runStatus() {
    }

    private object AppUtilsHolder {
        var instance: AppUtils = AppUtils
    }

}
