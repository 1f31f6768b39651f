package com.quadenor.museum.model

import com.squareup.moshi.Json

data class UnsubscribeRequest(
    // On the field, where Gson's naming strategy (AppModule) looks for it.
    @field:Json(name = "user_id")
    val userId: String?
)
