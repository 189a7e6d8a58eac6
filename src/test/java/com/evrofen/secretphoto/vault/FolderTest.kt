/*
 * Checks the vault's folder pages. Folders found on storage and folders created through the dialog
 * both appear, on the photo and video pages. The folder counts are cached, and blank names,
 * duplicate names and a sixth folder are refused.
 */
package com.evrofen.secretphoto.vault

import com.tg.lazy.util.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FolderTest : VaultRun() {

    @Test
    fun listsFoldersOfBothPagesAndCreatesOne() {
        // A video folder made on storage before the vault opens must be listed on the video page.
        File(sdcard, ".candySecret/video/v").mkdirs()
        openVault()
        newFolder("旅行")
        assertTrue(File(photos, "旅行").isDirectory)
        val shown = d.screen()
        // One pattern per page: the photo page lists 旅行 before its add-secret button, and the
        // video page lists v.
        assertTrue(shown, Regex("  添加文件夹  #name\n.*\n  旅行  #name#2\n  加密图片  #add_secret\n").containsMatchIn(shown))
        assertTrue(shown, Regex("  添加文件夹  #name#3\n.*\n  v  #name#4\n  加密视频  #add_secret#2\n").containsMatchIn(shown))
        // Each page caches its folder count, one apiece here.
        assertEquals(1, AppUtils.cacheValues().getValue("folder_image_size_key", 0))
        assertEquals(1, AppUtils.cacheValues().getValue("folder_video_size_key", 0))

        // A blank name toasts, and repeating 旅行 toasts without creating anything, so photos still
        // holds one entry.
        newFolder(" ")
        assertEquals("名称不为空", toast())
        newFolder("旅行")
        assertEquals("文件已存在", toast())
        assertEquals(1, photos.list()!!.size)
    }

    @Test
    fun atFiveFoldersTheDialogSaysTheLimit() {
        openVault()
        for (i in 1..5) newFolder("p$i")
        // With five folders, the add tile shows the limit text and photos stays at five.
        d.tap("添加文件夹")
        assertTrue(d.screen().contains("最多创建 5 个文件夹"))
        assertEquals(5, photos.list()!!.size)
    }
}
