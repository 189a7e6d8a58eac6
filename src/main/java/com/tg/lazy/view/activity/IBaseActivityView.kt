package com.tg.lazy.view.activity

import androidx.databinding.ViewDataBinding

import com.tg.lazy.view.base.IBaseView

/**
 * @Description: 界面接口
 */
interface IBaseActivityView<VDB : ViewDataBinding, VM : BaseActivityViewModel> : IBaseView<VDB, VM>
