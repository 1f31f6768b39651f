/*
 * Artist record that Moshi fills from JSON and that Android can pass between components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * or values land in the wrong properties.
 */
package com.quadenor.museum.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ArtistItem (
    @field:Json(name = "gender")   val gender: String? = "",
    @field:Json(name = "updated_at")   val updatedAt: String? = "",
    @field:Json(name = "born")   val born: Int? = 0,
    @field:Json(name = "name")   val name: String? = "",
    @field:Json(name = "created_at")   val createdAt: String? = "",
    @field:Json(name = "nation_id")   val nationId: String? = "",
    @field:Json(name = "died")   val died: Int = 0,
    @field:Json(name = "artist_id")   val artistId: String? = "",
    @field:Json(name = "introduction") val introduction: String? = ""
    ) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gender)
        parcel.writeString(updatedAt)
        parcel.writeValue(born)
        parcel.writeString(name)
        parcel.writeString(createdAt)
        parcel.writeString(nationId)
        parcel.writeInt(died)
        parcel.writeString(artistId)
        parcel.writeString(introduction)
    }

    override fun describeContents(): Int {
        // 0 means the parcel holds no file descriptors.
        return 0
    }

    /**
     * Android finds this Creator through the static CREATOR field to rebuild ArtistItem instances
     * and arrays.
     */
    companion object CREATOR : Parcelable.Creator<ArtistItem> {
        override fun createFromParcel(parcel: Parcel): ArtistItem {
            return ArtistItem(parcel)
        }

        override fun newArray(size: Int): Array<ArtistItem?> {
            return arrayOfNulls(size)
        }
    }
}
