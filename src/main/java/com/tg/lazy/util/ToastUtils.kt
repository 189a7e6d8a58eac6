package com.tg.lazy.util

import android.os.Handler
import android.os.Looper
import android.widget.Toast

object ToastUtils {
    private val mHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun showShort(msg: String) = show(msg, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showLong(msg: String) = show(msg, Toast.LENGTH_LONG)

    /**
     * A toast needs a looper, so a call from a worker thread is posted to the main thread.
     */
    private fun show(msg: String, duration: Int) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(AppUtils.getApp(), msg, duration).show()
        } else {
            mHandler.post { Toast.makeText(AppUtils.getApp(), msg, duration).show() }
        }
    }
}
