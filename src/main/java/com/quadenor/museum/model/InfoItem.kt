package com.quadenor.museum.model

/**
 * InfoFragment reads these fields by name.
 */
data class InfoItem(
    val info_location: String? = "",
    val info_open_time: String? = "",
    val ticket_type: String? = "",
    val ticket_comment: String? = "",
    val exhibition_title_1: String? = "",
    val exhibition_value_1: String? = "",
    val exhibition_title_2: String? = "",
    val exhibition_value_2: String? = "",
    val exhibition_title_3: String? = "",
    val exhibition_value_3: String? = ""
)
