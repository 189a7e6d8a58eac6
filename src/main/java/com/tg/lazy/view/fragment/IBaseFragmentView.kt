package com.tg.lazy.view.fragment

import androidx.databinding.ViewDataBinding
import com.tg.lazy.view.base.IBaseView
import com.tg.lazy.view.base.IFragmentsShareVM

/**
 * Fragment side of IBaseView; also brings in IFragmentsShareVM.
 */
interface IBaseFragmentView<V : ViewDataBinding, VM : BaseFragmentViewModel> : IBaseView<V, VM>, IFragmentsShareVM
