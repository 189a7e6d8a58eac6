package com.tg.lazy.view.fragmentactivity

import androidx.databinding.ViewDataBinding
import com.tg.lazy.view.base.IBaseView
import com.tg.lazy.view.base.IFragmentsShareVM

interface IBaseFragmentsActivityView<V : ViewDataBinding, VM : BaseFragmentsActivityViewModel> :
    IBaseView<V, VM>, IFragmentsShareVM {

    fun defFragmentPath(): String

    /**
     * 放加载Fragment的容器
     */
    fun getContainerId(): Int {
        // Returns DEFAULT_CONTAINER_ID unless overridden; hosts that load fragments supply their
        // container id.
        return IBaseView.DEFAULT_CONTAINER_ID
    }

    /**
     * 是否共享堆
     */
    fun isStackModel(): Boolean {
        // Stack sharing is off unless overridden.
        return false
    }
}
