/*
 * AbsSecretFragment runs the secret-list screen and calls these hooks; this class only answers
 * them for photos, each hook delegating to one photo call or binding view.
 */
package com.evrofen.secretphoto.main.fragment

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.evrofen.secretphoto.base.util.SecretUtils
import com.evrofen.secretphoto.main.R
import com.evrofen.secretphoto.main.databinding.FragmentSecretPhotoBinding
import com.tg.adcollector.AdCollector
import com.tg.lazy.util.ToastUtils
import java.io.File

/**
 * Photo variant of the secret list: folders, scanning, picker titles and the ad slot all go
 * through the photo-specific SecretUtils calls.
 */
class SecretPhotoFragment : AbsSecretFragment<FragmentSecretPhotoBinding>() {
    override fun getRootViewLayoutId() = R.layout.fragment_secret_photo

    override fun createNewFolder(folderName: String) {
        // A folder is made only when no photo folder by that name exists; scanFolder then reloads
        // the list so the new folder shows, while a duplicate name only raises a toast.
        if (!SecretUtils.filePhotoExists(folderName)) {
            SecretUtils.createPhotoChildFolder(folderName)
            scanFolder()
        } else {
            ToastUtils.showShort("文件已存在")
        }
    }

    override fun getScanFolder(): List<File> = SecretUtils.scanPhotoFolder()

    /**
     * The !! throws if the binding has not been created yet, so these hooks must run after the
     * view exists.
     */
    override fun getRecyclerView(): RecyclerView = getMBinding()!!.recyclerView

    /**
     * isSecret true picks choose_photo_2_reduction, false picks choose_photo_2_encryption;
     * requireActivity throws when the fragment is detached.
     */
    override fun pickerTitle(isSecret: Boolean): String = requireActivity().getString(
        if (isSecret) R.string.choose_photo_2_reduction else R.string.choose_photo_2_encryption
    )

    override fun showAd() {
        AdCollector.showCommAd(getMBinding()!!.adContainer, "ad_feed_template_photo")
    }

    override fun addSecretButton(): Button = getMBinding()!!.addSecret

    override fun pickerModel(): Int = -3
}
