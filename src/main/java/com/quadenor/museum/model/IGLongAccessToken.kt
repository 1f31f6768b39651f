/*
 * Carries one nullable access token string, keyed by its snake_case name.
 */
package com.quadenor.museum.model

data class IGLongAccessToken(
    val access_token: String?
)
