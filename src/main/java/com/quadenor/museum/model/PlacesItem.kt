/*
 * Holds a place's name, floor id and room list, and copies it through an Android Parcel. The typed
 * room list is written first and the two strings after it, so the Parcel constructor must read
 * them in that same order.
 */
package com.quadenor.museum.model

import android.os.Parcel
import android.os.Parcelable

data class PlacesItem(
    val rooms: List<RoomsItem>?,
    val name: String? = "",
    val floorId: String? = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(RoomsItem),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(rooms)
        parcel.writeString(name)
        parcel.writeString(floorId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlacesItem> {
        override fun createFromParcel(parcel: Parcel): PlacesItem {
            return PlacesItem(parcel)
        }

        /**
         * Returns an array of empty slots of the requested size for Parcelable array creation.
         */
        override fun newArray(size: Int): Array<PlacesItem?> {
            return arrayOfNulls(size)
        }
    }
}
