/*
 * Creates an ALog that writes under a fresh temp directory and logs one error line. Some file in
 * the xlog folder under that root must then hold it as "[Net]hello", with the tag in brackets
 * before the message.
 */
package com.tg.lazyext.log

import android.app.Application
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ALogTest {
    @Test
    fun lineReachesLogFile() {
        val root = Files.createTempDirectory("alog").toString() + "/"
        ALog(false, "T", root)
        ALog.e("Net", "hello")
        assertTrue(File(root, "xlog").listFiles()!!.any { it.readText().contains("[Net]hello") })
    }
}
