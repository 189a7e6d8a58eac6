package com.evrofen.secretphoto.home

import com.evrofen.secretphoto.main.R
import com.evrofen.secretphoto.vault.VaultRun
import com.tg.lazy.util.KVUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MineTest : VaultRun() {

    /** On Mine: the photo, video and folder counts, once the count of id shows value (the pages scan on a worker thread). */
    private fun counts(id: String, value: String): List<String> {
        d.tap("tab3")
        until { text(id) == value }
        return listOf(text("secret_img_num"), text("secret_video_num"), text("secret_folder_num"))
    }

    @Test
    fun showsNameAndTheCountsOfTheSecretPagesAfterEachTaskAndKeepsAnEditedName() {
        openVault()
        d.tap("tab3")
        assertEquals(d.app().getString(R.string.application_name), text("name"))
        d.tap("edit").type("edit_content", "Ann").tap("ok")
        assertEquals("Ann", text("name"))
        d.tap("tab0")

        // two photos hidden, then one restored (its secret copy deleted), in the same run of the app
        KVUtils.get().putBoolean("setting_del_secret", true)
        file("DCIM/a.png", 10)
        file("DCIM/b.png", 20)
        newFolder("a")
        d.tap("add_secret")
        pick(2)
        d.tap("a").tap("确定")
        until { onHome() }
        assertEquals(listOf("2", "0", "1"), counts("secret_img_num", "2"))
        d.tap("tab0").tap("a")
        pick(1)
        d.tap("确定").tap("确定")
        until { onHome() }
        assertEquals(listOf("1", "0", "1"), counts("secret_img_num", "1"))

        // a video hidden into a folder of the video page
        file("Movies/m.mp4", 30)
        d.tap("tab0").tap("加密视频")
        newFolder("v", "添加文件夹#2")
        d.tap("add_secret#2")
        pick(1)
        d.tap("v").tap("确定")
        until { onHome() }
        assertEquals(listOf("1", "1", "2"), counts("secret_video_num", "1"))
        assertEquals("Ann", text("name"))
    }
}
