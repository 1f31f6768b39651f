/*
 * Holds the four nullable fields of a favourite request, with no behaviour.
 */
package com.quadenor.museum.model

class FavRequest(
        val user_id : String?,
        val collection_id : String?,
        val language : String?,
        val action : String?)
{}
