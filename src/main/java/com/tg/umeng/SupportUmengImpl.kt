/*
 * Forwards the ISupportUmeng calls to the Umeng analytics SDK. UMConfigure handles setup and the
 * logging switch, while MobclickAgent handles page, session and event reporting. Setup is split
 * into two steps. initPrePermission turns SDK logging off, pre-initialises with the app id and
 * channel and selects automatic page collection; initAfterPermission then performs the full init.
 * The other methods pass their arguments unchanged to the matching SDK call.
 */
package com.tg.umeng

import android.app.Activity
import android.content.Context
import com.jk.umeng.ISupportUmeng
import com.tg.lazyext.log.ALog
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

class SupportUmengImpl : ISupportUmeng {

    companion object {
        const val TAG = "SupportUmengImpl"
    }

    override fun init(context: Context?) {

    }

    /**
     * Logging is switched off before preInit; a later setLogEnabled(true) can turn it back on.
     */
    override fun initPrePermission(context: Context, appId: String, channel: String) {
        UMConfigure.setLogEnabled(false)
        UMConfigure.preInit(context, appId, channel)
        // Type 1 maps to MobclickAgent.PageMode.AUTO.
        setPageCollectionMode(1)
        ALog.e(TAG, "initPrePermission   umengId:$appId     channel:$channel")
    }

    override fun initAfterPermission(context: Context, appId: String, channel: String, deviceType: Int?, pushSecret: String?) {
        ALog.e(TAG, "initAfterPermission   umengId:$appId     channel:$channel")
        // A null deviceType falls back to UMConfigure.DEVICE_TYPE_PHONE, and a null pushSecret
        // becomes an empty string.
        UMConfigure.init(context, appId, channel, deviceType ?: UMConfigure.DEVICE_TYPE_PHONE, pushSecret ?: "")
    }

    override fun setLogEnabled(printLog: Boolean) {
        UMConfigure.setLogEnabled(printLog)
    }

    override fun onResume(ac: Activity) {
        MobclickAgent.onResume(ac)
    }

    override fun onPause(ac: Activity) {
        MobclickAgent.onPause(ac)
    }

    /**
     * viewName is passed on as given, including null.
     */
    override fun onPageStart(viewName: String?) {
        MobclickAgent.onPageStart(viewName)
    }

    override fun onPageEnd(viewName: String?) {
        MobclickAgent.onPageEnd(viewName)
    }

    /**
     * Maps 1 to 4 onto AUTO, MANUAL, LEGACY_AUTO and LEGACY_MANUAL. Any other number, such as 0 or
     * 7, falls back to AUTO rather than failing.
     */
    override fun setPageCollectionMode(type: Int) {
        val mode = when (type) {
            1 -> MobclickAgent.PageMode.AUTO
            2 -> MobclickAgent.PageMode.MANUAL
            3 -> MobclickAgent.PageMode.LEGACY_AUTO
            4 -> MobclickAgent.PageMode.LEGACY_MANUAL
            else -> {
                MobclickAgent.PageMode.AUTO
            }
        }
        MobclickAgent.setPageCollectionMode(mode)
    }

    override fun setProcessEvent(otherProcess: Boolean) {
        UMConfigure.setProcessEvent(otherProcess)
    }

    override fun onEventObject(context: Context, key: String, event: Map<String, Any>) {
        MobclickAgent.onEventObject(context, key, event)
    }

    override fun setCatchUncaughtExceptions(isEnable: Boolean) {
        MobclickAgent.setCatchUncaughtExceptions(isEnable)
    }

    override fun onEvent(context: Context, eventId: String) {
        MobclickAgent.onEvent(context, eventId)
    }

    override fun onEvent(context: Context, eventId: String, label: String) {
        MobclickAgent.onEvent(context, eventId, label)
    }

    override fun onEvent(context: Context, eventId: String, map: HashMap<String, String>) {
        MobclickAgent.onEvent(context, eventId, map)
    }

    /**
     * value is sent together with the map as the event's numeric value.
     */
    override fun onEventValue(context: Context, eventId: String, map: HashMap<String, String>, value: Int) {
        MobclickAgent.onEventValue(context, eventId, map, value)
    }
}
