package com.tg.lazy.view.activity

import androidx.databinding.ViewDataBinding

/**
 * @Description:无ViewModel的基类只管UI界面
 */
abstract class BaseActivitySimple<VDB : ViewDataBinding> : BaseActivity<VDB, NoneActivityViewModel>()
