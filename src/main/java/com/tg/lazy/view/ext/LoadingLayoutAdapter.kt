/*
 * Loading overlay built on ExtLayoutAdapter from R.layout.lazy_ext_loading; showing it spins the
 * child with id img without end.
 */
package com.tg.lazy.view.ext

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import com.tg.lazy.R

class LoadingLayoutAdapter(context: Context) : ExtLayoutAdapter(context, R.layout.lazy_ext_loading) {
    override fun show() {
        // The pivot sits at 0.5 of the view's own width and height, so the view turns around its
        // centre.
        val animation = RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        // Makes one full turn every 500 ms.
        animation.duration = 500
        animation.fillAfter = true
        animation.repeatMode = Animation.RESTART
        animation.interpolator = LinearInterpolator()
        animation.repeatCount = Animation.INFINITE // 动画的执行次数
        getView<View>(R.id.img).startAnimation(animation)
    }
}
