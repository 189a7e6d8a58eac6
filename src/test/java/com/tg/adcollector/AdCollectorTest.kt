/*
 * Drives the ad collector end to end under Robolectric. The config is fetched over HTTP from a
 * local server, positions are shown into one container, and every listener callback is logged into
 * heard as a short string. The tests expect each correctly routed request to end in an error
 * carrying TTAdNative.NO_AD_CODE. The type printed next to each position shows which request kind
 * the config picked. Callbacks that come through the main looper are counted only after idle().
 */
package com.tg.adcollector

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.TTAdNative
import com.evrofen.secretphoto.resource.R
import com.tg.lazy.LazyTestApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = LazyTestApp::class)
class AdCollectorTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val container = FrameLayout(activity)
    private val heard = mutableListOf<String>()
    private val listener = object : AdListener {
        override fun adSuccess(info: AdInfo) { heard += "success" }
        // Errors are logged as "position type code", so a missing type shows up as the double
        // space that the unknown-position test expects.
        override fun adError(info: AdInfo, errorCode: Int, errorMsg: String) { heard += "${info.param?.pos} ${info.type} $errorCode" }
        override fun adClose(info: AdInfo) { heard += "close" }
        override fun adShow(info: AdInfo) { heard += "show" }
        override fun adClicked(info: AdInfo) { heard += "click" }
    }

    /** Serves stubs/server/ad_conf.json and lets AdCollector fetch it. */
    private fun fetchConf() {
        // Port 0 lets the server take any free port, and port() reports the one it got, so the URL
        // hard-codes none.
        val server = StandInServer(File("stubs/server"), 0)
        // The latch is released by the config callback.
        val done = CountDownLatch(1)
        AdCollector.adConf4Net("http://localhost:${server.port()}/ad_conf.json?t=1") { done.countDown() }
        // await gives up after ten seconds without failing, so a config that never arrives shows
        // only as wrong assertions later.
        done.await(10, TimeUnit.SECONDS)
        server.stop()
    }

    /**
     * Runs every task queued on Robolectric's paused main looper, which is how callbacks posted to
     * the main thread get delivered in these tests.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun initWithNativeAppIdReportsSuccess() {
        var started: Boolean? = null
        // Uses the native app id from the resources, and checks only after idle() so that an
        // answer posted to the main looper is counted too.
        AdCollector.init(activity, activity.getString(R.string.ad_conf_native), "huawei", "1.0", false) { started = it }
        idle()
        assertEquals(true, started)
    }

    @Test
    fun eachPositionIsRequestedByItsTypeAndAnsweredNoAd() {
        // Every position reports active, so none is refused with ERR_INACTIVE.
        AdCollector.registerActivateProcessor { true }
        fetchConf()
        val positions = listOf("cold_splash", "hot_splash", "ad_full_video", "ad_feed_template_photo",
            "ad_feed_template_video", "ad_feed_template_me", "ad_feed_template_setting")
        positions.forEach { AdCollector.showAd(container, it, listener) }
        // showCommAd passes no listener, so it adds nothing to heard, and the expected list still
        // has seven entries.
        AdCollector.showCommAd(container, "ad_feed_template_me")
        idle()
        val noAd = TTAdNative.NO_AD_CODE
        // drop(3) leaves the four feed positions, each expected as feed_template, after splash,
        // splash and full_screen_video for the first three.
        assertEquals(listOf("cold_splash splash $noAd", "hot_splash splash $noAd", "ad_full_video full_screen_video $noAd")
                + positions.drop(3).map { "$it feed_template $noAd" }, heard)
    }

    @Test
    fun unknownPositionIsAnError() {
        // No config is fetched here, so the position cannot be found, and the error is checked
        // without idle(), so it is reported at once.
        AdCollector.showAd(container, "no_such_position", listener)
        assertEquals(listOf("no_such_position  ${AdError.ERR_NO_CONF.code}"), heard)
    }

    @Test
    fun inactivePositionIsNotRequestedUntilActiveAgain() {
        fetchConf()
        var active = false
        // The lambda reads active on each call, so flipping it between the two showAd calls shows
        // that the processor is asked per request.
        AdCollector.registerActivateProcessor { it != "hot_splash" || active }
        // Refused while inactive. The type splash in the error shows the config entry was already
        // found.
        AdCollector.showAd(container, "hot_splash", listener)
        active = true
        AdCollector.showAd(container, "hot_splash", listener)
        idle()
        assertEquals(listOf("hot_splash splash ${AdError.ERR_INACTIVE.code}", "hot_splash splash ${TTAdNative.NO_AD_CODE}"), heard)
    }
}
