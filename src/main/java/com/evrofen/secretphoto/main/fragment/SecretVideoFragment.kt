/*
 * Supplies the video-specific pieces that the shared secret-folder base fragment needs: its
 * layout, the video folder list, picker titles, the add button, the list view and the feed ad
 * slot. createNewFolder works through SecretUtils and triggers the base scanFolder(), which
 * presumably lists folders through getScanFolder().
 */
package com.evrofen.secretphoto.main.fragment

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.evrofen.secretphoto.base.util.SecretUtils
import com.evrofen.secretphoto.main.R
import com.evrofen.secretphoto.main.databinding.FragmentSecretVideoBinding
import com.tg.adcollector.AdCollector
import com.tg.lazy.util.ToastUtils
import com.tg.lazyext.log.ALog
import java.io.File

class SecretVideoFragment : AbsSecretFragment<FragmentSecretVideoBinding>() {
    override fun getRootViewLayoutId() = R.layout.fragment_secret_video

    /**
     * A new folder is made only when no video folder of that name exists; otherwise nothing is
     * created and a short toast reports the duplicate.
     */
    override fun createNewFolder(folderName: String) {
        if (!SecretUtils.fileVideoExists(folderName)) {
            SecretUtils.createVideoChildFolder(folderName)
//            创建最好手动扫描一次
            scanFolder()
        } else {
            ToastUtils.showShort("文件已存在")
        }
    }

    override fun getScanFolder(): List<File> {
        return SecretUtils.scanVideoFolder()
    }


    /**
     * getMBinding()!! throws if the binding is null, so this and the other binding accessors need
     * the view to exist.
     */
    override fun getRecyclerView(): RecyclerView = this.getMBinding()!!.recyclerView

    /**
     * isSecret true selects the reduction title, false the encryption title; both are read through
     * the hosting activity, so the fragment must be attached.
     */
    override fun pickerTitle(isSecret: Boolean): String {
        return if (isSecret) {
            requireActivity().getString(R.string.choose_video_2_reduction)
        } else {
            requireActivity().getString(R.string.choose_video_2_encryption)
        }
    }

    override fun showAd() {
        ALog.e("showAd    video")
        AdCollector.showCommAd(getMBinding()!!.adContainer, "ad_feed_template_video")
    }

    override fun addSecretButton(): Button {
        return this.getMBinding()!!.addSecret
    }

    /**
     * Returns a fixed -2 that the base class reads as the picker mode.
     */
    override fun pickerModel(): Int {
        return -2
    }
}
