/*
 * Wraps the strokesize SeekBar from its layout binding in a vertical strip 35dp wide, and passes
 * progress, max and the change listener straight through to it.
 */
package com.quadenor.museum.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.SeekBar
import com.quadenor.museum.databinding.ViewStrokesizeSeekbarBinding
import com.quadenor.museum.extension.dp2px

class StrokeSizeSeekBar @JvmOverloads constructor(
    cxt: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
)
    : LinearLayout(cxt, attrs, defStyleAttr) {
    private val binding = ViewStrokesizeSeekbarBinding.inflate(LayoutInflater.from(cxt), this)

    init {
        // Set at construction; a parent that adds this view with its own params replaces these.
        layoutParams = LayoutParams(
            35.dp2px(),
            LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL
    }

    fun setOnSeekBarChangeListener(listener: SeekBar.OnSeekBarChangeListener) {
        binding.strokesize.setOnSeekBarChangeListener(listener)
    }

    fun getProgress(): Int {
        return binding.strokesize.progress
    }

    fun setProgress(progress: Int) {
        binding.strokesize.progress = progress
    }

    fun setMax(max: Int) {
        binding.strokesize.max = max
    }
}
