/*
 * Placeholder activity ViewModel with an empty init, used by BaseActivitySimple.
 */
package com.tg.lazy.view.activity

import android.app.Application

/**
 * @Description: 空数据
 */
open class NoneActivityViewModel(application: Application) : BaseActivityViewModel(application) {
    override fun init() {
    }
}
