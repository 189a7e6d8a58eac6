/*
 * Inflates a layout once at construction and serves its root as an IExtLayout, with no-op show and
 * close and no click interception, for subclasses to override.
 */
package com.tg.lazy.view.ext

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.tg.lazy.view.base.IExtLayout

open class ExtLayoutAdapter(context: Context, @LayoutRes extLayoutId: Int) : IExtLayout {
    override fun getExtLayoutRootView(): ViewGroup {
        return viewGroup
    }

    override fun interceptExtLayoutClick(extLayout: ViewGroup): Boolean {
        return false
    }

    override fun show() {}
    override fun close() {}

    /**
     * The layout is inflated with no parent, and the cast throws if the layout's root is not a
     * ViewGroup.
     */
    private val viewGroup: ViewGroup = LayoutInflater.from(context).inflate(extLayoutId, null) as ViewGroup


    fun <T : View> getView(@IdRes viewId: Int): T {
        return viewGroup.findViewById(viewId)
    }
}
