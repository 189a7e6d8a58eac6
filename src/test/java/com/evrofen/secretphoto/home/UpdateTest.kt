/*
 * Checks the update check against a local StandInServer that serves update.json from a temporary
 * folder. Each test can rewrite that file through body before Home or the update page asks for it.
 * A newer versionCode shows the dialog both on entry and from the Settings update page. Lower
 * codes, an empty body or broken JSON show no dialog and leave no loading view behind.
 */
package com.evrofen.secretphoto.home

import android.view.View
import com.evrofen.secretphoto.browser.BrowserActivity
import com.evrofen.secretphoto.main.activity.HomeActivity
import com.evrofen.secretphoto.main.fragment.SettingFragment
import com.evrofen.secretphoto.main.fragment.UpdateFragment
import java.io.File
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/** url_update points at the stand-in server's port; here the test serves its own update.json there. */
@RunWith(RobolectricTestRunner::class)
class UpdateTest : HomeRun() {
    /**
     * The base response from stubs, with versionCode 2, which both tests copy or edit.
     */
    private val json = File("stubs/server/update.json").readText()
    private val folder = Files.createTempDirectory("update").toFile()
    /**
     * Reading or writing body goes straight to the served file, so a new value applies to the next
     * request without restarting the server.
     */
    private var body: String
        get() = File(folder, "update.json").readText()
        set(value) = File(folder, "update.json").writeText(value)
    /**
     * The server starts on the fixed port that url_update names, and body is seeded before any
     * test code runs.
     */
    private val server = StandInServer(folder, StandInServer.PORT).also { body = json }

    @After
    fun stopServer() {
        // Stopping the server frees the fixed port for the next test's server, and the temporary
        // folder is then removed.
        server.stop()
        folder.deleteRecursively()
    }

    @Test
    fun newerVersionShowsTheDialogOnEntryAndFromSettings() {
        // With false, openHome leaves the update dialog open so that this test can read its title.
        openHome(false)
        waitFor { d.dialog() != null }
        assertEquals("发现新版本 1.1.0", text("title"))
        d.tap("later")
        assertNull(d.dialog())
        d.tap("tab4").tap("update")
        val home = d.top() as HomeActivity
        assertTrue(home.getCurrentFragment() is UpdateFragment)
        assertEquals("检查更新", text("common_title_title"))
        d.tap("update")
        waitFor { d.dialog() != null }
        assertTrue(text("info").startsWith("1. 修复已知问题"))
        // The dialog's update button opens the download page given in the served JSON in the
        // in-app browser.
        d.tap("update")
        waitFor { d.top() is BrowserActivity }
        assertTrue(d.top() is BrowserActivity && d.screen().contains("(web page) http://localhost:8765/download.html"))
        d.back().tap("common_title_back")
        assertTrue(home.getCurrentFragment() is SettingFragment)
    }

    @Test
    fun sameOrOlderVersionEmptyBodyOrBadJsonShowNothing() {
        // versionCode goes from 2 down to 1, so the check on entry must find nothing to offer.
        body = json.replace("\"versionCode\": 2", "\"versionCode\": 1")
        openHome(false)
        d.waitReal(1000).waitMs(300)
        assertNull(d.dialog())
        d.tap("tab4").tap("update")
        val page = (d.top() as HomeActivity).getCurrentFragment()!!
        val loading = page.requireView().findViewById<View>(com.tg.lazy.R.id.lazy_ext_base_fragment_ext)
        // Four bodies are tried in turn: the versionCode 1 body already set, versionCode 0, empty,
        // and malformed JSON. Each b is passed as the assertion message to name the case that
        // fails.
        for (b in listOf(body, json.replace("\"versionCode\": 2", "\"versionCode\": 0"), "", "{not json")) {
            body = b
            d.tap("update").waitReal(1000).waitMs(300)
            assertNull(b, d.dialog())
            // The fragment's loading view must end GONE after every failed or empty check, not
            // stay visible.
            assertEquals(b, View.GONE, loading.visibility)
        }
        // After the failures, the original body still brings the dialog up, so the page can check
        // again.
        body = json
        d.tap("update")
        waitFor { d.dialog() != null }
        assertNotNull(d.dialog())
    }
}
