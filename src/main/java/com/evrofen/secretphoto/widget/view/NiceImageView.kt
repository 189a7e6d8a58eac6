/*
 * Image view with rounded corners made by clipping to an outline: the provider reads
 * cornerRadiusPx whenever the outline is rebuilt, and setCornerRadius converts dp to pixels and
 * asks for that rebuild.
 */
package com.evrofen.secretphoto.widget.view

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

/**
 * ImageView with rounded corners; the view is clipped to a rounded-rect outline.
 */
class NiceImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    private var cornerRadiusPx = 0f

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The outline follows the current size, so it stays correct after resizes.
                outline.setRoundRect(0, 0, view.width, view.height, cornerRadiusPx)
            }
        }
        clipToOutline = true
    }

    /**
     * @param cornerRadius corner radius in dp
     */
    fun setCornerRadius(cornerRadius: Int) {
        // Example: 8 dp at density 2.75 gives 22 px; until this is called the radius is 0 and
        // corners are square.
        cornerRadiusPx = cornerRadius * resources.displayMetrics.density
        invalidateOutline()
    }
}
