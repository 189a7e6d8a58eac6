/*
 * Draws a round countdown button: a translucent disc, a ring arc that grows clockwise from the top
 * while a 0-to-1 ValueAnimator runs, and the skip string centred inside. startAnimation owns the
 * animator and writes its value into progress, which onDraw reads. clearAnimation jumps a started
 * animator to its end, so the caller's listener finishes the countdown early.
 */
package com.evrofen.secretphoto.launcher.widget

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.evrofen.secretphoto.launcher.R

/**
 * Splash "skip" button: a ring that fills up over the countdown, with the word 跳过 inside.
 */
class SkipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val ring = RectF()
    private val text = context.getString(R.string.skip)
    private var roundProgressColor = Color.RED
    private var progress = 0f
    private var animator: ValueAnimator? = null

    fun setRoundProgressColor(color: Int) {
        roundProgressColor = color
        invalidate()
    }

    /**
     * Runs the countdown for [duration] ms; [listener] hears its end (also when skipped).
     */
    fun startAnimation(duration: Int, interpolator: TimeInterpolator, listener: Animator.AnimatorListener) {
        // Cancelling an older countdown first stops two animators from writing progress at once.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            this.duration = duration.toLong()
            this.interpolator = interpolator
            addUpdateListener {
                // The value runs from 0 to 1 through the given interpolator, and each step redraws
                // the ring.
                progress = it.animatedValue as Float
                invalidate()
            }
            addListener(listener)
            start()
        }
    }

    /**
     * Skip: ends a running countdown at once, so the listener's onAnimationEnd runs (once).
     */
    override fun clearAnimation() {
        super.clearAnimation()
        // Only a started animator is ended. A second skip, or a skip after the countdown has
        // finished, does not call the listener again.
        animator?.takeIf { it.isStarted }?.end()
    }

    override fun onDraw(canvas: Canvas) {
        // The stroke is 3 dp; at density 2 that is 6 px.
        val stroke = 3 * resources.displayMetrics.density
        val radius = minOf(width, height) / 2f
        paint.style = Paint.Style.FILL
        paint.color = 0x88000000.toInt()
        canvas.drawCircle(width / 2f, height / 2f, radius, paint)

        paint.style = Paint.Style.STROKE
        paint.strokeWidth = stroke
        paint.color = roundProgressColor
        // Insetting by half the stroke keeps the line inside the disc. For example, a 100 px view
        // with a 6 px stroke gets an arc box from 3 to 97.
        ring.set(width / 2f - radius + stroke / 2, height / 2f - radius + stroke / 2,
            width / 2f + radius - stroke / 2, height / 2f + radius - stroke / 2)
        // Starting at -90 degrees puts zero at the top; progress 0.25 sweeps 90 degrees, to three
        // o'clock.
        canvas.drawArc(ring, -90f, 360f * progress, false, paint)

        paint.style = Paint.Style.FILL
        paint.color = Color.WHITE
        paint.textSize = radius * 0.6f
        paint.textAlign = Paint.Align.CENTER
        // Shifting the baseline by half of descent plus ascent centres the glyphs vertically on
        // the middle of the view.
        canvas.drawText(text, width / 2f, height / 2f - (paint.descent() + paint.ascent()) / 2, paint)
    }
}
