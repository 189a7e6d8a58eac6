package com.evrofen.secretphoto.base.support

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.evrofen.secretphoto.resource.R
import com.tg.lazyext.log.ALog
import com.tg.umeng.SupportUmengImpl
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SupportAllTest {
    @Test
    fun umengProviderCalledBeforeAndAfterPermissions() {
        val app = RuntimeEnvironment.getApplication()
        ARouter.init(app)
        SupportAll.isInit = false // a new process: earlier tests in this sandbox ran it
        val root = Files.createTempDirectory("umeng").toString() + "/"
        ALog(false, "T", root)
        SupportAll.get().initPrePermission(app)
        SupportAll.get().initAfterPermission(app)
        assertTrue(SupportAll.supportUmeng is SupportUmengImpl)
        val log = File(root, "xlog").listFiles()!!.joinToString { it.readText() }
        val key = app.getString(R.string.umeng_key)
        assertTrue(log, log.contains("initPrePermission   umengId:$key") && log.contains("initAfterPermission   umengId:$key"))
    }
}
