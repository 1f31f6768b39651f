/*
 * Button with the same two-typeface scheme: the chineseFontStyle attribute selects the view's
 * PingFang typeface and englishFontStyle selects a typeface handed to FontTextHelper.getFontText
 * on each setText. Both attributes default to 1 and are read once in the constructor; serFontStyle
 * can change them afterwards. English style 0 is system sans-serif-light, 2 Roboto bold, any other
 * Roboto medium; Chinese styles 0 to 3 are light, regular, medium and semibold, with regular for
 * anything else.
 */
package com.quadenor.museum.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import com.quadenor.museum.R
import com.quadenor.museum.utils.FontTextHelper

class FontTextButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): AppCompatButton(context, attrs, defStyleAttr) {



    /**
     * Null during the superclass constructor, so text set from attributes there skips the helper;
     * non-null after init.
     */
    private var mEngFontTypeface: Typeface? = null
    val attrs: AttributeSet? = attrs


    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.FontTextButton)
        serFontStyle(array.getInt(R.styleable.FontTextButton_englishFontStyle, 1),
                array.getInt(R.styleable.FontTextButton_chineseFontStyle, 1))
        // Recycled after both styles are read; the array cannot be reused.
        array.recycle()
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        if (mEngFontTypeface != null) {
            // From here on each text change is wrapped by the helper using the English typeface.
            super.setText(FontTextHelper.getFontText(text, mEngFontTypeface!!), type)
        } else {
            super.setText(text, type)
        }
    }

    fun serFontStyle(englishFontStyle: Int, chineseFontStyle: Int) {
        // Changing this affects only text set afterwards; the text already shown keeps its old
        // styling.
        mEngFontTypeface =
                when(englishFontStyle) {
                    1 -> ResourcesCompat.getFont(context, R.font.roboto_medium)!!
                    2 -> ResourcesCompat.getFont(context, R.font.roboto_bold)!!
                    0 -> Typeface.create("sans-serif-light", Typeface.NORMAL)
                    else -> ResourcesCompat.getFont(context, R.font.roboto_medium)!!
                }

        // The Chinese choice becomes the view's base typeface.
        typeface = when(chineseFontStyle) {
            0 -> ResourcesCompat.getFont(context, R.font.pingfang_light)!!
            1 -> ResourcesCompat.getFont(context, R.font.pingfang_regular)!!
            2 -> ResourcesCompat.getFont(context, R.font.pingfang_medium)!!
            3 -> ResourcesCompat.getFont(context, R.font.pingfang_semibold)!!
            else -> ResourcesCompat.getFont(context, R.font.pingfang_regular)!!
        }
    }

}
