package com.quadenor.museum.ui.level

/**
 * Extra key string; senders and readers must use this exact value.
 */
const val INTENT_LEVELSITEM = "levelsitem"
