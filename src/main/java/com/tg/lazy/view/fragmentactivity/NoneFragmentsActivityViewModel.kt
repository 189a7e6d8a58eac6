package com.tg.lazy.view.fragmentactivity

import android.app.Application

/**
 * @param [application] application
 *
 */
open class NoneFragmentsActivityViewModel constructor(application: Application) :
    BaseFragmentsActivityViewModel(application)
