/*
 * Shows justified text in two typefaces. The Chinese style becomes the view's own typeface. The
 * English style is kept aside and applied to every string passed to setText through
 * FontTextHelper.getFontText. Both styles are read from the FontTextView attributes at
 * construction, and serFontStyle can change them later, but only for text set after the change.
 */
package com.quadenor.museum.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.core.content.res.ResourcesCompat
import com.quadenor.museum.R
import com.quadenor.museum.utils.FontTextHelper

class JustifyFontTextView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? =null,
    defStyleAttr: Int = 0
) : JustifyTextView (context, attrs){

    private var mEngFontTypeface: Typeface? = null

    init {
        // A missing attribute gives 1, which falls to the else branches, so an unset style means
        // Roboto medium and PingFang regular; recycle must follow the reads.
        context.obtainStyledAttributes(attrs, R.styleable.FontTextView).run {
            serFontStyle(
                getInt(R.styleable.FontTextView_englishFontStyle, 1),
                getInt(R.styleable.FontTextView_chineseFontStyle, 1)
            )
            recycle()
        }
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        // While no English typeface has been chosen, text is passed on unchanged.
        mEngFontTypeface?.let {
            super.setText(FontTextHelper.getFontText(text,it), type)
        } ?: run {
            super.setText(text, type)
        }
    }


    fun serFontStyle(englishFontStyle: Int, chineseFontStyle: Int) {
        //english: 0 light, 2 bold, otherwise medium
        mEngFontTypeface = when (englishFontStyle) {
            0 -> Typeface.create("sans-serif-light", Typeface.NORMAL)
            // The !! makes a font resource that fails to load throw here, during construction.
            2 -> ResourcesCompat.getFont(context, R.font.roboto_bold)!!
            else -> ResourcesCompat.getFont(context, R.font.roboto_medium)!!
        }

        //chinese: 0 light, 2 medium, 3 semibold, otherwise regular
        typeface = when (chineseFontStyle) {
            0 -> ResourcesCompat.getFont(context, R.font.pingfang_light)!!
            2 -> ResourcesCompat.getFont(context, R.font.pingfang_medium)!!
            3 -> ResourcesCompat.getFont(context, R.font.pingfang_semibold)!!
            else -> ResourcesCompat.getFont(context, R.font.pingfang_regular)!!
        }


    }
}
