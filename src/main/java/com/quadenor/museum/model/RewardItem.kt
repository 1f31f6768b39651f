/*
 * Lets a reward's index, title, description and image pass between Android components as a Parcel.
 */
package com.quadenor.museum.model

import android.os.Parcel
import android.os.Parcelable

data class RewardItem(
    val index : Int = 0,
    val title : String? = "",
    val description : String? = "",
    val image : ImagesItem?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeParcelable(image, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android's Parcelable lookup needs a static field with
     * that name.
     */
    companion object CREATOR : Parcelable.Creator<RewardItem> {
        override fun createFromParcel(parcel: Parcel): RewardItem {
            return RewardItem(parcel)
        }

        override fun newArray(size: Int): Array<RewardItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them, so changing one order without
     * the other misreads the parcel; the image is loaded with the class loader of
     * ImagesItem.CREATOR's class.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(ImagesItem.CREATOR.javaClass.classLoader)
    )
}
