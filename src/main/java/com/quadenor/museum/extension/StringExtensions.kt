/*
 * Returns true only for ASCII digits and Latin letters; every other character gives false.
 */
package com.quadenor.museum.extension

fun Char.isEngOrNum(): Boolean = this in ('0'..'9') ||
        this in ('a'..'z') ||
        this in ('A'..'Z')
