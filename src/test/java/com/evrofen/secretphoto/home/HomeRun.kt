package com.evrofen.secretphoto.home

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.request.target.ViewTarget
import com.evrofen.secretphoto.console.Device
import com.evrofen.secretphoto.main.activity.HomeActivity
import org.junit.After

/** Home opened by its route, as the PIN screen opens it. */
abstract class HomeRun {
    val d = Device()

    fun openHome(): HomeActivity {
        ARouter.getInstance().build("/main/home").navigation(d.app())
        d.waitReal(500)
        return d.top() as HomeActivity
    }

    /** App.attachBaseContext sets Glide's view tag once per process; the next test's App sets it again. */
    @After
    fun glideTagFree() {
        ViewTarget::class.java.getDeclaredField("isTagUsedAtLeastOnce").apply { isAccessible = true }.setBoolean(null, false)
    }
}
