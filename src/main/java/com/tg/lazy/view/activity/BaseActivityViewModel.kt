/*
 * Open base ViewModel for activities; its init override does nothing, so subclasses can add their
 * own setup.
 */
package com.tg.lazy.view.activity

import android.app.Application

import com.tg.lazy.view.base.BaseViewModel

/**
 * @Description: Activity ViewModel
 */
open class BaseActivityViewModel(application: Application) : BaseViewModel(application) {
    override fun init() {
    }
}
