/*
 * Row of the "mapper" table that links a file's path and parent to a target path and target
 * parent, along with name, type, MIME type, extension and duration. DBHelper annotations give each
 * column its index, and targetPath is marked as the primary key. The same bean is Parcelable, and
 * its parcel order follows columns 0 to 8.
 */
package com.evrofen.secretphoto.core.bean

import android.os.Parcel
import android.os.Parcelable
import com.tg.lazy.annotation.DBHelper

/**
 * Every field has a default, so MapperBean() can be built with no arguments.
 */
@DBHelper(tableName = "mapper")
data class MapperBean (
    @DBHelper(columnIndex = 0)
    var path:String="",
    @DBHelper(columnIndex = 1)
    var parent:String="",
    @DBHelper(columnIndex = 2,primaryKey = true)
    var targetPath:String="",
    @DBHelper(columnIndex = 3)
    var targetParent:String="",
    @DBHelper(columnIndex = 4)
    var name:String = "",
    @DBHelper(columnIndex = 5)
    var fileType:Int=-1,
    @DBHelper(columnIndex = 6)
    var mimeType:String = "",
    @DBHelper(columnIndex = 7)
    var extension:String = "",
    @DBHelper(columnIndex = 8)
    var duration:Int=0): BaseBean(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
        parcel.writeString(parent)
        parcel.writeString(targetPath)
        parcel.writeString(targetParent)
        parcel.writeString(name)
        // fileType is stored as a plain Int here, not as the FileType enum.
        parcel.writeInt(fileType)
        parcel.writeString(mimeType)
        parcel.writeString(extension)
        parcel.writeInt(duration)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MapperBean> {
        override fun createFromParcel(parcel: Parcel): MapperBean {
            // Reads the nine values in written order; swapping two lines would shift every later
            // field.
            return MapperBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<MapperBean?> {
            return arrayOfNulls(size)
        }
    }
}
