/*
 * Pairs a collection flag with a non-null list of collection items.
 */
package com.quadenor.museum.model

class FavResponse(
    val isCollection: Boolean,
    val collections: List<CollectionsItem>
)
{}
