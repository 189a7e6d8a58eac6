/*
 * Parcelable record of one file's type, extension, path, duration and size, passed between Android
 * components. writeToParcel and createFromParcel must keep the same field order.
 */
package com.evrofen.secretphoto.core.bean

import android.os.Parcel
import android.os.Parcelable

data class EncryptionOperatorBean(
    var fileType:FileType,
    var extension:String,
    var path:String,
    var duration:Int,
    var size:Int): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is written by its name and restored with valueOf, so a name with no matching
        // constant makes reading throw.
        parcel.writeString(fileType.name)
        parcel.writeString(extension)
        parcel.writeString(path)
        parcel.writeInt(duration)
        parcel.writeInt(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EncryptionOperatorBean> {
        override fun createFromParcel(parcel: Parcel): EncryptionOperatorBean {
            // Reads the fields in the order they were written; a null string makes a !! assertion
            // throw.
            return EncryptionOperatorBean(
                FileType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<EncryptionOperatorBean?> {
            return arrayOfNulls(size)
        }
    }
}
