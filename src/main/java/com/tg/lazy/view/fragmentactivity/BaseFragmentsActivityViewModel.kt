package com.tg.lazy.view.fragmentactivity

import android.app.Application
import com.tg.lazy.view.activity.BaseActivityViewModel

/**
 * @param [application] application
 *
 */
open class BaseFragmentsActivityViewModel constructor(application: Application) :
    BaseActivityViewModel(application), IBaseFragmentsActivityAction
