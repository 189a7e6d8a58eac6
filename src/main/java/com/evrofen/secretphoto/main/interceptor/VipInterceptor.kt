/*
 * Routing interceptor that checks the stored is_vip flag only when navigation targets the VIP
 * settings path. It logs the result and then lets every route continue.
 */
package com.evrofen.secretphoto.main.interceptor

import android.content.Context

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.tg.lazy.util.KVUtils
import com.tg.lazyext.log.ALog

class VipInterceptor : IInterceptor {
    val TAG = "VipInterceptor"

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        if (postcard?.path == "/main/main_vip_setting") {
            if (KVUtils.get().getBoolean("is_vip", false)) {
                ALog.e(TAG, "你已经有VIP权限")
            } else {
                ALog.e(TAG, "你还没有VIP权限,请购买~~")
            }
        }
        // Continuation is reached on every path and in both branches, so the VIP check only logs
        // and never blocks navigation.
        callback?.onContinue(postcard)

    }


    override fun init(context: Context?) {

    }
}
