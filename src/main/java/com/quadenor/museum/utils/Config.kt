/*
 * Shared constants: page indexes, language codes, Instagram API base URLs, and a storage base for
 * media. It also holds share, bundle and preference keys, permission request codes, and broadcast
 * action and extra names.
 */
package com.quadenor.museum.utils

const val PAGE_GUIDE = 0
const val PAGE_HOME = 1

const val LANGUAGE_TW = "ZH_TW"
const val LANGUAGE_EN = "EN"

const val IG_API_OAUTH_BASE_URL = "https://api.instagram.com/oauth/"
const val IG_API_GRAPH_BASE_URL = "https://graph.instagram.com/"

/**
 * Media names are appended straight after this value, so it must end with a slash.
 */
const val DOMAIN = "https://storage.googleapis.com/tfam-storage/"

const val SHARE_GUIDE_1 = "guide1"
const val SHARE_GUIDE_2 = "guide2"
const val SHARE_GUIDE_3 = "guide3"
const val SHARE_GUIDE_4 = "guide4"

const val BUNDLE_NITIFICTION = "notifi"


const val KEY_USER_ID = "nice"
const val KEY_USER_TOKEN = "niceTT"

const val PERMISSION_AUDIO = 5555
const val PERMISSION_START_LOCATION = 4000

const val PACKAGE_NAME = "com.google.android.gms.location.sample.locationupdatesforegroundservice"

/**
 * The action and extra names are built from PACKAGE_NAME, so they all share one prefix; for
 * example, ACTION_BROADCAST is PACKAGE_NAME followed by ".broadcast".
 */
const val ACTION_BROADCAST = "$PACKAGE_NAME.broadcast"

const val EXTRA_LOCATION = "$PACKAGE_NAME.location"
const val EXTRA_GPSITEM = "$PACKAGE_NAME.gps"
const val EXTRA_STARTED_FROM_NOTIFICATION = "$PACKAGE_NAME.started_from_notification"
