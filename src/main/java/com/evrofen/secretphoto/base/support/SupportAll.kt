/*
 * Wraps an analytics provider that is looked up from APIManager by a route string, and keeps one
 * shared SupportAll and the provider in companion state. initPrePermission must run first because
 * it assigns supportUmeng. Until then, event and initAfterPermission do nothing through their
 * null-safe calls.
 */
package com.evrofen.secretphoto.base.support

import android.content.Context
import com.jk.umeng.ISupportUmeng
import com.evrofen.secretphoto.resource.FlavorConstants
import com.tg.lazyext.manager.APIManager

class SupportAll {
    /**
     * Holder object whose private instance is created on first use of get.
     */
    private object SupportAllHolder {
        private val supportAll = SupportAll()
        fun get():SupportAll{
            return supportAll
        }
    }
    companion object{
        fun get():SupportAll{
            return SupportAllHolder.get()
        }
        var supportUmeng:ISupportUmeng?=null
        @Volatile
        var isInit = false
        /**
         * Throws if context or event is null while a provider is set, because of the non-null
         * assertions.
         */
        fun event(context: Context?,event: String?) {
            supportUmeng?.onEvent(context!!, event!!)
        }
    }

    fun initPrePermission(context: Context) {
        // The cast throws unless the lookup returns an ISupportUmeng.
        supportUmeng = APIManager.get().provider("/umeng/support_key_umeng") as ISupportUmeng
        supportUmeng?.initPrePermission(context, context.resources.getString(FlavorConstants.ID_UMENG), "huawei")
    }
    fun initAfterPermission(context: Context) {
        if (!isInit) {
            supportUmeng?.initAfterPermission(
                context,
                context.resources.getString(FlavorConstants.ID_UMENG),
                "huawei",
                null,
                null
            )
            // Set whether or not a provider was present, so every later call skips the block.
            isInit = true
        }
    }

}
