package com.tg.lazy.extension

import android.os.SystemClock
import android.view.View

/**
 * Sets a click listener that ignores clicks coming within [time] ms of the last one it let through.
 */
fun <T : View> T.singleClick(time: Long = 800, block: (T) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last != 0L && now - last < time) return@setOnClickListener
        last = now
        @Suppress("UNCHECKED_CAST")
        block(it as T)
    }
}
