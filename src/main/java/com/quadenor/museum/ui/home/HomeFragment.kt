package com.quadenor.museum.ui.home

/**
 * Intent extra keys; "exhibition" is the literal both adapters pass to putExtra.
 */
const val INTENT_EXHIBITION = "exhibition"
const val INTENT_COLLECTION = "collection"

const val WIDTH_SHORT = 40
const val WIDTH_MID = 80
const val WIDTH_LONG = 120
