package com.tg.lazyext.log

import com.tg.lazy.base.BaseApplication
import android.os.Environment
import com.tg.lazy.util.AppUtils
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class CrashHandlerTest {
    @Test
    fun uncaughtExceptionIsWrittenToCrashFolder() {
        AppUtils.init(RuntimeEnvironment.getApplication() as BaseApplication)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val root = Files.createTempDirectory("crash").toString() + "/"
        val before = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, _ -> }
        try {
            CrashHandler.init(root)
            Thread { throw IllegalStateException("boom") }.apply { start(); join() }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
        val files = File(root, "crash").listFiles()!!
        assertTrue(files.single().name.startsWith("crash_") && files.single().readText().contains("IllegalStateException: boom"))
    }
}
