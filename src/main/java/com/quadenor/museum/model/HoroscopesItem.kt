/*
 * Holds a horoscope's id, language key and exhibition id together with its images, as a
 * Parcelable. writeToParcel writes the three strings and then the typed image list. CREATOR
 * rebuilds the object through the Parcel constructor, which reads them in that order.
 */
package com.quadenor.museum.model

import android.os.Parcel
import android.os.Parcelable

data class HoroscopesItem(
    val horoscope_id: String?,
    val language_key: String?,
    val exhibition_id: String?,
    val images: List<ImagesItem>?
) : Parcelable {
    /**
     * The image list is rebuilt with ImagesItem's companion as its Creator. A null list written by
     * writeTypedList comes back as null, not as an empty list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(ImagesItem)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(horoscope_id)
        parcel.writeString(language_key)
        parcel.writeString(exhibition_id)
        parcel.writeTypedList(images)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HoroscopesItem> {
        override fun createFromParcel(parcel: Parcel): HoroscopesItem {
            return HoroscopesItem(parcel)
        }

        override fun newArray(size: Int): Array<HoroscopesItem?> {
            return arrayOfNulls(size)
        }
    }
}
