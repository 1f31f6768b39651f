/*
 * Describes one level with its text and image fields, beacon list and tip object, and flattens it
 * into an Android Parcel and back. A Parcel is read in sequence and has no field names, so
 * writeToParcel and the Parcel constructor must handle the fields in exactly the same order. The
 * CREATOR companion uses that constructor to rebuild a level from a Parcel.
 */
package com.quadenor.museum.model

import android.os.Parcel
import android.os.Parcelable

data class LevelsItem(
    val index_sort: Int = 0,
    val beacon_position: String? = "",
    val beacon_tip: String? = "",
    val sub_title: String? = "",
    val level_id: String? = "",
    val title: String? = "",
    val building_image: String? = "",
    val map_size: String? = "",
    val illustration_image: String? = "",
    val identify_id: String? = "",
    val map_image: String? = "",
    val introduction: String? = "",
    val beacons: List<BeaconItem>?,
    val tip_object: TipItem?
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them: the int, then eleven strings, then
     * the beacon list and the tip. Beacons are rebuilt through BeaconItem's creator, and the tip
     * through TipItem's class loader.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(BeaconItem),
        parcel.readParcelable(TipItem::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index_sort)
        parcel.writeString(beacon_position)
        parcel.writeString(beacon_tip)
        parcel.writeString(sub_title)
        parcel.writeString(level_id)
        parcel.writeString(title)
        parcel.writeString(building_image)
        parcel.writeString(map_size)
        parcel.writeString(illustration_image)
        parcel.writeString(identify_id)
        parcel.writeString(map_image)
        parcel.writeString(introduction)
        // The typed list is written with a length prefix that createTypedArrayList relies on, so a
        // null beacon list reads back as null.
        parcel.writeTypedList(beacons)
        // Goes last to match the readParcelable call that ends the constructor.
        parcel.writeParcelable(tip_object, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LevelsItem> {
        override fun createFromParcel(parcel: Parcel): LevelsItem {
            return LevelsItem(parcel)
        }

        override fun newArray(size: Int): Array<LevelsItem?> {
            return arrayOfNulls(size)
        }
    }
}
