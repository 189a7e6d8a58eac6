/*
 * Contract for a view that can wrap itself in an external layout bound from an IExtLayout,
 * reporting its state and deciding whether back presses or taps beside it close the layout or the
 * page.
 */
package com.tg.lazy.view.ext

import android.view.ViewGroup
import com.tg.lazy.view.base.IExtLayout

interface IViewExt {
    /**
     * 是否支持设置外层布局
     */
    fun supportExtLayout(): Boolean

    /**
     * 是否显示了外层布局
     */
    val isExtLayoutShown: Boolean

    /**
     * 返回外层布局
     */
    val extLayout: ViewGroup?

    /**
     * 绑定外层布局
     */
    fun bindExtLayoutAdapter(adapter: IExtLayout)

    /**
     * 外层父布局继承线
     */
    fun bindingBaseView(): ViewGroup?

    /**
     * 点击屏幕返回是否关闭外层布局
     */
    fun backPressCloseExt(): Boolean

    /**
     * 点击两侧的继承布局 是否让页面退出
     */
    fun extLayoutOutCancel(): Boolean
}
