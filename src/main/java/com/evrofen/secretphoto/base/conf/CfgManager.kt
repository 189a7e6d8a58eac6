/*
 * Keeps one lazily created holder for the app config, parsed from JSON by init; appCfg() throws
 * until init has run.
 */
package com.evrofen.secretphoto.base.conf

import com.tg.lazy.util.GsonUtils
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic

class CfgManager {

    companion object {

        private val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            CfgManager()
        }

        @JvmStatic
        fun init(cfgStr: String) {
            instance.appCfg = GsonUtils.bean(cfgStr, AppCfg::class.java)
        }

        /**
         * 获取配置对象相关
         */
        fun appCfg(): AppCfg {
            // The !! throws if init was never called.
            return instance.appCfg!!
        }

    }

    private var appCfg: AppCfg? = null

}
