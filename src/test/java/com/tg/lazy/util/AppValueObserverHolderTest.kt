/*
 * Checks the app-wide value cache from AppUtils.cacheValues(). Values are stored per key and
 * delivered on the main thread to the observers registered for that key. Observers can be
 * one-shot, or can replace every other observer on their key. The last test follows the app's
 * front/background status, which the framework publishes under a fixed key as activities start and
 * stop.
 */
package com.tg.lazy.util

import android.os.Looper
import com.tg.lazy.LazyTestActivity
import com.tg.lazy.LazyTestApp
import com.tg.lazy.constants.AppStatus
import com.tg.lazy.view.AppValueObserver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = LazyTestApp::class)
class AppValueObserverHolderTest {

    /**
     * Records every delivered value in order, and passes the once flag through so that a one-shot
     * observer can be compared with a permanent one.
     */
    private class Recorder<T>(key: String, once: Boolean = false) : AppValueObserver<T>(key, once, false) {
        val values = mutableListOf<T?>()
        override fun onChanged(value: T?) {
            values.add(value)
        }
    }

    @Test
    fun valueReachesObserversOnMainThreadAndOnceObserverIsRemoved() {
        val always = Recorder<Int>("count")
        val once = Recorder<Int>("count", once = true)
        AppUtils.cacheValues().addObserver(always)
        AppUtils.cacheValues().addObserver(once)

        // The put runs on a worker thread that is joined, yet nothing has been delivered. So a put
        // from another thread is posted to the main looper and arrives only on idle().
        Thread { AppUtils.cacheValues().putValue("count", 1) }.apply { start(); join() }
        assertEquals(emptyList<Int>(), always.values)
        shadowOf(Looper.getMainLooper()).idle()
        // On the main thread the value 2 is delivered without idling, while the once observer was
        // already dropped after 1.
        AppUtils.cacheValues().putValue("count", 2)

        assertEquals(listOf(1, 2), always.values)
        assertEquals(listOf(1), once.values)
        // getValue returns the last stored value, 2, not the default 0.
        assertEquals(2, AppUtils.cacheValues().getValue("count", 0))
    }

    @Test
    fun singleObserverReplacesTheKeysObserversAndLastValue() {
        val first = Recorder<List<String>>("picked")
        AppUtils.cacheValues().addObserver(first, true)
        AppUtils.cacheValues().putValue("picked", listOf("a"))

        val second = object : AppValueObserver<List<String>>("picked", true) {
            val values = mutableListOf<List<String>?>()
            override fun onChanged(value: List<String>?) {
                values.add(value)
            }
        }
        // Adding with true drops first from the key, so the next put reaches second only, and
        // second was not handed the earlier ["a"].
        AppUtils.cacheValues().addObserver(second, true)
        AppUtils.cacheValues().putValue("picked", listOf("b"))

        assertEquals(listOf(listOf("a")), first.values)
        assertEquals(listOf(listOf("b")), second.values)
    }

    @Test
    fun appStatusFollowsTheActivities() {
        val status = Recorder<AppStatus>("lazy_app_constants_app_front_background_status_key")
        AppUtils.cacheValues().addObserver(status)

        // setup() brings the activity to resumed and stop() takes it out of view, giving exactly
        // one FRONT and then one BACKGROUND.
        Robolectric.buildActivity(LazyTestActivity::class.java).setup().stop()

        assertEquals(listOf(AppStatus.FRONT, AppStatus.BACKGROUND), status.values)
    }
}
