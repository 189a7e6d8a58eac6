package com.tg.lazyext.manager

import com.alibaba.android.arouter.launcher.ARouter

/**
 * Hands out the services (ARouter IProviders) registered under a route path.
 */
class APIManager private constructor() {

    /**
     * The provider routed at path, initialised by ARouter on first use; null for an unknown path.
     */
    fun provider(path: String): Any? = ARouter.getInstance().build(path).navigation()

    companion object {
        private val sInstance by lazy { APIManager() }

        @JvmStatic
        fun get(): APIManager = sInstance
    }
}
