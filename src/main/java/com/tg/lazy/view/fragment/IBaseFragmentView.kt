package com.tg.lazy.view.fragment

import androidx.databinding.ViewDataBinding
import com.tg.lazy.view.base.IBaseView
import com.tg.lazy.view.base.IFragmentsShareVM

/**
 * Binding type V is only consumed, hence in; also brings in IFragmentsShareVM.
 */
interface IBaseFragmentView<in V : ViewDataBinding?, VM : BaseFragmentViewModel?> : IBaseView<V, VM>, IFragmentsShareVM
