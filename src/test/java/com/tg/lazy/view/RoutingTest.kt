/*
 * Checks routing through ARouter and the framework's AI request builder against the test routes.
 * Activity routes carry their bundle and request code into the started intent, and fragment routes
 * are placed in the host's container. Stacked fragments keep their own arguments across back,
 * unknown routes give null, and a provider path yields one cached instance. Started intents are
 * taken from Robolectric's shadow and fed to a freshly built activity, so the arguments are
 * checked as the target sees them in mArgs.
 */
package com.tg.lazy.view

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import com.tg.lazy.LazyTestActivity
import com.tg.lazy.LazyTestApp
import com.tg.lazy.LazyTestFragment
import com.tg.lazy.LazyTestFragmentsActivity
import com.tg.lazy.LazyTestProvider
import com.tg.lazy.LazyTestStackActivity
import com.tg.lazy.R
import com.tg.lazy.util.ARouterUtils
import com.tg.lazyext.manager.APIManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = LazyTestApp::class)
class RoutingTest {

    @Test
    fun activityRouteCarriesBundleAndRequestCode() {
        val from = Robolectric.buildActivity(LazyTestActivity::class.java).setup().get()
        // ap sets the path, ab the bundle and rc the request code 999, which must come back as the
        // request code of a started-for-result activity.
        from.startActivityAction(AI().ap("/lazytest/activity").ab(Bundle().apply { putString("k", "v") }).rc(999))

        val started = arrived { shadowOf(from).nextStartedActivityForResult }
        assertEquals(999, started.requestCode)
        val to = Robolectric.buildActivity(LazyTestActivity::class.java, started.intent).setup().get()
        assertEquals("v", to.mArgs.getString("k"))
    }

    @Test
    fun routeWithoutBundleGivesEmptyArgs() {
        val from = Robolectric.buildActivity(LazyTestActivity::class.java).setup().get()
        // Without ab the target still gets an mArgs that is non-null and empty.
        from.startActivityAction(AI().ap("/lazytest/activity"))

        val intent = arrived { shadowOf(from).nextStartedActivity }
        assertTrue(Robolectric.buildActivity(LazyTestActivity::class.java, intent).setup().get().mArgs.isEmpty)
    }

    @Test
    fun fragmentRouteIsShownInContainer() {
        // The host reads the fragment path from its intent under TARGET_FRAGMENT_KEY and shows
        // that fragment in R.id.lazy_ext_base_fragment_content.
        val intent = Intent().putExtra(AI.Keys.TARGET_FRAGMENT_KEY, "/lazytest/fragment")
        val host = Robolectric.buildActivity(LazyTestFragmentsActivity::class.java, intent).setup().get()

        val shown = host.supportFragmentManager.findFragmentById(R.id.lazy_ext_base_fragment_content)
        assertTrue(shown is LazyTestFragment)
        assertSame(shown, host.getCurrentFragment())
    }

    @Test
    fun stackedFragmentsKeepTheirOwnArgs() {
        val intent = Intent().putExtra(AI.Keys.TARGET_FRAGMENT_KEY, "/lazytest/fragment")
            .putExtra(AI.Keys.FRAGMENT_BUNDLE_KEY, Bundle().apply { putString("k", "first") })
        val host = Robolectric.buildActivity(LazyTestStackActivity::class.java, intent).setup().get()
        val first = host.getCurrentFragment()!!
        // fp and fb start a second fragment with its own bundle, and the first fragment's "first"
        // must not be overwritten by "second".
        host.startOtherFragmentAction(AI().fp("/lazytest/fragment2").fb(Bundle().apply { putString("k", "second") }))
        assertEquals("first", first.mArgs.getString("k"))

        // Idling lets the pending fragment transaction finish before back is pressed, so back pops
        // to first.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        host.backPressedAction()
        assertSame(first, host.getCurrentFragment())
        assertEquals("first", first.mArgs.getString("k"))
    }

    @Test
    fun aFragmentDestroyedBeforeItsViewWasMadeGoesQuietly() {
        val fragments = Robolectric.buildActivity(LazyTestActivity::class.java).setup().get().supportFragmentManager
        val unseen = LazyTestFragment()
        // With the max lifecycle capped at CREATED the fragment never makes its view, so it is
        // removed without one, and the removal must not throw.
        fragments.beginTransaction().add(unseen, "unseen").setMaxLifecycle(unseen, Lifecycle.State.CREATED).commitNow()
        fragments.beginTransaction().remove(unseen).commitNow()
        assertNull(unseen.view)
    }

    @Test
    fun unknownRouteGivesNoFragment() {
        Robolectric.buildActivity(LazyTestActivity::class.java).setup()
        // An unknown path in the test group and a path in an unknown group both give null rather
        // than an exception.
        assertNull(ARouterUtils.getFragment("/lazytest/none"))
        assertNull(ARouterUtils.getFragment("/nogroup/none"))
    }

    @Test
    fun providerByPath() {
        // The second lookup returns the same instance, so the provider is made once, and init
        // received a context.
        val provider = APIManager.get().provider("/lazytest/provider") as LazyTestProvider
        assertSame(provider, APIManager.get().provider("/lazytest/provider"))
        assertTrue(provider.context != null)
    }

    /** With an interceptor registered, ARouter navigates from a worker thread through the main looper. */
    private fun <T> arrived(next: () -> T?): T {
        // Up to 200 rounds of about 10 ms each, idling the main looper before each try. The first
        // non-null result ends the loop.
        repeat(200) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            next()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no activity started")
    }
}
