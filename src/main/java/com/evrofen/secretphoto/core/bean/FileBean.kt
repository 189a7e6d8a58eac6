/*
 * Parcelable pair of a file's original path and its secret path, with both strings written and
 * read back in the same order.
 */
package com.evrofen.secretphoto.core.bean

import android.os.Parcel
import android.os.Parcelable

data class FileBean (
        var originPath:String,
        var secretPath:String): BaseBean() , Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(originPath)
        parcel.writeString(secretPath)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FileBean> {
        override fun createFromParcel(parcel: Parcel): FileBean {
            // Reading originPath and then secretPath mirrors writeToParcel; a null string throws.
            return FileBean(
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FileBean?> {
            return arrayOfNulls(size)
        }
    }

}
