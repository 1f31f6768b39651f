/*
 * Makes one nullable image name Parcelable. writeToParcel writes the single string and the Parcel
 * constructor reads it back in the same order, so any added field has to be written and read in
 * matching order in both places.
 */
package com.quadenor.museum.model

import android.os.Parcel
import android.os.Parcelable

data class ImagesItem(
    val name: String? = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImagesItem> {
        override fun createFromParcel(parcel: Parcel): ImagesItem {
            return ImagesItem(parcel)
        }

        override fun newArray(size: Int): Array<ImagesItem?> {
            return arrayOfNulls(size)
        }
    }
}
