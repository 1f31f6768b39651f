/*
 * Holds one language entry: numeric id, title and key, each defaulted when absent.
 */
package com.quadenor.museum.model

data class LanguagesItem(
    val languageId: Int = 0,
    val title: String = "",
    val languageKey: String = ""
)
