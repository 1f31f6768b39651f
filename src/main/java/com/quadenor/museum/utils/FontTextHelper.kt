/*
 * Wraps text in a SpannableString that gives each run of English letters or digits the given
 * typeface, while other characters keep the view's font. One pass records where each run starts
 * and how long it is. A second pass sets one span for each run.
 */
package com.quadenor.museum.utils

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import com.quadenor.museum.extension.isEngOrNum

object FontTextHelper {
    fun getFontText(text: CharSequence?, engFontTypeface: Typeface): SpannableString {
        if (text == null)
            // Null input yields an empty spannable rather than null.
            return SpannableString("")

        // start index of each run of English letters or digits -> run length
        val typefaceSet = mutableMapOf<Int, Int>()
        // A value of -1 means the scan is not inside a run.
        var start = -1
        text.forEachIndexed { index, c ->
            if (c.isEngOrNum()) {
                if (start == -1) {
                    typefaceSet[index] = 1
                    start = index
                } else {
                    // For "ab中1", the runs become {0: 2, 3: 1}, which gives spans over [0, 2) and
                    // [3, 4).
                    typefaceSet[start] = typefaceSet[start]!! + 1
                }
            } else {
                start = -1
            }
        }

        val ss = SpannableString(text)
        typefaceSet.forEach {
            val typefaceSpan = CustomTypefaceSpan(engFontTypeface)
            // The exclusive flags stop text inserted at either edge of a run from taking the
            // typeface.
            ss.setSpan(
                typefaceSpan,
                it.key,
                it.key + it.value,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return ss
    }
}
