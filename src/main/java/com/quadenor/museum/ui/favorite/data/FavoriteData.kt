/*
 * Holds a favorite's title, subtitle and image text as an immutable value with generated equality.
 */
package com.quadenor.museum.ui.favorite.data

data class FavoriteData (
  val title: String,
  val subTitle: String,
  val image: String
)
