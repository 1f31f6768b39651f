/*
 * Shows a drawing tool bar with pen, eraser and sticker buttons and a slide-up list of colors, and
 * tracks which tool is active as one of the STATE_ constants. Every button click goes through
 * setState, which first undoes the visuals of the old state, then shows the new one, stores it and
 * reports it with an optional extra value to the listener. Choosing a color tints the check mark
 * for contrast, moves it to that row and switches to the pen state, whose extra value is the
 * selected color. The eraser and sticker states fall back to STATE_NONE after 100 ms.
 */
package com.quadenor.museum.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.forEachIndexed
import androidx.core.widget.ImageViewCompat
import com.quadenor.museum.R
import com.quadenor.museum.extension.dp2px

class DrawToolView @JvmOverloads constructor(cxt: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(cxt, attrs, defStyleAttr) {
    private var state = STATE_NONE
    /**
     * How far a selected tool button rises, in px.
     */
    private val mSelectedTranslationY = dp2px(25).toFloat()
    /**
     * Total height of the color list; while the list is closed it is shifted down by this amount.
     */
    private var mColorPickerLayoutHeight = 0f
    /**
     * Receives the new state and, only for STATE_PEN, the selected color; the second argument is
     * null for every other state.
     */
    private var mOnStateChangeListener: ((Int, Any?) -> Unit)? = null
    private lateinit var layout_colors: LinearLayout
    private lateinit var selected_color: View
    private lateinit var color_picker: View
    private lateinit var iv_checked: ImageView
    private lateinit var ic_pen: View
    private lateinit var ic_eraser: View
    private lateinit var ic_sticker: View

    companion object {
        const val STATE_NONE = 0
        const val STATE_PICK_COLOR = 1
        const val STATE_PEN = 2
        const val STATE_ERASER = 3
        const val STATE_STICKER = 4
    }

    init {
        val view = inflate(cxt, R.layout.view_draw_tool, this)
        layout_colors = view.findViewById(R.id.layout_colors)
        selected_color = view.findViewById(R.id.selected_color)
        color_picker = view.findViewById(R.id.color_picker)
        iv_checked = view.findViewById(R.id.iv_checked)
        ic_pen = view.findViewById(R.id.ic_pen)
        ic_eraser = view.findViewById(R.id.ic_eraser)
        ic_sticker = view.findViewById(R.id.ic_sticker)
        // Row count times row height: for example, 8 rows of 40 px give 320 px, which shifts the
        // whole list down by its own height.
        mColorPickerLayoutHeight = layout_colors.childCount * resources.getDimension(R.dimen.ar_color_picker_height)
        layout_colors.translationY = mColorPickerLayoutHeight
        // The check mark starts shifted with the list, on its first row.
        iv_checked.translationY = mColorPickerLayoutHeight
        // With this as root, inflate returns this layout, so the layout starts not clickable;
        // setState makes it clickable only while the list is open.
        view.isClickable = false

        selected_color.setOnClickListener {
            // Toggles between the open color list and the pen state.
            setState(when (getState()) {
                STATE_PICK_COLOR -> STATE_PEN
                else -> STATE_PICK_COLOR
            })
        }

        ic_pen.setOnClickListener {
            // A second click on the active pen turns every tool off.
            setState(when (getState()) {
                STATE_PEN -> STATE_NONE
                else -> STATE_PEN
            })
        }


        ic_eraser.setOnClickListener {
            setState(STATE_ERASER)
        }

        ic_sticker.setOnClickListener {
            setState(STATE_STICKER)
        }

        val colorItemHeight = resources.getDimension(R.dimen.ar_color_picker_height)
        layout_colors.forEachIndexed { index, view ->
            view.setOnClickListener {
                // The row's color is read from its background, so each row needs a plain
                // ColorDrawable background.
                val bgColor = (it.background as ColorDrawable).color
                selected_color.setBackgroundColor(bgColor)
                // White gets a black check mark and any other color a white one, so the mark stays
                // visible on its row.
                if (bgColor == Color.WHITE) {
                    ImageViewCompat.setImageTintMode(iv_checked, PorterDuff.Mode.SRC_ATOP)
                    ImageViewCompat.setImageTintList(iv_checked, ColorStateList.valueOf(Color.BLACK))
                } else {
                    ImageViewCompat.setImageTintMode(iv_checked, PorterDuff.Mode.SRC_ATOP)
                    ImageViewCompat.setImageTintList(iv_checked, ColorStateList.valueOf(Color.WHITE))
                }
                // move the check mark onto the chosen color row
                iv_checked.translationY = colorItemHeight * index
                // Leaving STATE_PICK_COLOR closes the list and entering STATE_PEN reports the new
                // color; if the state is already STATE_PEN, setState returns early and the
                // listener hears nothing.
                setState(STATE_PEN)
            }
        }
    }

    fun getState(): Int {
        return state
    }

    fun setStickerEnable(enable: Boolean) {
        if (!enable) {
            ic_sticker.visibility = View.INVISIBLE
        } else {
            ic_sticker.visibility = View.VISIBLE
        }
    }

    fun setOnStateChangeListener(listener: (Int, Any?) -> Unit) {
        mOnStateChangeListener = listener
    }

    internal fun setState(state: Int) {
        // Asking for the current state again does nothing, not even a listener call.
        if (this.state == state) return
        var additionData: Int? = null
        // First undo what the old state showed: close the list or lower the raised button.
        when (this.state) {
            STATE_NONE -> {
            }
            STATE_PICK_COLOR -> {
                hideColorPicker()
            }
            STATE_PEN -> {
                startMoveDownAnimation(ic_pen)
            }
            STATE_ERASER -> {
                startMoveDownAnimation(ic_eraser)
            }
            else -> {}
        }

        // Then show what the new state needs.
        when (state) {
            STATE_NONE -> {
                hideColorPickerTool()
            }
            STATE_PEN -> {
                showColorPickerTool()
                startMoveUpAnimation(ic_pen)
                additionData = (selected_color.background as ColorDrawable).color
            }
            STATE_PICK_COLOR -> {
                showColorPicker()
            }
            STATE_ERASER -> {
                hideColorPickerTool()
                startMoveUpAnimation(ic_eraser)
                // The eraser acts as a one-shot action: after 100 ms the state drops to
                // STATE_NONE, which lowers the eraser again and keeps the color tools hidden, and
                // the listener is called for both states.
                postDelayed(object : Runnable {
                    override fun run() {
                        setState(STATE_NONE)
                    }
                }, 100)
            }
            STATE_STICKER -> {
                postDelayed(object : Runnable {
                    override fun run() {
                        setState(STATE_NONE)
                    }
                }, 100)
            }
            else -> {}
        }
        // The layout is clickable only while the color list is open.
        isClickable = state == STATE_PICK_COLOR
        // The state is stored before the listener runs, so getState called inside the listener
        // already returns the new value.
        this.state = state
        mOnStateChangeListener?.invoke(state, additionData)
    }

    /**
     * Raises the button by mSelectedTranslationY over 100 ms to mark it as selected.
     */
    private fun startMoveUpAnimation(v: View) {
        v.animate().also {
            it.duration = 100
            it.translationY(-mSelectedTranslationY)
            it.start()
        }
    }

    private fun startMoveDownAnimation(v: View) {
        v.animate().also {
            it.duration = 100
            it.translationY(0f)
            it.start()
        }
    }

    private fun showColorPickerTool() {
        color_picker.visibility = View.VISIBLE
        selected_color.visibility = View.VISIBLE
    }

    private fun hideColorPickerTool() {
        color_picker.visibility = View.INVISIBLE
        selected_color.visibility = View.INVISIBLE
    }

    private fun showColorPicker() {
        layout_colors.visibility = View.VISIBLE
        iv_checked.visibility = View.VISIBLE
        // The list slides from its current offset to 0 and the check mark moves up by the same
        // amount: with the list at 320 px and the mark at 400 px, the mark ends at 400 - (320 - 0)
        // = 80 px.
        val checkedY = iv_checked.translationY
        val colorsHeight = layout_colors.translationY.toInt()
        ValueAnimator.ofInt(colorsHeight, 0).also { animator ->
            animator.duration = 100
            animator.interpolator = DecelerateInterpolator()
            animator.addUpdateListener {
                val value = (it.animatedValue as Int).toFloat()
                layout_colors.translationY = value
                iv_checked.translationY = (checkedY - (colorsHeight - value))
            }
            animator.start()
        }
    }

    private fun hideColorPicker() {
        // The check mark's offset from the list, which may still be sliding in.
        val checkedY = iv_checked.translationY - layout_colors.translationY
        // Starts from wherever the list is now, so closing while it is still opening continues
        // from that point.
        ValueAnimator.ofInt(layout_colors.translationY.toInt(), mColorPickerLayoutHeight.toInt()).also { animator ->
            animator.duration = 100
            animator.interpolator = DecelerateInterpolator()
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    // The views are hidden only once the slide ends, so the list stays visible
                    // while it moves down.
                    layout_colors.visibility = View.GONE
                    iv_checked.visibility = View.GONE
                }
            })
            animator.addUpdateListener {
                val distance = (it.animatedValue as Int).toFloat()
                layout_colors.translationY = (it.animatedValue as Int).toFloat()
                // The check mark keeps its offset from the list. Starting at 80 px with a 200 px
                // list, it ends at 280 px.
                iv_checked.translationY = checkedY + distance
            }
            animator.start()
        }
    }

}
