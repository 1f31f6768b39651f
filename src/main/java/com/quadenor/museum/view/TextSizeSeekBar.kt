/*
 * Turns a SeekBar into a three-step text size picker. The progress stops 0, 50 and 100 map to a
 * base pixel size from resources plus 0, 3 or 7 sp. onProgressChanged switches the step only when
 * the thumb reaches a threshold, then reports the new size and index to the listener.
 * onStopTrackingTouch animates a thumb left between stops to the nearest stop, and those animated
 * progress changes pass through onProgressChanged again.
 */
package com.quadenor.museum.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import android.widget.SeekBar
import com.quadenor.museum.R
import com.quadenor.museum.databinding.ViewTextsizeSeekbarBinding
import com.quadenor.museum.extension.sp2Px
import kotlin.math.abs

class TextSizeSeekBar @JvmOverloads constructor(
    cxt: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(cxt, attrs, defStyleAttr) {
    /**
     * Pixel size of the current step; it starts at the base size without calling the listener.
     */
    var textSize = 0
        private set
    private var mOnTextSizeChangeListener : ((Int, Int) -> Unit)? = null

    private val binding: ViewTextsizeSeekbarBinding =
        ViewTextsizeSeekbarBinding.inflate(LayoutInflater.from(cxt), this)
    private val TEXT_SIZE by lazy {
        val baseSize = resources.getDimensionPixelSize(R.dimen.textSize_200)
        arrayOf<Int>(
            baseSize,
            3.sp2Px() + baseSize,
            baseSize + 7.sp2Px()
        )
    }
    /**
     * Progress of each step, matched by index with TEXT_SIZE; setSeekBarIndex lines up with these
     * only when the SeekBar's max is 100.
     */
    private val mProgressRange = arrayOf<Int>(0, 50, 100)
    private var mCurrentSeekbarIndex: Int = 0

    init {
        textSize = TEXT_SIZE[0]
        setBackgroundColor(Color.parseColor("#c5c9cd"))

        binding.sbTextsize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                var textSizeIndex = 0
                // From 0 it moves to 1 once progress reaches 50, or straight to 2 at 100. From 1
                // it moves only at exactly 0 or 100. From 2 it moves to 1 at 50 or below, or
                // straight to 0 at 0. The listener fires only when the index changes.
                when (mCurrentSeekbarIndex) {
                    0-> {
                        if (progress < mProgressRange[1]) {
                            return
                        }
                        textSizeIndex = if (progress >= mProgressRange[2]) 2 else 1
                    }
                    1 -> {
                        textSizeIndex = when (progress) {
                            mProgressRange[0] -> {
                                0
                            }
                            mProgressRange[2] -> {
                                2
                            }
                            else -> {
                                return
                            }
                        }
                    }
                    2-> {
                        if (progress > mProgressRange[1]) {
                            return
                        }
                        textSizeIndex = if (progress <= mProgressRange[0]) 0 else 1
                    }
                }
                // Example: at index 0, dragging to 70 gives index 1. Dragging back to 30 changes
                // nothing, because index 1 moves only at 0 or 100, and releasing there snaps to
                // 50, which keeps index 1.
                mCurrentSeekbarIndex = textSizeIndex
                textSize = TEXT_SIZE[mCurrentSeekbarIndex]
                mOnTextSizeChangeListener?.invoke(textSize, textSizeIndex)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.let {
                    val progress = it.progress
                    // A thumb already on a stop is left alone. Otherwise the nearest stop wins,
                    // and the strict comparison sends a tie to the lower stop: at 25 the distances
                    // 25, 25 and 75 pick 0, and at 75 the stop 50 wins over 100.
                    if (mProgressRange.indexOf(progress) == -1) {
                        var minIndex = 0
                        var minRange = it.max
                        mProgressRange.forEachIndexed { index, i ->
                            val range = abs(progress-i)
                            if (range < minRange) {
                                minRange = range
                                minIndex = index
                            }
                        }

                        startProgressAnimation(mProgressRange[minIndex])
                    }
                }
            }
        })
    }

    private fun startProgressAnimation(toProgress: Int) {
        val anim: ObjectAnimator = ObjectAnimator.ofInt(
            binding.sbTextsize,
            "progress",
            binding.sbTextsize.progress,
            toProgress
        )
        // Auto-cancel stops a snap still running on the same SeekBar property when a new one
        // starts.
        anim.setAutoCancel(true)
        anim.setDuration(80)
        anim.setInterpolator(DecelerateInterpolator())
        anim.start()
    }

    fun setSeekBarIndex(index : Int) {
        // 0 ~ size -1 까지
        val textSizeIndex = index.coerceIn(0, TEXT_SIZE.size -1)
        textSize = TEXT_SIZE[textSizeIndex]
        mCurrentSeekbarIndex = textSizeIndex

        // With a max of 100 this gives 0, 50 or 100. Setting it can fire onProgressChanged, but
        // mCurrentSeekbarIndex is already updated and that value crosses no threshold, so the
        // listener runs only once, below, even when the index did not change.
        val progress = (binding.sbTextsize.max / 2 ) * mCurrentSeekbarIndex
        binding.sbTextsize.progress = progress
        mOnTextSizeChangeListener?.invoke(textSize, textSizeIndex)
    }

    fun setOnTextSizeChange (listener :(textSize: Int, index: Int) -> Unit ){
        mOnTextSizeChangeListener = listener
    }
}
