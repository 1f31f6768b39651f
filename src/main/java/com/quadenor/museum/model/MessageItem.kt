/*
 * Holds one beacon message with its start and end strings, image list and content, and copies it
 * through an Android Parcel. The Parcel constructor reads in the same order that writeToParcel
 * writes: three strings, the typed image list, then content.
 */
package com.quadenor.museum.model

import android.os.Parcel
import android.os.Parcelable

data class MessageItem(
    val beacon_message_id: String? = "",
    val started_at: String? = "",
    val ended_at: String? = "",
    val images: List<ImagesItem>?,
    val content: String? = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(ImagesItem),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(beacon_message_id)
        parcel.writeString(started_at)
        parcel.writeString(ended_at)
        // The image list sits between the strings, so moving this line also means moving the
        // matching createTypedArrayList read in the constructor.
        parcel.writeTypedList(images)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MessageItem> {
        override fun createFromParcel(parcel: Parcel): MessageItem {
            return MessageItem(parcel)
        }

        override fun newArray(size: Int): Array<MessageItem?> {
            return arrayOfNulls(size)
        }
    }
}
