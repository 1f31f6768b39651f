/*
 * Holds a user id and its access token as a Parcelable. writeToParcel writes both strings in
 * order, and CREATOR reads them back through the Parcel constructor.
 */
package com.quadenor.museum.model

import android.os.Parcel
import android.os.Parcelable

data class IGAccessToken(
	val user_id : String?,
	val access_token : String?
) : Parcelable {
	/**
	 * The constructor reads user_id first and then access_token, matching writeToParcel, and
	 * either one may be null.
	 */
	constructor(parcel: Parcel) : this(
			parcel.readString(),
			parcel.readString()) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(user_id)
		parcel.writeString(access_token)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<IGAccessToken> {
		override fun createFromParcel(parcel: Parcel): IGAccessToken {
			return IGAccessToken(parcel)
		}

		override fun newArray(size: Int): Array<IGAccessToken?> {
			return arrayOfNulls(size)
		}
	}
}
