package com.tg.lazy.util

import com.tg.lazy.base.BaseApplication

object Utils {
    /**
     * Sets up the tools every screen relies on: AppUtils (the application), KVUtils (settings file
     * named after the package) and the ARouter routes.
     */
    @JvmStatic
    fun init(application: BaseApplication, packageName: String) {
        AppUtils.init(application)
        KVUtils.init(application, packageName)
        ARouterUtils.init(application)
    }
}
