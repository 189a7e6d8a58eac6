package com.tg.lazy

import com.tg.lazy.base.BaseApplication
import com.tg.lazy.util.Utils

/** The framework's application set up as App does it: Utils.init in the main process. */
class LazyTestApp : BaseApplication() {
    override fun initMainProcess() {
        Utils.init(this, packageName)
    }
}
