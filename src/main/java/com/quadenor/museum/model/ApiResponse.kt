/*
 * Moshi maps the JSON response onto ApiResponse by the @field:Json names, each the snake_case key
 * of one property. Every list, gps and info are declared nullable, while androidAppVersion is a
 * non-null String.
 */
package com.quadenor.museum.model

import com.squareup.moshi.Json

data class ApiResponse(

    @field:Json(name = "languages")
    val languages: List<LanguagesItem>?,

    @field:Json(name = "collections")
    val collections: List<CollectionsItem>?,

    @field:Json(name = "exhibitions")
    val exhibitions: List<ExhibitionsItem>?,

    @field:Json(name = "levels")
    val levels: List<LevelsItem>?,

    @field:Json(name = "beacons")
    val beacons: List<BeaconItem>?,

    @field:Json(name = "horoscopes")
    val horoscopes: List<HoroscopesItem>?,

    @field:Json(name = "gps")
    val gps: GpsItem?,

    @field:Json(name = "info")
    val info: InfoItem?,

    @field:Json(name = "android_app_version")
    val androidAppVersion: String
)
