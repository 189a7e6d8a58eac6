/*
 * Checks Home's exit path: Back opens a dialog holding an ad container whose real-time countdown
 * finishes Home, and tapping 取消 closes the dialog and stops that countdown.
 */
package com.evrofen.secretphoto.home

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExitTest : HomeRun() {

    @Test
    // The countdown ticks in real time (RxJava interval).
    fun backShowsExitDialogThenHomeFinishesAfterCountdown() {
        val home = openHome()
        d.back().waitMs(300)
        assertEquals("请稍后,加密数据保存中...\n完成后自动关闭", text("message"))
        assertNotNull(d.find("ad_container"))
        // At 2.5 s the countdown has not yet ended, but after a further 3 s (5.5 s in all) Home
        // must be finishing.
        d.waitReal(2500)
        assertFalse(home.isFinishing)
        d.waitReal(3000)
        assertTrue(home.isFinishing)
    }

    @Test
    fun cancelStopsCountdownAndKeepsHomeOpen() {
        val home = openHome()
        d.back().waitMs(300)
        d.tap("取消")
        assertNull(d.dialog())
        // This waits longer than the 5.5 s that the other test needs, so a countdown that kept
        // running would have finished Home by now.
        d.waitReal(5000)
        assertFalse(home.isFinishing)
    }
}
