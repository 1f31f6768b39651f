/*
 * Adds a TextSwitcher helper whose factory builds each child as a FontTextView with a given color,
 * gravity, pixel size and pair of font styles. The file also holds the style codes passed to that
 * helper.
 */
package com.quadenor.museum.utils

import android.content.Context
import android.util.TypedValue
import android.widget.TextSwitcher
import com.quadenor.museum.view.FontTextView

fun TextSwitcher.addFactory(
    context: Context,
    color: Int,
    gravity: Int,
    size: Float,
    englishFontStyle: Int,
    chineseFontStyle: Int
) {
    // TextSwitcher calls the factory for each child it creates, so every child gets the same
    // styling.
    setFactory {
        val textView = FontTextView(context)
        textView.setTextColor(color)
        textView.gravity = gravity
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        textView.serFontStyle(englishFontStyle, chineseFontStyle)
        textView
    }
}

/**
 * English and Chinese codes are separate scales, so one number can mean different weights; 2 is
 * bold for English but medium for Chinese.
 */
const val ENGLISH_FONT_STYLE_LIGHT = 0
const val ENGLISH_FONT_STYLE_MEDIUM = 1
const val ENGLISH_FONT_STYLE_BOLD = 2

const val CHINESE_FONT_STYLE_LIGHT = 0
const val CHINESE_FONT_STYLE_REGULAR = 1
const val CHINESE_FONT_STYLE_MEDIUM = 2
const val CHINESE_FONT_STYLE_SEMIBOLD = 3
