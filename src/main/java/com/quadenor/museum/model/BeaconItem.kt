/*
 * Describes one beacon: its ids, a signal value, an object id, a collection, a message and a
 * binding type, as a Parcelable passed between Android components. writeToParcel and the Parcel
 * constructor must agree on one order of strings, an Int and two nested Parcelables.
 */
package com.quadenor.museum.model

import android.os.Parcel
import android.os.Parcelable

data class BeaconItem(
        val beacon_id : String?,
        val major : String?,
        val minor : String?,
        val rssi : Int = 10000,
        val object_id : String?,
        val collection : CollectionsItem?,
        val message : MessageItem?,
        val binding_type : String?
): Parcelable{
        /**
         * Nested items are read with their own class loaders; swapping any two reads here without
         * the same swap in writeToParcel shifts every later field.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readParcelable(CollectionsItem::class.java.classLoader),
                parcel.readParcelable(MessageItem::class.java.classLoader),
                parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(beacon_id)
                parcel.writeString(major)
                parcel.writeString(minor)
                parcel.writeInt(rssi)
                parcel.writeString(object_id)
                // A null collection or message is written as a null marker and reads back as null.
                parcel.writeParcelable(collection, flags)
                parcel.writeParcelable(message, flags)
                parcel.writeString(binding_type)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<BeaconItem> {
                override fun createFromParcel(parcel: Parcel): BeaconItem {
                        return BeaconItem(parcel)
                }

                override fun newArray(size: Int): Array<BeaconItem?> {
                        return arrayOfNulls(size)
                }
        }
}
