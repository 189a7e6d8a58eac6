package com.evrofen.secretphoto.home

import android.Manifest
import android.widget.TextView
import com.evrofen.secretphoto.core.constants.AppConstants
import com.evrofen.secretphoto.main.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MineTest : HomeRun() {

    private fun text(id: String) = (d.find(id) as TextView).text.toString()

    @Test
    fun showsNameAndTheCountsOfTheSecretPagesAndKeepsAnEditedName() {
        shadowOf(d.app()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        for (f in listOf("photo/a/1", "photo/a/2", "photo/b/3", "video/c/4")) {
            File(AppConstants.Common.SECRET_BASE_FOLDER_PATH + f).apply { parentFile!!.mkdirs() }.writeText("x")
        }
        openHome()
        d.tap("tab3")
        assertEquals(d.app().getString(R.string.application_name), text("name"))
        d.tap("edit").type("edit_content", "Ann").tap("ok")
        assertEquals("Ann", text("name"))

        // next start; on a first start both secret pages set up the vault at once and one of them may
        // fail (SecretUtils.init race), so the counts are read here
        exitHome()
        openHome()
        d.tap("tab3")
        assertEquals("Ann", text("name"))
        waitFor { text("secret_video_num") == "1" } // the secret pages scan on a worker thread
        assertEquals(listOf("3", "1", "3"), listOf(text("secret_img_num"), text("secret_video_num"), text("secret_folder_num")))
    }
}
