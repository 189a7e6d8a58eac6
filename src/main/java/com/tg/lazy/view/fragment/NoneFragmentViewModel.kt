/*
 * View model with an empty init, used by BaseFragmentSimple.
 */
package com.tg.lazy.view.fragment

import android.app.Application

open class NoneFragmentViewModel(application: Application) : BaseFragmentViewModel(application) {
    override fun init() {}
}
