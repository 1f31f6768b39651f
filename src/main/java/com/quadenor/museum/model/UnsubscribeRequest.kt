package com.quadenor.museum.model

import com.squareup.moshi.Json

data class UnsubscribeRequest(
    @Json(name = "user_id")
    val userId: String?
)
