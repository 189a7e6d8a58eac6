package com.tg.lazy.view

import com.tg.lazy.LazyTestActivity
import com.tg.lazy.LazyTestApp
import com.tg.lazy.LazyTestProvider
import com.tg.lazy.util.ARouterUtils
import com.tg.lazyext.manager.APIManager
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = LazyTestApp::class)
class RoutingTest {

    @Test
    fun unknownRouteGivesNoFragment() {
        Robolectric.buildActivity(LazyTestActivity::class.java).setup()
        assertNull(ARouterUtils.getFragment("/lazytest/none"))
        assertNull(ARouterUtils.getFragment("/nogroup/none"))
    }

    @Test
    fun providerByPath() {
        val provider = APIManager.get().provider("/lazytest/provider") as LazyTestProvider
        assertSame(provider, APIManager.get().provider("/lazytest/provider"))
        assertTrue(provider.context != null)
    }
}
