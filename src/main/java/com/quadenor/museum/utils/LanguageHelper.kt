/*
 * Stores the app's language code in default shared preferences and applies a matching locale to an
 * activity's resources. setLanguage records, saves and applies a code; getDefaultLanguage reads
 * the saved code and applies it; getPersistedData only reads it. All three update the shared
 * currentLanguage field, and a missing preference reads as "ZH_TW".
 */
package com.quadenor.museum.utils

import android.app.Activity
import android.content.Context
import android.preference.PreferenceManager
import java.util.Locale

object LanguageHelper {

    const val SELECTED_LANGUAGE = "Locale.Helper.Selected.Language"
    /**
     * Last code set or read, shared by every caller; the initial value holds until one of the
     * public methods runs.
     */
    var currentLanguage = "ZH_TW"

    fun setLanguage(context: Activity?, language: String?) {
        // The !! checks throw on a null language or context before anything is saved.
        currentLanguage = language!!
        persist(context!!, language)
        updateResourcesLegacy(context, language)
    }

    private fun persist(context: Context, language: String) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val editor = preferences.edit()
        editor.putString(SELECTED_LANGUAGE, language)
        editor.apply()
    }

    fun getDefaultLanguage(context: Activity): String {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        currentLanguage = preferences.getString(SELECTED_LANGUAGE, "ZH_TW")!!
        // Same mapping as updateResourcesLegacy: "EN" gives en_US, while "ZH_TW", "ZH" and any
        // unknown code give zh_TW.
        when(currentLanguage){
            "EN" -> setLocaleLang("en", "US", context)
            "ZH_TW" -> setLocaleLang("zh", "TW", context)
            "ZH" -> setLocaleLang("zh", "TW", context)
            else -> setLocaleLang("zh", "TW", context)
        }
        return currentLanguage
    }

    fun getPersistedData(context: Context): String {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        currentLanguage = preferences.getString(SELECTED_LANGUAGE, "ZH_TW")!!
        return currentLanguage
    }

    private fun updateResourcesLegacy(context: Activity, language: String?) {
        when(language){
            "EN" -> setLocaleLang("en", "US", context)
            "ZH_TW" -> setLocaleLang("zh", "TW", context)
            "ZH" -> setLocaleLang("zh", "TW", context)
            else -> setLocaleLang("zh", "TW", context)
        }
    }

    private fun setLocaleLang(lang: String, country: String, context: Activity) {
        val myLocale = Locale(lang, country)
        val res = context.resources
        val dm = res.displayMetrics
        val conf = res.configuration

        conf.locale = myLocale
        res.updateConfiguration(conf, dm)
    }


}
