/*
 * Contract for an extra layout that can be shown, closed and can intercept clicks.
 */
package com.tg.lazy.view.base

import android.view.ViewGroup

interface IExtLayout {
    fun getExtLayoutRootView(): ViewGroup
    fun show()
    fun close()
    fun interceptExtLayoutClick(extLayout: ViewGroup): Boolean
}
