/*
 * Lets a tip's three texts, its sticker flag and its nested reward and sticker lists travel
 * together in one Parcel. Each nested item is written and rebuilt through its own Parcelable code,
 * so writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.quadenor.museum.model

import android.os.Parcel
import android.os.Parcelable

data class TipItem(
    val tip_one : String?,
    val tip_two : String?,
    val tip_three : String?,
    val enable_sticker : Boolean = false,
    val rewards : List<RewardItem>?,
    val stickers : List<ImagesItem>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tip_one)
        parcel.writeString(tip_two)
        parcel.writeString(tip_three)

        // The flag is stored as one byte, 1 or 0, and the constructor reads any nonzero byte as
        // true.
        parcel.writeByte(if (enable_sticker) 1 else 0)
        // A null list is written as a length of -1, which createTypedArrayList turns back into
        // null.
        parcel.writeTypedList(rewards)
        parcel.writeTypedList(stickers)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TipItem> {
        override fun createFromParcel(parcel: Parcel): TipItem {
            return TipItem(parcel)
        }

        override fun newArray(size: Int): Array<TipItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * RewardItem and ImagesItem passed below are their companion CREATOR objects, which rebuild
     * each list element.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.createTypedArrayList(RewardItem),
        parcel.createTypedArrayList(ImagesItem)
    )
}
