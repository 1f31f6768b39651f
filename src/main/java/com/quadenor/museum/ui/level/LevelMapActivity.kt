package com.quadenor.museum.ui.level

/**
 * Keys match by exact string, so renaming breaks lookups made under the old value.
 */
const val SHARE_PRE_LEVEL = "levelpass"
const val INTENT_TIP = "levelstip"
