/*
 * Represents one collection with its image, artist and audio lists plus text fields, as a
 * Parcelable. The three lists are written first with writeTypedList and rebuilt with each element
 * type's CREATOR, then seven strings follow; the Parcel constructor must read in exactly that
 * order.
 */
package com.quadenor.museum.model

import android.os.Parcel
import android.os.Parcelable

data class CollectionsItem(
    val images: List<ImagesItem>?,

    val artist: List<ArtistItem>?,

    val audios: List<AudioItem>?,

    val title : String? = "",
    val sub_title : String? = "",
    val collection_id: String? = "",
    val collection_no: String? = "",
    val exhibition_id: String? = "",
    val introduction: String? = "",
    val firebase_dynamic_link : String? = ""


) : Parcelable {
    /**
     * A null list written by writeTypedList comes back as null rather than an empty list; strings
     * likewise lose their "" defaults when null.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(ImagesItem.CREATOR),
        parcel.createTypedArrayList(ArtistItem.CREATOR),
        parcel.createTypedArrayList(AudioItem.CREATOR),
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
        // Each element is written through its own writeToParcel, so AudioItem entries follow its
        // four-string layout.
        parcel.writeTypedList(images)
        parcel.writeTypedList(artist)
        parcel.writeTypedList(audios)
        parcel.writeString(title)
        parcel.writeString(sub_title)
        parcel.writeString(collection_id)
        parcel.writeString(collection_no)
        parcel.writeString(exhibition_id)
        parcel.writeString(introduction)
        parcel.writeString(firebase_dynamic_link)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CollectionsItem> {
        override fun createFromParcel(parcel: Parcel): CollectionsItem {
            return CollectionsItem(parcel)
        }

        override fun newArray(size: Int): Array<CollectionsItem?> {
            return arrayOfNulls(size)
        }
    }
}
