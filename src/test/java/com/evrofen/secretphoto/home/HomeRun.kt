package com.evrofen.secretphoto.home

import com.evrofen.secretphoto.console.Device
import com.evrofen.secretphoto.main.activity.HomeActivity
import com.tg.lazy.util.AppValueObserverHolder
import org.junit.After

/** The app started from its launcher entry and unlocked with its PIN, which opens Home. */
abstract class HomeRun {
    val d = Device()

    fun openHome(): HomeActivity {
        d.launch()
        val first = d.screen().contains("lazy_ext_user_agreement_dialog_agree")
        if (first) d.tap("lazy_ext_user_agreement_dialog_agree")
        repeat(if (first) 2 else 1) {
            "123456".forEach { d.tap(it.toString()) }
            d.tap("ok")
        }
        d.waitReal(300)
        return d.top() as HomeActivity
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
