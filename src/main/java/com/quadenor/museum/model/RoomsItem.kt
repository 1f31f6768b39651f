/*
 * Lets a room's id, name and section pass between Android components as three strings in a fixed
 * order.
 */
package com.quadenor.museum.model

import android.os.Parcel
import android.os.Parcelable

data class RoomsItem(
    val roomId: String? = "",
    val name: String? = "",
    val section: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(roomId)
        parcel.writeString(name)
        parcel.writeString(section)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomsItem> {
        override fun createFromParcel(parcel: Parcel): RoomsItem {
            return RoomsItem(parcel)
        }

        override fun newArray(size: Int): Array<RoomsItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the three strings in the order writeToParcel writes them. A null field comes back as
     * null, because readString returns null for a written null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )
}
