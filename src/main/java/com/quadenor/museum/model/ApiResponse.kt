package com.quadenor.museum.model

import com.squareup.moshi.Json

/**
 * Every list and object may be absent (null); androidAppVersion is declared non-null.
 */
data class ApiResponse(

    @Json(name = "languages")
    val languages: List<LanguagesItem>?,

    @Json(name = "collections")
    val collections: List<CollectionsItem>?,

    @Json(name = "exhibitions")
    val exhibitions: List<ExhibitionsItem>?,

    @Json(name = "levels")
    val levels: List<LevelsItem>?,

    @Json(name = "beacons")
    val beacons: List<BeaconItem>?,

    @Json(name = "horoscopes")
    val horoscopes: List<HoroscopesItem>?,

    @Json(name = "gps")
    val gps: GpsItem?,

    @Json(name = "info")
    val info: InfoItem?,

    @Json(name = "android_app_version")
    val androidAppVersion: String
)
