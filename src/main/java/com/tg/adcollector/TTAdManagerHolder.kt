/*
 * Wraps the ad SDK's startup. init builds a TTAdConfig from the app id and debug flag, starts
 * TTAdSdk and reports the outcome to a Boolean callback. get() then returns the SDK's ad manager.
 */
package com.tg.adcollector

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk

/**
 * Holds the CSJ SDK: init once with the app id, then get() its TTAdManager.
 */
object TTAdManagerHolder {

    fun init(context: Context, appId: String, debug: Boolean, callback: (Boolean) -> Unit) {
        val config = TTAdConfig.Builder()
            .appId(appId)
            .debug(debug)
            .build()
        TTAdSdk.init(context, config, object : TTAdSdk.InitCallback {
            override fun success() {
                callback(true)
            }

            // The failure code and message are dropped, so the caller only learns false.
            override fun fail(code: Int, msg: String?) {
                callback(false)
            }
        })
    }

    fun get(): TTAdManager = TTAdSdk.getAdManager()
}
