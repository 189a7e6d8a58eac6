/*
 * Analytics contract that the ARouter provider table resolves to SupportUmengImpl by this
 * interface's name. It covers setup in two steps, logging and crash switches, page and activity
 * tracking, and event reporting in several overloads.
 */
package com.jk.umeng

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Analytics through Umeng, got as the ARouter provider "/umeng/support_key_umeng".
 */
interface ISupportUmeng : IProvider {

    fun initPrePermission(context: Context, appId: String, channel: String)

    fun initAfterPermission(context: Context, appId: String, channel: String, deviceType: Int?, pushSecret: String?)

    fun setLogEnabled(printLog: Boolean)

    fun onResume(ac: Activity)

    fun onPause(ac: Activity)

    /**
     * View names are nullable for page start and end.
     */
    fun onPageStart(viewName: String?)

    fun onPageEnd(viewName: String?)

    fun setPageCollectionMode(type: Int)

    fun setProcessEvent(otherProcess: Boolean)

    /**
     * Attribute values are untyped here, unlike the string-map overloads below.
     */
    fun onEventObject(context: Context, key: String, event: Map<String, Any>)

    fun setCatchUncaughtExceptions(isEnable: Boolean)

    fun onEvent(context: Context, eventId: String)

    fun onEvent(context: Context, eventId: String, label: String)

    fun onEvent(context: Context, eventId: String, map: HashMap<String, String>)

    /**
     * Same as the map overload plus an integer value.
     */
    fun onEventValue(context: Context, eventId: String, map: HashMap<String, String>, value: Int)
}
