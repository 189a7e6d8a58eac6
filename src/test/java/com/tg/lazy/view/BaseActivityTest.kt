/*
 * Checks the base activity's back handling. After showExtLayoutAction() puts the ext layout
 * holding R.id.img on screen, the first back press sets that layout's parent to GONE and keeps the
 * activity open. Only the second back press finishes it.
 */
package com.tg.lazy.view

import android.view.View
import com.tg.lazy.LazyTestActivity
import com.tg.lazy.LazyTestApp
import com.tg.lazy.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = LazyTestApp::class)
class BaseActivityTest {

    @Test
    fun backClosesTheExtLayoutBeforeLeaving() {
        val activity = Robolectric.buildActivity(LazyTestActivity::class.java).setup().get()
        activity.showExtLayoutAction()
        val loading = activity.findViewById<View>(R.id.img)
        assertTrue(loading.isShown)

        activity.onBackPressed()
        assertEquals(View.GONE, (loading.parent as View).visibility)
        assertFalse(activity.isFinishing)

        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
