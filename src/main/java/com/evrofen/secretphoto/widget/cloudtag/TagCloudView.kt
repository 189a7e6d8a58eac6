/*
 * Measures every child at its natural size and places them by angle around an ellipse centred in
 * the view, child i of n at angle 2πi/n, clockwise from the right because y grows downward.
 */
package com.evrofen.secretphoto.widget.cloudtag

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import kotlin.math.cos
import kotlin.math.sin

/**
 * Tag cloud: lays its children out evenly on an ellipse filling the view.
 */
class TagCloudView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // UNSPECIFIED lets each child report its wrap-content size whatever the view's own bounds.
        measureChildren(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        // getDefaultSize takes the spec size for EXACTLY and AT_MOST, so wrap_content fills the
        // space the parent offers.
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val cx = (r - l) / 2f
        val cy = (b - t) / 2f
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val w = child.measuredWidth
            val h = child.measuredHeight
            // With 4 children the angles are 0, π/2, π and 3π/2: right, bottom, left, top.
            val angle = 2 * Math.PI * i / childCount
            // one child sits in the centre
            val rx = if (childCount == 1) 0f else (cx - w / 2f).coerceAtLeast(0f)
            val ry = if (childCount == 1) 0f else (cy - h / 2f).coerceAtLeast(0f)
            // Radii are inset by half the child's size so the child stays inside, clamped at 0 for
            // oversized children. Example: width 400, child 100 wide, i=0 gives cx 200, rx 150, x
            // = 200+150-50 = 300, right edge 400.
            val x = (cx + rx * cos(angle) - w / 2f).toInt()
            val y = (cy + ry * sin(angle) - h / 2f).toInt()
            child.layout(x, y, x + w, y + h)
        }
    }
}
