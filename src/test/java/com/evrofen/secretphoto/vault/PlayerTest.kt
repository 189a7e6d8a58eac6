/*
 * Checks the video player's entry points. The ARouter route to the player refuses a path that does
 * not exist. SimplePlayer decrypts a vault video into a temp file beside the vault folder and
 * hands that path to the player. An empty file toasts and leaves the player with no URL.
 */
package com.evrofen.secretphoto.vault

import com.alibaba.android.arouter.launcher.ARouter
import com.evrofen.secretphoto.base.util.SecretUtils
import com.evrofen.secretphoto.core.constants.AppConstants
import com.shuyu.gsyvideoplayer.lib.R
import com.shuyu.gsyvideoplayer.lib.SimplePlayer
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PlayerTest : VaultRun() {

    @Test
    fun theRouteRefusesAMissingFile() {
        val home = openVault()
        ARouter.getInstance().build("/gsyvideo_player/gsyvideo_player_main_activity")
            .withString("filePath", File(sdcard, "none.mp4").path).navigation(home)
        // Polls because the toast comes from another thread and may arrive later.
        until { toast() == "文件路径出错" } // the route goes through the interceptors' thread
        assertEquals("文件路径出错", toast())
        assertTrue(onHome())
    }

    @Test
    fun aSecretVideoIsDecryptedForThePlayer() {
        val home = openVault()
        newFolder("v") // the storage permissions, and the vault's keys
        val video = file("Movies/m.mp4", 3000)
        val secret = File(SecretUtils.getVideoFolder(), "m.mp4")
        // Encrypts the test video into the vault's video folder, the form a hidden video takes.
        SecretUtils.source2Secret(video, secret)

        SimplePlayer.start(home, true, secret.path, null, null)
        d.settle()
        val player = d.top().findViewById<StandardGSYVideoPlayer>(R.id.video_player)
        // The player's URL may be set later, so the test polls for it.
        until { player.url != null }
        val temp = AppConstants.Common.SECRET_BASE_FOLDER_PATH + ".temp"
        // The player gets SECRET_BASE_FOLDER_PATH + ".temp", which holds the original bytes, not
        // the encrypted ones.
        assertEquals(temp, player.url)
        assertArrayEquals(video.readBytes(), File(temp).readBytes())

        // An empty file cannot be decrypted: the player toasts and is left with a null URL.
        val broken = File(SecretUtils.getVideoFolder(), "e.mp4").apply { writeBytes(ByteArray(0)) }
        SimplePlayer.start(home, true, broken.path, null, null)
        d.settle()
        val second = d.top().findViewById<StandardGSYVideoPlayer>(R.id.video_player)
        until { toast() == "文件解析失败" }
        assertEquals("文件解析失败", toast())
        assertNull(second.url)
    }
}
