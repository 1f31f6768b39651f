/*
 * Holds StickerView children over other content and controls whether they can be edited. setMode
 * hides the layout for MODE_INVISIBLE and otherwise passes the same number to each StickerView,
 * whose MODE_EDIT and MODE_VIEW share these values. A touch that reaches this layout in edit mode,
 * one that no sticker claimed, hides every sticker's edit frame.
 */
package com.quadenor.museum.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import com.quadenor.museum.extension.dp2px
import kotlin.random.Random

class StickerLayout @JvmOverloads constructor(
    cxt: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(cxt, attrs, defStyleAttr) {
    companion object {
        const val MODE_EDIT = 0
        const val MODE_VIEW = 1
        const val MODE_INVISIBLE = 2
    }

    private var mMode = MODE_VIEW

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (mMode == MODE_EDIT) {
            clearStickerEdit()
        }
        return super.onTouchEvent(event)
    }

    fun setMode(mode: Int) {
        if (mMode == mode) {
            return
        }
        mMode = mode
        // MODE_INVISIBLE is not passed to the stickers, so they keep their last mode until the
        // layout is made visible again.
        if (mode == MODE_INVISIBLE) {
            visibility = View.INVISIBLE
        } else {
            visibility = View.VISIBLE

            children.forEach {
                if (it is StickerView) {
                    it.setMode(mMode)
                }
            }
        }
    }

    fun clearStickerEdit() {
        children.forEach {
            if (it is StickerView) {
                it.setEdit(false)
            }
        }
    }

    /**
     * Only the new sticker ends up showing its frame, and it always starts in
     * StickerView.MODE_EDIT whatever this layout's mode is. Its position is random in pixels: x
     * from 5dp up to but not including 80dp, y from 15dp up to but not including 300dp.
     */
    fun addSticker(img: String) {
        clearStickerEdit()
        val stickerView = StickerView(context)
        stickerView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        stickerView.setImage(img)
        stickerView.setMode(StickerView.MODE_EDIT)
        stickerView.setEdit(true)
        stickerView.x = Random.nextInt(5.dp2px(), 80.dp2px()).toFloat()
        stickerView.y = Random.nextInt(15.dp2px(), 300.dp2px()).toFloat()
        addView(stickerView)
    }
}
