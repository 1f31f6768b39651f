/*
 * Carries one audio entry's ids and names and flattens them into an Android Parcel; CREATOR
 * rebuilds it through the Parcel constructor, which must read the four strings in the order
 * writeToParcel wrote them.
 */
package com.quadenor.museum.model

import android.os.Parcel
import android.os.Parcelable

data class AudioItem(
    val audio_id: String? = "",
    val name: String? = "",
    val original_name: String? = "",
    val object_id: String? = ""
) : Parcelable {
    /**
     * A null field written out reads back as null, not as the "" default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(audio_id)
        parcel.writeString(name)
        parcel.writeString(original_name)
        parcel.writeString(object_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AudioItem> {
        override fun createFromParcel(parcel: Parcel): AudioItem {
            return AudioItem(parcel)
        }

        override fun newArray(size: Int): Array<AudioItem?> {
            return arrayOfNulls(size)
        }
    }
}
