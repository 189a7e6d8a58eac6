package com.evrofen.secretphoto.vault

import androidx.recyclerview.widget.RecyclerView
import com.evrofen.secretphoto.core.constants.AppConstants
import com.evrofen.secretphoto.home.HomeRun
import com.evrofen.secretphoto.main.activity.HomeActivity
import com.lcw.library.imagepicker.R
import com.lcw.library.imagepicker.activity.ImagePickerActivity
import com.lcw.library.imagepicker.manager.SelectionManager
import org.junit.Before
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The app started and unlocked, on the photo page of the secret tab. The app keeps its storage paths
 * for the whole run (AppConstants), so each test's storage is that same folder, emptied first.
 */
abstract class VaultRun : HomeRun() {
    val sdcard: File = File(AppConstants.Common.SECRET_BASE_FOLDER_PATH).parentFile!!
    val photos = File(sdcard, ".candySecret/photo")

    /** Also drops the picker's picks: an object of the app's process, which a test's app outlives. */
    @Before
    fun freshPhone() {
        sdcard.deleteRecursively()
        sdcard.mkdirs()
        ShadowEnvironment.setExternalStorageDirectory(sdcard.toPath())
        SelectionManager.getInstance().removeAll()
    }

    /** Home, on the photo page; an update offer (when the stand-in server runs) is put off. */
    fun openVault(): HomeActivity {
        val home = openHome()
        if (d.dialog() != null && d.screen().contains("#later")) d.tap("later")
        return home
    }

    /**
     * The add tile's name dialog (storage permissions granted on the first request), answered with
     * name; then the new tile shows (the page rescans on a worker thread; a blank name makes none).
     */
    fun newFolder(name: String, addTile: String = "添加文件夹") {
        d.tap(addTile)
        if (d.dialog() == null) d.answerPermissions(true)
        d.type("edit_content", name).tap("确定")
        if (name.isNotBlank()) until { runCatching { d.find(name) }.isSuccess }
    }

    /** In the picker (once it is open): picks the first count files shown, then confirms. */
    fun pick(count: Int) {
        until { d.top() is ImagePickerActivity }
        val list = d.top().findViewById<RecyclerView>(R.id.picker_list)
        for (i in 0 until count) list.getChildAt(i).performClick()
        d.tap("picker_confirm")
    }

    /** Hides the first file the picker shows into the folder and confirms the task. */
    fun hide(folder: String) {
        d.tap("add_secret")
        pick(1)
        d.tap(folder).tap("确定")
    }

    /** Lets background work run (real time, and the phone's time, at most 15 s) until done() holds. */
    fun until(done: () -> Boolean) {
        for (i in 0 until 150) {
            if (done()) return
            Thread.sleep(100)
            d.waitMs(100)
        }
    }

    fun onHome() = d.top().javaClass.simpleName == "HomeActivity"

    /** A file of the phone's storage, with content. */
    fun file(path: String, size: Int): File =
        File(sdcard, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(size) { it.toByte() }) }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
}
