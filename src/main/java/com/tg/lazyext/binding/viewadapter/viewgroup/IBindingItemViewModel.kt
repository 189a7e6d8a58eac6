/*
 * Declares the contract for item view models that receive their generated data binding object.
 */
package com.tg.lazyext.binding.viewadapter.viewgroup

import androidx.databinding.ViewDataBinding

public interface IBindingItemViewModel<V : ViewDataBinding> {
    /**
     * 注入数据
     * @param binding dataBinding
     */
    public fun injectDataBinding(binding: V)
}
