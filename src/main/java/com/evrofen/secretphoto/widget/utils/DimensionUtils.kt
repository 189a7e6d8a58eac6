/*
 * Converts dp and sp lengths to pixels using the context's display density and scaled density.
 */
package com.evrofen.secretphoto.widget.utils

import android.content.Context

object DimensionUtils {
    fun getSizeInPixels(dp: Float, context: Context): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds: 10 dp at density 2.625 gives 26.75, so 26 pixels.
        return (dp * scale + 0.5f).toInt()
    }

    fun spToPixels(context: Context, sp: Float): Float {
        val scaledDensity = context.resources.displayMetrics.scaledDensity
        return sp * scaledDensity
    }
}
