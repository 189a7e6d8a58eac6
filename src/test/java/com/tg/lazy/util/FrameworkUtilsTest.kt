/*
 * Exercises one framework helper per test inside a Robolectric app. The helpers are Rx scheduling
 * and the countdown, the key-based RxBus, notifications, battery readings, shell commands, package
 * and component helpers, the APK install intent, the fragment factory and two data-binding
 * adapters. Tests that need Rx to run in step swap the schedulers through the plugin hooks with
 * synchronousRx(). tearDown() resets those hooks after each test, so one test's schedulers do not
 * reach the next.
 */
package com.tg.lazy.util

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.BatteryManager
import android.os.Bundle
import android.os.Looper
import android.webkit.WebView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.tg.lazy.LazyTestApp
import com.tg.lazy.LazyTestFragment
import com.tg.lazy.event.DisposableEvent
import com.tg.lazy.event.RxBus
import com.tg.lazy.view.fragment.BaseFragmentSimple
import com.tg.lazy.view.fragment.FragmentFactory
import com.tg.lazyext.binding.command.BindingCommand
import com.tg.lazyext.binding.viewadapter.viewpager.ViewPagerViewAdapter
import com.tg.lazyext.binding.viewadapter.webview.WebViewAdapter
import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.disposables.Disposable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.util.concurrent.TimeUnit

/** The framework utilities the screens rest on, each doing its job. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LazyTestApp::class)
class FrameworkUtilsTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /**
     * Computation work moves to a TestScheduler whose time advances only when the test says so,
     * while io and main-thread work run at once on the calling thread. The returned clock drives
     * the timers.
     */
    private fun synchronousRx(): TestScheduler {
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        return clock
    }

    @Test
    fun countdownTicksEachSecondToZeroThenStops() {
        val clock = synchronousRx()
        val seen = mutableListOf<Any>()
        // Runs on virtual time. The first second already yields start and the values 4, 3 and 2,
        // and by six seconds the count has reached 0 and called onStop.
        RxUtils.countdown(3, object : RxUtils.CountDownCallBack {
            override fun onStart() { seen.add("start") }
            override fun onProcess(second: Int) { seen.add(second) }
            override fun onStop() { seen.add("stop") }
        })
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        assertEquals(listOf("start", 4, 3, 2), seen)
        clock.advanceTimeBy(5, TimeUnit.SECONDS)
        assertEquals(listOf("start", 4, 3, 2, 1, 0, "stop"), seen)
    }

    @Test
    fun io2mainWorksOffTheMainThreadAndAnswersOnIt() {
        val main = Thread.currentThread()
        var worker: Thread? = null
        var answeredOn: Thread? = null
        // Real schedulers here, and the callable records the io worker it ran on.
        Observable.fromCallable { Thread.currentThread().also { worker = it } }
            .compose(RxUtils.io2main()).subscribe { answeredOn = Thread.currentThread() }
        // Polls for up to about two seconds (200 × 10 ms). The answer is posted to the main
        // looper, so each round idles it to let the subscriber run.
        for (i in 0 until 200) {
            if (answeredOn != null) break
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The test thread is the Robolectric main thread, so an answeredOn equal to main proves
        // the result came back on it.
        assertTrue(worker != null && worker != main)
        assertEquals(main, answeredOn)
    }

    @Test
    fun rxBusDeliversAKeyOnlyToItsObserversUntilRemoved() {
        // With trampoline schedulers each send is delivered before it returns, so got can be
        // checked straight away.
        synchronousRx()
        val got = mutableListOf<String>()
        var subscription: Disposable? = null
        RxBus.addObserver("scan", object : DisposableEvent<String>() {
            // The disposable handed to onEvent is kept so the subscription can be removed after
            // the first delivery.
            override fun onEvent(t: String, disposable: Disposable?) {
                got.add(t)
                subscription = disposable
            }
        })
        val closed = object : DisposableEvent<String>() { // a screen closed before any event
            override fun onEvent(t: String, disposable: Disposable?) {
                got.add("closed")
            }
        }
        RxBus.addObserver("scan", closed)
        // Disposed before any send, so this observer must never be called, and a "closed" entry
        // would fail the test.
        closed.dispose()
        // "other" reaches no observer of "scan", and the following "scan" reaches only the live
        // observer.
        RxBus.send("other")
        RxBus.send("scan")
        RxBus.removeObserver(subscription)
        // After removeObserver this send is not delivered, so got holds a single "scan".
        RxBus.send("scan")
        assertEquals(listOf("scan"), got)
    }

    @Test
    fun notificationIsPostedOnTheAppChannel() {
        // Exactly one notification is expected, on a channel whose id is the app's package name.
        NotificationUtils.updateNotification(app, "加密完成", "3 个文件", android.R.drawable.ic_dialog_info, Intent("done"))
        val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val posted = shadowOf(nm).allNotifications
        assertEquals(1, posted.size)
        assertEquals(app.packageName, posted[0].channelId)
    }

    @Test
    fun powerReadsTheBatteryBroadcast() {
        // A sticky battery broadcast with charging status, level 45 and scale 100, which the
        // PowerUtils readers must return unchanged.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
            .putExtra(BatteryManager.EXTRA_LEVEL, 45).putExtra(BatteryManager.EXTRA_SCALE, 100))
        assertTrue(PowerUtils.isCharging(app))
        assertEquals(45, PowerUtils.getLevel(app))
        assertEquals(100, PowerUtils.getScale(app))
    }

    @Test
    fun runtimeExecReturnsTheCommandsOutput() {
        // Runs a real process on the host, and its output comes back whole, including the trailing
        // newline.
        assertEquals("hi\n", RuntimeUtils.exec("echo hi"))
    }

    @Test
    fun appUtilsReadsVersionAndChannelAndUnknownPackagesHaveNoVersion() {
        assertEquals(PackageUtils.getVersionCode(app), AppUtils.getAppVersionCode())
        assertEquals(app.packageManager.getPackageInfo(app.packageName, 0).versionName, AppUtils.getAppVersionName())
        // The test app reports the channel "official", and asking for the version of a package
        // that is not installed gives -1 instead of throwing.
        assertEquals("official", AppUtils.getChannel())
        assertEquals(-1, PackageUtils.getVersionCodeByPackageName(app, "no.such.app"))
    }

    @Test
    fun appUtilsSwitchesTheLauncherIcon() {
        // The component name is the package name plus ".main.wx", and each toggle is read back
        // from the package manager.
        val wx = "${app.packageName}.main.wx"
        AppUtils.enableComponent(wx)
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            app.packageManager.getComponentEnabledSetting(ComponentName(app, wx)))
        AppUtils.disableComponent(wx)
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            app.packageManager.getComponentEnabledSetting(ComponentName(app, wx)))
    }

    @Test
    fun installApkOpensTheInstallerWithAProviderUri() {
        val apk = File(app.cacheDir, "new.apk").apply { writeText("apk") }
        AppUtils.installApk(apk)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("application/vnd.android.package-archive", started.type)
        // The installer intent is ACTION_VIEW with the APK MIME type. Its data Uri comes from a
        // provider whose authority is the package name plus ".fileProvider".
        assertEquals("${app.packageName}.fileProvider", started.data!!.authority)
    }

    @Test
    fun fragmentFactoryHandsTheBundleAndGivesNullForWhatCannotBeMade() {
        val args = Bundle().apply { putString("k", "v") }
        assertEquals("v", FragmentFactory.getInstance(LazyTestFragment::class.java, args)!!.mArgs.getString("k"))
        // A class the factory cannot make, here the base class, gives null rather than an
        // exception.
        assertNull(FragmentFactory.getInstance(BaseFragmentSimple::class.java))
    }

    @Test
    fun bindingAdaptersLoadHtmlAndReportPageSelection() {
        val web = WebView(app)
        WebViewAdapter.loadHtml(web, "<p>hi</p>")
        // loadHtml hands the markup unchanged to loadDataWithBaseURL.
        assertEquals("<p>hi</p>", shadowOf(web).lastLoadDataWithBaseURL.data)

        val pager = ViewPager(app)
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = 3
            override fun isViewFromObject(view: android.view.View, obj: Any) = view === obj
            override fun instantiateItem(container: android.view.ViewGroup, position: Int): Any =
                android.view.View(app).also { container.addView(it) }
        }
        val selected = mutableListOf<Int>()
        // Only the page-selected command is set. Moving to page 2 of the three fires it once,
        // synchronously, with the index 2.
        ViewPagerViewAdapter.onScrollChangeCommand(pager, null, BindingCommand { selected.add(it) }, null)
        pager.currentItem = 2
        assertEquals(listOf(2), selected)
    }
}
