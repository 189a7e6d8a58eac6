/*
 * Converts between dp and pixels using the display density, and reads the screen size from the
 * display metrics.
 */
package com.tg.lazy.util

import android.content.Context

object UIUtils {
    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * AppUtils.getApp().resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun px2dip(context: Context, px: Int): Int = (px / context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun getScreenWidthInPx(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenWidthDp(context: Context): Int = px2dip(context, getScreenWidthInPx(context))

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
