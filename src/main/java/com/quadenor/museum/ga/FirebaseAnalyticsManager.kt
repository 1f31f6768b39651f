/*
 * Sends Firebase Analytics events as SELECT_ITEM, with the given name as the item name and one
 * extra key/value parameter. logEventAppend also adds a language suffix to the name, based on the
 * stored language.
 */
package com.quadenor.museum.ga

import android.app.Activity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.quadenor.museum.utils.LanguageHelper

object FirebaseAnalyticsManager {

    /**
     * initFirebaseAnalytics must run before either log method; otherwise reading this property
     * throws UninitializedPropertyAccessException.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics

    fun initFirebaseAnalytics() {
        firebaseAnalytics = Firebase.analytics
    }

    fun logEvent(name: String, key: String, value: String) {
        val eventName = FirebaseAnalytics.Event.SELECT_ITEM
        val params = ParametersBuilder().apply {
            param(FirebaseAnalytics.Param.ITEM_NAME, name) // 不加入語言區分
            param(key, value)
        }.bundle
        firebaseAnalytics.logEvent(eventName, params)
    }

    /**
     * name 自動加入語言區分
     */
    fun logEventAppend(activity: Activity, name: String, key: String, value: String) {
        // Any stored value other than "EN", including null, counts as ZH_TW; for example, the name
        // "Hall" becomes "HallEN" or "HallZH_TW".
        val lang = if (LanguageHelper.getPersistedData(activity) == "EN") "EN" else "ZH_TW"
        val eventName = FirebaseAnalytics.Event.SELECT_ITEM
        val params = ParametersBuilder().apply {
            param(FirebaseAnalytics.Param.ITEM_NAME, "$name$lang") // 自動加入語言區分
            param(key, value)
        }.bundle
        firebaseAnalytics.logEvent(eventName, params)
    }
}
