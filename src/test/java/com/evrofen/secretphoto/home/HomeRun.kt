package com.evrofen.secretphoto.home

import android.widget.TextView
import com.evrofen.secretphoto.console.Device
import com.evrofen.secretphoto.main.activity.HomeActivity
import com.tg.lazy.util.AppValueObserverHolder
import org.junit.After

/** The app started from its launcher entry and unlocked with its PIN, which opens Home. */
abstract class HomeRun {
    val d = Device()

    /** The text of the shown view with that id. */
    fun text(id: String) = (d.find(id) as TextView).text.toString()

    /**
     * Waits for work of other threads (routes pass ARouter's interceptor on a worker thread), then
     * lets a moment of phone time pass so that what it opened is drawn.
     */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) d.waitReal(50)
        d.waitMs(300)
    }

    /** putOffUpdate: Home's update check finds a newer version whenever a stand-in server runs; "later". */
    fun openHome(putOffUpdate: Boolean = true): HomeActivity {
        d.launch()
        val first = d.screen().contains("lazy_ext_user_agreement_dialog_agree")
        if (first) d.tap("lazy_ext_user_agreement_dialog_agree")
        d.waitMs(4000) // the splash (its ad countdown with the phone-state permission)
        waitFor { d.screen().contains("#one") }
        repeat(if (first) 2 else 1) {
            "123456".forEach { d.tap(it.toString()) }
            d.tap("ok")
        }
        waitFor { d.top() is HomeActivity }
        if (putOffUpdate && d.waitReal(300).waitMs(300).dialog() != null && d.screen().contains("#later")) d.tap("later")
        return d.top() as HomeActivity
    }

    /** Back on Home, then the exit dialog's countdown (real seconds) closes it. */
    fun exitHome() {
        d.back().waitMs(300).waitReal(4500)
    }

    /** Each test is a fresh process, but the app-wide value bus (an object) outlives it with its observers. */
    @After
    fun freshValueBus() {
        for (name in listOf("mValues", "mObservers", "mLifecycleObservers")) {
            val f = AppValueObserverHolder::class.java.getDeclaredField(name).apply { isAccessible = true }
            (f.get(AppValueObserverHolder.get()) as MutableMap<*, *>).clear()
        }
    }
}
