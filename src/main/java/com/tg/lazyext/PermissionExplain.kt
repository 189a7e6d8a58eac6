/*
 * Holds one permission's text, icon and required flag, and makes it Parcelable by hand.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order, because the parcel
 * carries no field names.
 */
package com.tg.lazyext

import android.os.Parcel
import android.os.Parcelable

data class PermissionExplain(
    var permission: String,
    var icon: Int,
    var title: String,
    var explain: String,
    var influence: String,
    var isRequire:Boolean=false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(permission)
        parcel.writeInt(icon)
        parcel.writeString(title)
        parcel.writeString(explain)
        parcel.writeString(influence)
        // The Boolean travels as an Int: 1 for true, 0 for false.
        parcel.writeInt(if (isRequire) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PermissionExplain> {
        override fun createFromParcel(parcel: Parcel): PermissionExplain {
            // Reads fields back in write order; each !! throws NullPointerException if a string
            // comes back null.
            return PermissionExplain(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PermissionExplain?> {
            return arrayOfNulls(size)
        }
    }

}
