package com.quadenor.museum.model

/**
 * Carries a user id, email and language for a subscription request.
 */
data class SubscribeRequest (
    val user_id : String?,
    val email : String?,
    val language : String?
)
