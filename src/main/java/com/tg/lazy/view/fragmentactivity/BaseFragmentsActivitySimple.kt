package com.tg.lazy.view.fragmentactivity

import androidx.databinding.ViewDataBinding

/**
 * @param VDB view dataBinding
 */
abstract class BaseFragmentsActivitySimple<VDB : ViewDataBinding> :
    BaseFragmentsActivity<VDB, NoneFragmentsActivityViewModel>()
