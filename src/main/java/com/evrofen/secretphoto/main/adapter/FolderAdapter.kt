/*
 * Shows secret folders with two row layouts, normal folder items (item type 0) and an add-folder
 * item (type -1), chosen by each bean's own itemType. For normal items the constructor's type
 * picks the placeholder icon, photo folders for -3 and video folders for -2, while Glide loads the
 * cover with its memory cache skipped.
 */
package com.evrofen.secretphoto.main.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lcw.library.imagepicker.data.SecretFolderBean
import com.lcw.library.imagepicker.glide.Photo
import com.evrofen.secretphoto.main.R
import com.evrofen.secretphoto.widget.view.NiceImageView

class FolderAdapter(
    type: Int,
    data: MutableList<SecretFolderBean>
) :
    BaseMultiItemQuickAdapter<SecretFolderBean, BaseViewHolder>(data) {

    /**
     * With skipMemoryCache(true), Glide keeps no decoded cover in its in-memory cache, so each
     * bind decodes the cover again.
     */
    val mSecretOptions: RequestOptions =
        RequestOptions().skipMemoryCache(true)
    /**
     * The default of -3 is overwritten in init by the constructor's type.
     */
    var mType = -3

    init {
        mType = type
        // 0: folder item, -1: "add folder" item
        addItemType(0, R.layout.adapter_folder_normal)
        addItemType(-1, R.layout.adapter_folder_add)
    }

    /**
     * Returns the bean's own itemType, which must be 0 or -1 to match one of the layouts added in
     * init.
     */
    override fun getDefItemViewType(position: Int): Int {
        val item = getItem(position)
        return item.itemType
    }

    override fun convert(holder: BaseViewHolder, item: SecretFolderBean) {
        holder.setText(R.id.name, item.name)
        // Type 0 gets a cover, and any other type falls to the add-folder branch; if mType is
        // neither -3 nor -2, a normal item shows only its name and no image is loaded.
        if (getDefItemViewType(getItemPosition(item)) == 0) {
            // -3: photo folders, -2: video folders
            when (mType) {
                -3 -> {
                    // Placeholder and error use the same photo folder icon, so a missing or
                    // failing cover still shows an icon.
                    Glide.with(context)
                        .load(Photo(item.cover))
                        .apply(mSecretOptions)
                        .placeholder(R.drawable.icon_photo_folder)
                        .error(R.drawable.icon_photo_folder)
                        .into(holder.getView<ImageView>(R.id.icon))
                    holder.getView<NiceImageView>(R.id.icon).setCornerRadius(8)
                }
                -2 -> {
                    Glide.with(context)
                        .load(Photo(item.cover))
                        .apply(mSecretOptions)
                        .placeholder(R.drawable.icon_video_folder)
                        .error(R.drawable.icon_video_folder)
                        .into(holder.getView<ImageView>(R.id.icon))
                    holder.getView<NiceImageView>(R.id.icon).setCornerRadius(8)
                }
            }
        } else {
            // The add item always shows the fixed add-folder drawable, whatever its cover holds.
            Glide.with(context)
                .load(R.drawable.icon_add_folder)
                .into(holder.getView<ImageView>(R.id.icon))
        }
    }
}
