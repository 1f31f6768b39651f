/*
 * Holds the registration reply; each field, including the collections list, is nullable.
 */
package com.quadenor.museum.model

data class RegisterResponse (
    val user_id : String?,
    val social_type : String?,
    val collections : List<CollectionsItem>?,
    val subscribe : Boolean?
)
