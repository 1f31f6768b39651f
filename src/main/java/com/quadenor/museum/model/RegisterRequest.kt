/*
 * Holds what the client sends to register a user; every field may be null.
 */
package com.quadenor.museum.model

data class RegisterRequest (
    val user_id : String?,
    val firebase_token : String?,
    val language : String?,
    val platform : String?,
    val version : String?
)
