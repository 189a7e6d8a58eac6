/*
 * Row of the "pwd" table that holds an integer id as primary key and a pwd string. It is also
 * Parcelable so it can be passed between components, with parcel order id then pwd.
 */
package com.evrofen.secretphoto.core.bean

import android.os.Parcel
import android.os.Parcelable
import com.tg.lazy.annotation.DBHelper

@DBHelper(tableName = "pwd")
data class PasswdBean (
        @DBHelper(columnIndex = 0,primaryKey = true)
        var id:Int = 0,
        @DBHelper(columnIndex = 1)
        var pwd :String = ""

): BaseBean(), Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(id)
                parcel.writeString(pwd)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<PasswdBean> {
                /**
                 * Reads id and then pwd as written; a null pwd string makes the assertion throw.
                 */
                override fun createFromParcel(parcel: Parcel): PasswdBean {
                        return PasswdBean(
                                parcel.readInt(),
                                parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<PasswdBean?> {
                        return arrayOfNulls(size)
                }
        }

}
