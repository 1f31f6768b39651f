/*
 * Carries one nullable username string, keyed by its field name.
 */
package com.quadenor.museum.model

data class IGUserInfo(
    val username: String?
)
