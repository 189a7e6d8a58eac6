/*
 * Binds the dispatcher_dispatcher layout to an activity whose init does nothing, so it only
 * displays that layout.
 */
package com.evrofen.secretphoto.dispatcher

import com.evrofen.secretphoto.dispatcher.databinding.DispatcherDispatcherBinding
import com.tg.lazy.view.activity.BaseActivitySimple

class DispatcherActivity : BaseActivitySimple<DispatcherDispatcherBinding>() {

    override fun getRootViewLayoutId(): Int {
        return R.layout.dispatcher_dispatcher
    }


    override fun init() {
    }



}
