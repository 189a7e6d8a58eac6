/*
 * Describes a folder shown as a list item. convert fills name, path, file count and cover from a
 * directory, type chooses the item's view type, and Parcelable lets the bean pass between
 * components.
 */
package com.lcw.library.imagepicker.data

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.evrofen.secretphoto.core.bean.BaseBean
import java.io.File

data class SecretFolderBean(var name: String = "", var path: String = "", var type: Int = 0, var cover: String = ""): BaseBean(), Parcelable,
    MultiItemEntity {
    var fileSize = 0

    override val itemType: Int get() = type

    fun convert(file: File): SecretFolderBean {
        name = file.name
        path = file.absolutePath
        // listFiles() is null when the path is not a readable directory
        fileSize = file.listFiles()?.size ?: 0

        val files = file.listFiles()
        if (files != null && !files.isEmpty()) {
            // The cover is whatever entry listFiles returns first, which may be a subfolder; for
            // an empty or unreadable folder the cover keeps its previous value.
            cover = files[0].absolutePath
        }
        return this
    }

    companion object CREATOR : Parcelable.Creator<SecretFolderBean> {
        override fun createFromParcel(parcel: Parcel): SecretFolderBean {
            return SecretFolderBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SecretFolderBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the four constructor fields in the order createFromParcel reads them; fileSize is not
     * written, so a copy read back has 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(path)
        parcel.writeInt(type)
        parcel.writeString(cover)
    }

}
