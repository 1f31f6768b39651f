/*
 * Lets the user draw freehand strokes with a finger while drawing is enabled, keeping each
 * finished stroke as a Path paired with the Paint it was drawn with. A touch down starts a new
 * path and a paint built from the current pen color and width. Moves extend that path, and up or
 * cancel moves it into the finished lists. onDraw paints the finished strokes in order and then
 * the stroke in progress, and back removes the newest finished stroke.
 */
package com.quadenor.museum.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.quadenor.museum.extension.dp2px

@SuppressLint("ClickableViewAccessibility")
class DrawBoardView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(context, attr, defStyleAttr) {
    private val mTouchPoint = PointF(0f, 0f)
    /**
     * Runs parallel to mDrawPaints: index i of both lists belongs to the same stroke, so they are
     * always appended and removed together.
     */
    private val mDrawPathes = mutableListOf<Path>()
    private val mDrawPaints = mutableListOf<Paint>()

    private var mCurrentPath: Path? = null
    private var mCurrentPaint: Paint? = null
    private var mDrawEnable = false

    private var mPenColor = Color.BLACK
    private var mPenWidth = dp2px(5)


    /**
     * Undoes the newest finished stroke and returns false when there is none; a stroke still in
     * progress is left alone.
     */
    fun back(): Boolean {
        if (mDrawPathes.size == 0) return false
        mDrawPathes.removeAt(mDrawPathes.lastIndex)
        mDrawPaints.removeAt(mDrawPaints.lastIndex)
        invalidate()
        return true
    }


    fun setDrawEnable(enable: Boolean) {
        mDrawEnable = enable
    }

    /**
     * A fresh Paint is built for each stroke, so later calls to setPenColor or setPenStrokeSize do
     * not restyle strokes already drawn.
     */
    private fun getPaint(): Paint {
        return Paint().also { paint ->
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = mPenWidth.toFloat()
            paint.isAntiAlias = true
            paint.color = mPenColor
        }
    }

    fun setPenColor(color: Int) {
        mPenColor = color
    }

    fun setPenStrokeSize(width: Int) {
        mPenWidth = width
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning false on the down event means the view takes no part in the rest of that
        // gesture.
        if (!mDrawEnable) return false

        if (event == null) return super.onTouchEvent(event)

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                mTouchPoint.set(event.x, event.y)
                mCurrentPaint = getPaint()
                mCurrentPath = Path().also {
                    it.moveTo(event.x, event.y)
                }
                // Returning true here is what makes the view receive the following move and up
                // events of this gesture.
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                mCurrentPath?.lineTo(event.x, event.y)
                invalidate()
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                mDrawPathes += mCurrentPath!!
                mDrawPaints += mCurrentPaint!!
                mCurrentPath = null
                invalidate()
                return super.onTouchEvent(event)
            }
            else -> {
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas?) {
        // Each path is drawn with the paint at the same index, so every stroke keeps its own color
        // and width.
        mDrawPathes.forEachIndexed { i, path -> canvas?.drawPath(path, mDrawPaints[i]) }
        mCurrentPath?.let {
            canvas?.drawPath(it, mCurrentPaint!!)
        }
    }
}
