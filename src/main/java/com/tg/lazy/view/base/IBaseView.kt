/*
 * Contract for a view that inflates a layout through data binding, pairs it with a BaseViewModel
 * and exposes pause, resume and destroy hooks. The constants hold fixed type-argument sizes and
 * indices, plus -1 defaults for view, variable and container ids and container priority.
 */
package com.tg.lazy.view.base

import android.view.View
import android.view.ViewGroup

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

import kotlin.reflect.KClass

interface IBaseView<V: ViewDataBinding, VM:BaseViewModel>:IInit {
    companion object {
        const val GENERIC_SIMPLE_SIZE = 1
        const val MODEL_SIMPLE_GENERIC_INDEX = 0
        const val GENERIC_NORMAL_SIZE = 2
        const val MODEL_NORMAL_GENERIC_INDEX = 1
        const val DEFAULT_VIEW_ID = -1
        const val DEFAULT_VARIABLE_ID = -1

        const val DEFAULT_CONTAINER_ID = -1
        const val DEFAULT_CONTAINER_PRIORITY = -1
    }

    fun pause()
    fun resume()
    fun destroy()

    @LayoutRes
    fun getRootViewLayoutId(): Int

    fun bindingView(@LayoutRes layoutId: Int): ViewGroup
    fun bindingLifecycle()

    fun getRootView(): ViewGroup

    fun getBinding(): V

    fun getVariableId(): Int

    /**
     * Looks up a view model of any BaseViewModel subtype by its class.
     */
    fun <OVM : BaseViewModel> getViewModel(viewModelClass: KClass<OVM>): OVM

    fun <T : View> getView(@IdRes viewId: Int): T

}
