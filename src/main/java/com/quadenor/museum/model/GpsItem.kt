/*
 * Holds one location notification, made up of its text, coordinates, range and creation time, as a
 * Parcelable. writeToParcel and the Parcel constructor move the seven fields in one shared order,
 * and CREATOR calls that constructor.
 */
package com.quadenor.museum.model

import android.os.Parcel
import android.os.Parcelable

data class GpsItem(
		val gps_notification_id : String? = "",
		val title : String? = "",
		val message : String? = "",
		val lat : Double = 0.0,
		val lng : Double = 0.0,
		val range : Int = 0,
		val created_at : String? = ""
) : Parcelable {
	/**
	 * The reads mirror the write order: three strings, two doubles, an int, then a string. A
	 * mismatch would misalign every later value. Primitive reads can't return null, so lat, lng
	 * and range are never null.
	 */
	constructor(parcel: Parcel) : this(
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readDouble(),
			parcel.readDouble(),
			parcel.readInt(),
			parcel.readString()) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(gps_notification_id)
		parcel.writeString(title)
		parcel.writeString(message)
		parcel.writeDouble(lat)
		parcel.writeDouble(lng)
		parcel.writeInt(range)
		parcel.writeString(created_at)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<GpsItem> {
		override fun createFromParcel(parcel: Parcel): GpsItem {
			return GpsItem(parcel)
		}

		override fun newArray(size: Int): Array<GpsItem?> {
			return arrayOfNulls(size)
		}
	}
}
