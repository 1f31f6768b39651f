/*
 * Keeps small values in the app's default SharedPreferences: an IG token, user id and name, a
 * card-flip timestamp and a privacy date. Each setter writes one key and commits synchronously, so
 * the value is stored when the call returns. Each getter returns null for a key that was never
 * set. The two day checks turn timestamps into yyyyMMdd strings in the default time zone.
 */
package com.quadenor.museum.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import java.text.SimpleDateFormat
import java.util.Calendar

class AppPrefManager(val context: Context) {
    private val mPrefManager: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    fun getIGToken(): String? {
        return mPrefManager.getString("igT", null)
    }

    fun setIGToken(token: String?) {
        val editor = mPrefManager.edit()
        editor.putString("igT", token)
        editor.commit()
    }

    fun getIGUserId(): String? {
        return mPrefManager.getString("iguid", null)
    }

    fun setIGUserId(uid: String?) {
        val editor = mPrefManager.edit()
        editor.putString("iguid", uid)
        editor.commit()
    }

    fun getIGUserName(): String? {
        return mPrefManager.getString("iguna", null)
    }

    fun setIGUserName(name: String?) {
        val editor = mPrefManager.edit()
        editor.putString("iguna", name)
        editor.commit()
    }

    fun setFlipedCardToday() {
        val editor = mPrefManager.edit()
        editor.putLong("flipcarddate", Calendar.getInstance().timeInMillis)
        editor.commit()
    }

    fun setShowPrivacy() {
        val editor = mPrefManager.edit()
        editor.putString("privacy", SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().time))
        editor.commit()
    }

    fun isShowPrivacy(): Boolean {
        val date = mPrefManager.getString("privacy", null)
        // This returns true until setShowPrivacy has stored a date, and false from then on,
        // because the stored date is never compared with today.
        return date == null || date.isEmpty()
    }

    fun isFlipedCardToday(): Boolean {
        val timeFliped = mPrefManager.getLong("flipcarddate", 0)
        // A stored 0 is the default from getLong, meaning no flip was ever recorded.
        if (timeFliped == 0L)
            return false

        val sdf = SimpleDateFormat("yyyyMMdd")
        val dateFliped = Calendar.getInstance().apply { timeInMillis = timeFliped }
        val dateNow = Calendar.getInstance()
        // Two times count as the same day only when their formatted strings match; a flip at 23:59
        // checked at 00:01 gives different strings, so the result is false.
        return sdf.format(dateFliped.time) == sdf.format(dateNow.time)
    }
}
