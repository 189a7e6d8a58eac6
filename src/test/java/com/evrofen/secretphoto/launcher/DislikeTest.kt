/*
 * Checks how AdCollector treats a disliked ad position. The app is first launched and agreed to.
 * Then the ad config is loaded from a local server, and the dislike time for hot_splash is set in
 * KVUtils before each showAd call. An error listener records the codes in order, so the test can
 * tell the inactive case from a request that reached the ad SDK.
 */
package com.evrofen.secretphoto.launcher

import android.Manifest
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.TTAdNative
import com.evrofen.secretphoto.console.Device
import com.tg.adcollector.AdCollector
import com.tg.adcollector.AdError
import com.tg.adcollector.AdInfo
import com.tg.adcollector.AdListener
import com.tg.lazy.util.KVUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import java.io.File

/** The splash's dislike rule: a position disliked less than 24 hours ago stays off, then comes back. */
@RunWith(RobolectricTestRunner::class)
class DislikeTest {
    @Test
    fun dislikedPositionIsOffFor24HoursThenActiveAgain() {
        val d = Device()
        // The phone-state permission is granted up front so the splash can run with it.
        shadowOf(d.app()).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        d.launch().tap("lazy_ext_user_agreement_dialog_agree").waitReal(300)
        // Port 0 lets the server take any free port, and port() then tells the URL which one.
        val server = StandInServer(File("stubs/server"), 0)
        var loaded = false
        AdCollector.adConf4Net("http://localhost:${server.port()}/ad_conf.json") { loaded = true }
        // The config loads on another thread, so the test polls until its callback sets loaded.
        while (!loaded) Thread.sleep(20)
        server.stop()

        val heard = mutableListOf<Int>()
        val listener = object : AdListener {
            override fun adSuccess(info: AdInfo) {}
            override fun adError(info: AdInfo, errorCode: Int, errorMsg: String) { heard += errorCode }
            override fun adClose(info: AdInfo) {}
            override fun adShow(info: AdInfo) {}
            override fun adClicked(info: AdInfo) {}
        }
        val container = FrameLayout(d.top())
        val key = "key_dislike_pre" + "hot_splash"
        // One hour ago is inside the 24-hour window, so this showAd reports ERR_INACTIVE.
        KVUtils.get().putLong(key, System.currentTimeMillis() - 3600 * 1000L)
        AdCollector.showAd(container, "hot_splash", listener)
        // 24 hours and one second ago is past the window, so the position is active and the ad SDK
        // answers NO_AD_CODE.
        KVUtils.get().putLong(key, System.currentTimeMillis() - 3600 * 1000L * 24 - 1000)
        AdCollector.showAd(container, "hot_splash", listener)
        d.waitMs(100)
        assertEquals(listOf(AdError.ERR_INACTIVE.code, TTAdNative.NO_AD_CODE), heard)
        // Once the window has passed, the stored dislike time is reset to -1.
        assertEquals(-1L, KVUtils.get().getLong(key, 0))
    }
}
