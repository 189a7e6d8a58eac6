/*
 * Covers hiding photos into a vault folder and restoring them. With setting_del_source set, the
 * source is deleted and the copy under photos is stored encrypted. A MapperBean row in the secret
 * database links the hidden path back to the original. Restoring after SecretUtils is reset writes
 * the original bytes back to the first path and removes the hidden copy and its row. It also
 * checks two same-named photos and the busy flag that blocks a second task.
 */
package com.evrofen.secretphoto.vault

import android.graphics.Bitmap
import android.widget.ImageView
import com.evrofen.secretphoto.base.util.SecretUtils
import com.evrofen.secretphoto.core.bean.MapperBean
import com.evrofen.secretphoto.core.constants.AppConstants
import com.evrofen.secretphoto.main.extension.setBusy
import com.tg.lazy.manager.DBManager
import com.tg.lazy.util.AppUtils
import com.tg.lazy.util.KVUtils
import com.tg.lazyext.util.DBUtils
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HideRestoreTest : VaultRun() {
    @After
    fun idle() = AppUtils.setBusy(false)

    /**
     * Reads every MapperBean row of the secret database; targetPath is the hidden file and path is
     * where it came from.
     */
    private fun rows() = DBUtils.getAll(DBManager.dbByName(AppConstants.Common.SECRETDB_DB_PATH), MapperBean::class.java)!!

    @Test
    fun hidesAPhotoIntoAFolderAndRestoresItWhereItCameFrom() {
        openVault()
        d.tap("add_secret")
        // With no folder yet, add_secret only toasts.
        assertEquals("请先创建文件夹", toast())
        // A real 40x30 PNG, so the picker and the decrypted thumbnail have an image to decode.
        val original = file("DCIM/Camera/x.jpg", 0).apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val bytes = original.readBytes()
        KVUtils.get().putBoolean("setting_del_source", true)

        newFolder("a")
        hide("a")
        until { onHome() }
        val hidden = File(photos, "a/x.jpg")
        assertFalse(original.exists())
        // The hidden copy's bytes differ from the source's, so the photo is not stored as-is.
        assertFalse(hidden.readBytes().contentEquals(bytes))
        assertEquals(original.path, rows().single { it.targetPath == hidden.path }.path)
        assertTrue(onHome())

        // the app starts again (the keys come back the same), then the person restores the photo
        KVUtils.get().putBoolean("IS_INIT_SECRET_UTILS", false)
        // With the init flag cleared, the restore must bring SecretUtils up again before it can
        // decrypt.
        SecretUtils.destroy()
        KVUtils.get().putBoolean("setting_del_secret", true)
        d.tap("a")
        val thumbnail = d.find("picker_image") as ImageView
        until { thumbnail.drawable != null } // decrypted for display
        assertNotNull(thumbnail.drawable)
        pick(1)
        d.tap("确定").tap("确定")
        until { onHome() }
        // Restore writes the decrypted bytes back to the original path, and with
        // setting_del_secret it also drops the hidden file and its row.
        assertArrayEquals(bytes, original.readBytes())
        assertFalse(hidden.exists())
        assertTrue(rows().none { it.targetPath == hidden.path })
        assertTrue(onHome())
    }

    @Test
    fun twoPhotosOfOneNameAreBothKept() {
        openVault()
        newFolder("a")
        val one = file("DCIM/x.png", 10)
        val other = file("Pictures/x.png", 20)
        KVUtils.get().putBoolean("setting_del_source", true)
        d.tap("add_secret")
        pick(2)
        // Both x.png files go into a, which ends with two entries, so the second does not
        // overwrite the first.
        d.tap("a").tap("确定")
        until { onHome() }
        assertFalse(one.exists() || other.exists())
        assertEquals(setOf(one.path, other.path), rows().map { it.path }.toSet())
        assertEquals(2, File(photos, "a").list()!!.size)
    }

    @Test
    fun aSecondTaskWaitsForTheFirst() {
        openVault()
        newFolder("a")
        val original = file("Pictures/p.png", 100)
        // With the busy flag set, the hide is refused with a toast: the source stays, the folder
        // stays empty and Home remains on top.
        AppUtils.setBusy(true)
        hide("a")
        assertEquals("有其他任务正在执行中...", toast())
        assertTrue(original.exists())
        assertEquals(0, File(photos, "a").list()!!.size)
        assertTrue(onHome())
    }
}
