/*
 * Binding-only fragment base that fixes the view model to NoneFragmentViewModel.
 */
package com.tg.lazy.view.fragment

import androidx.databinding.ViewDataBinding

abstract class BaseFragmentSimple<V : ViewDataBinding> : BaseFragment<V, NoneFragmentViewModel>()
