/*
 * Holds one exhibition's text fields and its nested image and place lists, and makes them
 * Parcelable so Android can pass an exhibition between components. writeToParcel flattens the
 * fields in a fixed order, and CREATOR rebuilds the object through the Parcel constructor, which
 * reads them back in that same order.
 */
package com.quadenor.museum.model

import android.os.Parcel
import android.os.Parcelable

data class ExhibitionsItem(
    val images: List<ImagesItem>?,
    val places: List<PlacesItem>?,
    val full_title: String? = "",
    val sub_title: String? = "",
    val artists: String? = "",
    val exhibition_id: String? = "",
    val time: String? = "",
    val title: String? = "",
    val type: String? = "",
    val introduction: String? = "",
    val curators: String? = ""
) : Parcelable {
    /**
     * Reads must follow the order writeToParcel writes, because swapping two lines puts one
     * field's data into another. The "" defaults don't apply on this path, so a null string that
     * was written comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(ImagesItem),
        parcel.createTypedArrayList(PlacesItem),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(images)
        parcel.writeTypedList(places)
        parcel.writeString(full_title)
        parcel.writeString(sub_title)
        parcel.writeString(artists)
        parcel.writeString(exhibition_id)
        parcel.writeString(time)
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeString(introduction)
        parcel.writeString(curators)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR when it unparcels an ExhibitionsItem.
     */
    companion object CREATOR : Parcelable.Creator<ExhibitionsItem> {
        override fun createFromParcel(parcel: Parcel): ExhibitionsItem {
            return ExhibitionsItem(parcel)
        }

        override fun newArray(size: Int): Array<ExhibitionsItem?> {
            return arrayOfNulls(size)
        }
    }
}
