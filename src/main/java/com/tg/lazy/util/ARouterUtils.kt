/*
 * Wraps ARouter navigation behind static calls that Java and Kotlin callers can share. init must
 * run first: it starts ARouter with the application and stores the default enter and exit
 * animations. The bundle-carrying overloads pass those defaults to withTransition. Every overload
 * builds a fresh postcard from the route path and differs only in what it attaches: a bundle,
 * intent flags, a request code, a callback, or greenChannel. The Activity-and-AI overload reads
 * the route, bundle and request code from that object and forwards them to the request-code
 * overload.
 */
package com.tg.lazy.util

import android.app.Activity
import android.content.Context
import android.os.Bundle

import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.orhanobut.logger.Logger
import com.tg.lazy.base.BaseApplication
import com.tg.lazy.view.AI
import com.tg.lazy.view.fragment.BaseFragment

import kotlin.jvm.JvmStatic

object ARouterUtils {
    private val TAG = "ARouterUtils:"
    /**
     * These default animation ids are shared by every bundle overload and stay -1 until init
     * stores other values.
     */
    var mEnterAnim = -1
    var mExitAnim = -1

    @JvmStatic
    @JvmOverloads
    fun init(application: BaseApplication, enterAnim: Int = -1, exitAnim: Int = -1) {
        // Only the log line depends on the process; ARouter.init runs the same way in the main
        // process and in any other.
        if (SystemUtils.isMainProcess(application)) {
            Logger.e(TAG + "  初始化=>mainProcess")
        } else {
            Logger.e(TAG + "  初始化=>otherProcess:" + SystemUtils.getProcessName(application))
        }

        ARouter.init(application)
        mEnterAnim = enterAnim
        mExitAnim = exitAnim

    }

    @JvmStatic
    fun navigation(path: String, bundle: Bundle?) {
        navigation(path, null, bundle)
    }

    @JvmStatic
    fun navigation(activity: Activity, info: AI?) {
        if (info == null) {
            Logger.e(TAG, "navigation-> info is null")
        } else {
            // aP is forced non-null, so an AI with a null aP throws, while a null info is only
            // logged.
            navigation(info.aP!!, activity, info.bundleContainer, info.rC)
        }
    }

    @JvmStatic
    fun getFragment(path: String): BaseFragment<*, *>? {
        Logger.d(TAG + "getFragment ->path:" + path)
        // Null when the route is unknown or its target is not a BaseFragment.
        return ARouter.getInstance().build(path).navigation() as? BaseFragment<*, *>
    }


    @JvmStatic
    fun navigation(path: String, context: Context?, bundle: Bundle?) {
        Logger.d(TAG + "navigation ->path:" + path)
        ARouter.getInstance().build(path).with(bundle).withTransition(mEnterAnim, mExitAnim).navigation(context)
    }

    @JvmStatic
    fun navigation(path: String, activity: Activity?, bundle: Bundle?, requestCode: Int) {
        Logger.d(TAG + "navigation ->path:" + path)
        // The null third argument means no NavigationCallback is attached to this request-code
        // navigation.
        ARouter.getInstance().build(path).with(bundle).withTransition(mEnterAnim, mExitAnim)
                .navigation(activity, requestCode, null)
    }


    @JvmStatic
    fun navigation(path: String, context: Context?, bundle: Bundle?, enterAnim: Int, exitAnim: Int) {
        // A zero in either argument discards both and falls back to the stored defaults. For
        // example, (animA, 0) navigates with mEnterAnim and mExitAnim, not animA.
        if (enterAnim == 0 || exitAnim == 0) {
            ARouter.getInstance().build(path).with(bundle).withTransition(mEnterAnim, mExitAnim).navigation(context)
            return
        }
        ARouter.getInstance().build(path).with(bundle).withTransition(enterAnim, exitAnim).navigation(context)
    }

    @JvmStatic
    fun navigation(path: String, flag: Int? = null) {
        // With no flag the postcard is sent as built, and with one the flag goes through
        // withFlags. In neither case is a bundle or transition set.
        if (flag == null) {
            ARouter.getInstance().build(path).navigation()
        } else {
            ARouter.getInstance().build(path).withFlags(flag).navigation()
        }
    }

    /**
     * greenChannel makes ARouter skip its interceptors for this navigation.
     */
    @JvmStatic
    fun navigationGreenChannel(path: String) {
        ARouter.getInstance().build(path).greenChannel().navigation()
    }


    @JvmStatic
    @JvmOverloads
    fun navigationGreenChannel(path: String, activity: Activity?, callback: NavigationCallback? = null) {
        ARouter.getInstance().build(path).greenChannel().navigation(activity, callback)
    }

    /**
     * The callback, when given, receives ARouter's navigation results. No bundle or transition is
     * attached here.
     */
    @JvmStatic
    @JvmOverloads
    fun navigation(path: String, activity: Activity?, callback: NavigationCallback? = null) {
        ARouter.getInstance().build(path).navigation(activity, callback)
    }

    @JvmStatic
    @JvmOverloads
    fun navigation(path: String, activity: Activity?, requestCode: Int, callback: NavigationCallback? = null) {
        ARouter.getInstance().build(path).navigation(activity, requestCode, callback)
    }

    @JvmStatic
    @JvmOverloads
    fun navigationGreenChannel(path: String, activity: Activity?, requestCode: Int, callback: NavigationCallback? = null) {
        ARouter.getInstance().build(path).greenChannel().navigation(activity, requestCode, callback)
    }

}
