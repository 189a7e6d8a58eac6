/*
 * Exercises a vault folder's long-press menu on the photo page: rename, rename onto a taken name,
 * and delete. Each step is checked both on disk under photos and in the screen dump. It uses
 * VaultRun's openVault and newFolder, and reads toasts for the refused cases.
 */
package com.evrofen.secretphoto.vault

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FolderMenuTest : VaultRun() {

    @Test
    fun renamesAndDeletesAFolderFromItsMenu() {
        openVault()
        newFolder("a")
        d.longTap("a").tap("重命名").type("edit_content", "b").tap("确定")
        assertEquals(listOf("b"), photos.list()!!.toList())
        assertTrue(d.screen().contains("  b  #name"))

        newFolder("c")
        // Renaming c to the existing b is refused with a toast, and both folders and the c tile
        // stay as they were.
        d.longTap("c").tap("重命名").type("edit_content", "b").tap("确定")
        assertEquals("文件已存在", toast())
        assertEquals(setOf("b", "c"), photos.list()!!.toSet())
        assertTrue(d.screen().contains("  c  #name"))

        d.longTap("b").tap("删除文件夹")
        assertTrue(d.screen().contains("确定删除文件夹 《b》"))
        d.tap("确定")
        assertFalse(File(photos, "b").exists())
        assertFalse(d.screen().contains("  b  #name"))
    }

    @Test
    fun deletingAFolderGoneFromTheStorageSaysSo() {
        openVault()
        newFolder("a")
        // The folder is removed from storage behind the app, so the delete entry fails with a
        // toast.
        File(photos, "a").delete()
        d.longTap("a").tap("删除文件夹")
        assertEquals("获取文件夹信息失败", toast())
    }
}
