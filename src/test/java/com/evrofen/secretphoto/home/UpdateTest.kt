package com.evrofen.secretphoto.home

import android.widget.TextView
import com.evrofen.secretphoto.browser.BrowserActivity
import com.evrofen.secretphoto.main.fragment.SettingFragment
import com.evrofen.secretphoto.main.fragment.UpdateFragment
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** url_update points at the stand-in server's port; here the test serves it. */
@RunWith(RobolectricTestRunner::class)
class UpdateTest : HomeRun() {
    private val json = File("stubs/server/update.json").readText()
    private var body = json
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 8765), 0).apply {
        createContext("/update.json") { ex ->
            val b = body.toByteArray()
            ex.sendResponseHeaders(200, if (b.isEmpty()) -1 else b.size.toLong())
            ex.responseBody.use { it.write(b) }
        }
        start()
    }

    @After
    fun stopServer() = server.stop(0)

    private fun text(id: String) = (d.find(id) as TextView).text.toString()

    @Test
    fun newerVersionShowsTheDialogOnEntryAndFromSettings() {
        openHome(false)
        waitFor { d.dialog() != null }
        assertEquals("发现新版本 1.1.0", text("title"))
        d.tap("later")
        assertNull(d.dialog())
        d.tap("tab4").tap("update")
        val home = d.top() as com.evrofen.secretphoto.main.activity.HomeActivity
        assertTrue(home.getCurrentFragment() is UpdateFragment)
        assertEquals("检查更新", text("common_title_title"))
        d.tap("update")
        waitFor { d.dialog() != null }
        assertTrue(text("info").startsWith("1. 修复已知问题"))
        d.tap("update")
        waitFor { d.top() is BrowserActivity }
        assertTrue(d.top() is BrowserActivity && d.screen().contains("(web page) http://localhost:8765/download.html"))
        d.back().tap("common_title_back")
        assertTrue(home.getCurrentFragment() is SettingFragment)
    }

    @Test
    fun sameOrOlderVersionEmptyBodyOrBadJsonShowNothing() {
        body = json.replace("\"versionCode\": 2", "\"versionCode\": 1")
        openHome(false)
        d.waitReal(1000).waitMs(300)
        assertNull(d.dialog())
        d.tap("tab4").tap("update")
        for (b in listOf(body, json.replace("\"versionCode\": 2", "\"versionCode\": 0"), "", "{not json")) {
            body = b
            d.tap("update").waitReal(1000).waitMs(300)
            assertNull(b, d.dialog())
        }
        body = json
        d.tap("update")
        waitFor { d.dialog() != null }
        assertNotNull(d.dialog())
    }
}
