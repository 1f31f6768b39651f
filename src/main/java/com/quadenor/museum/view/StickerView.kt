/*
 * Shows one image sticker that, in edit mode, can be dragged with one finger and scaled and
 * rotated with two. onInterceptTouchEvent claims each edit-mode touch outside the close button,
 * selects this sticker over its siblings and sends the gesture to onTouchEvent. There mAction
 * moves between none, move and scale-rotate as fingers go down and up. mTouchPoint,
 * m2PointDistance and m2PointAngle hold the previous event's values, so each move applies only the
 * change since then. The close button removes the view from its parent.
 */
package com.quadenor.museum.view

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.quadenor.museum.databinding.ViewStickerBinding
import kotlin.math.atan2
import kotlin.math.sqrt

class StickerView @JvmOverloads constructor(
    cxt: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(cxt, attrs, defStyleAttr) {
    companion object {
        const val MODE_EDIT = 0
        const val MODE_VIEW = 1

        const val ACTION_NONE = 100
        const val ACTION_MOVE = 110
        const val ACTION_SCALE_ROTATE = 120
    }


    private val binding = ViewStickerBinding.inflate(LayoutInflater.from(cxt), this)
    /**
     * Last raw screen point of the dragging finger; each drag step is measured from it.
     */
    private val mTouchPoint = PointF(0f, 0f)
    private var m2PointDistance = 0f
    private var m2PointAngle = 0f
    private var mMode = MODE_VIEW
    private var mAction = ACTION_NONE
    private var mScale = 1f
    /**
     * Allowed total scale. A pinch step that would leave this range is skipped, not clamped.
     */
    private val mScaleRange = 0.5f..3f
    private var mRotation = 0f

    /**
     * Stickers start with the frame and close button hidden; StickerLayout.addSticker shows them
     * for a new sticker.
     */
    init {
        binding.btnClose.setOnClickListener {
            (parent as? ViewGroup)?.removeView(this)
        }
        setEdit(false)
    }

    /**
     * Switching to MODE_EDIT does not show the frame; it appears on the next touch or through
     * setEdit.
     */
    fun setMode(mode: Int) {
        if (mMode == mode) {
            return
        }
        mMode = mode
        if (mode == MODE_VIEW) {
            // view 모드면 편집 상태를 없앤다
            setEdit(false)
        }
    }

    fun setEdit(edit: Boolean) {
        binding.btnClose.visibility = if (edit) View.VISIBLE else View.GONE
        binding.stickerBorder.visibility = if (edit) View.VISIBLE else View.GONE
    }

    fun setImage(img: String) {
        Glide.with(this).load(img).into(binding.ivSticker)
    }

    /**
     * Compares the touch, in this view's coordinates, with the close button's bounds inside this
     * view, edges included.
     */
    private fun isCloseBtn(ev: MotionEvent): Boolean {
        val x = ev.x.toInt()
        val y = ev.y.toInt()
        return (x in binding.btnClose.left..binding.btnClose.right) && (y in binding.btnClose.top..binding.btnClose.bottom)
    }

    private fun isTouchParentRect(nextX: Float, nextY: Float): Boolean {
        // 이동할 위치가 부모 영역을 벗어나는지 검사한다
        val p = parent as? ViewGroup
        if (p == null) {
            return false
        }
        // The far edges use the unscaled width and height. Example: with parent width 1000, width
        // 200 and nextX 850, x2 is 1050, so the step is refused.
        val x2 = nextX + width
        val y2 = nextY + height

        if ((nextX < 0) || (x2 > p.width)) {
            return true
        }

        if ((nextY < 0) || (y2 > p.height)) {
            return true
        }
        return false
    }

    /**
     * Distance and angle read pointer indices 0 and 1 in this view's coordinates, so callers check
     * for two pointers first.
     */
    private fun getDistance(event: MotionEvent): Float {
        val x = event.getX(0) - event.getX(1)
        val y = event.getY(0) - event.getY(1)
        return sqrt((x * x + y * y))
    }

    private fun getAngle(event: MotionEvent): Float {
        val x = (event.getX(0) - event.getX(1))
        val y = (event.getY(0) - event.getY(1))
        // atan2 gives degrees in the range -180 to 180.
        return Math.toDegrees(atan2(y.toDouble(), x.toDouble())).toFloat()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (mMode == MODE_VIEW) {
            return false
        }
        // Intercepting keeps this sticker's own children from handling the touch, except on the
        // close button, whose click must still reach it. The chosen sticker is raised above its
        // siblings and is the only one showing its frame.
        if (!isCloseBtn(ev)) {
            (parent as? StickerLayout)?.clearStickerEdit()
            bringToFront()
            setEdit(true)
            return true
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (mMode == MODE_VIEW) {
            return false
        }

        when (event.actionMasked) {
            // Raw screen coordinates are used because local ones shift as the view itself moves
            // during the drag.
            MotionEvent.ACTION_DOWN -> {
                mAction = ACTION_MOVE
                mTouchPoint.set(event.rawX, event.rawY)
                return true
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // The anchor is reset to the finger that stays, so the sticker does not jump on
                // the next move. Raw coordinates are given for pointer 0 only; when that one
                // lifts, pointer 1's offset from it is turned by this view's scale and rotation.
                val stays = if (event.actionIndex == 0) 1 else 0
                val offset = floatArrayOf(event.getX(stays) - event.getX(0), event.getY(stays) - event.getY(0))
                matrix.mapVectors(offset)
                mTouchPoint.set(event.rawX + offset[0], event.rawY + offset[1])
                mAction = ACTION_MOVE
                return true
            }
            // After this, MOVE events change nothing until the next DOWN.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                mAction = ACTION_NONE
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (mAction == ACTION_MOVE) {
                    val distanceX = event.rawX - mTouchPoint.x
                    val distanceY = event.rawY - mTouchPoint.y

                    val nextX = x + distanceX
                    val nextY = y + distanceY
                    // 바운더리 체크
                    if (!isTouchParentRect(nextX, nextY)) {
                        x = nextX
                        y = nextY
                    }
                    // The anchor moves even when a step is refused, so the sticker stops at the
                    // edge and does not catch up with the finger afterwards.
                    mTouchPoint.set(event.rawX, event.rawY)
                } else if (mAction == ACTION_SCALE_ROTATE) {
                    // 멀티터치 되어있는 상태일 때
                    if (event.pointerCount < 2) {
                        return true
                    }
                    val distance = getDistance(event).coerceAtLeast(1f)

                    // Scale follows the ratio of the finger spread to the previous event's spread.
                    // Example: mScale 2.8 with the spread going from 100 to 110 gives 3.08, which
                    // is outside the range, so the scale stays 2.8 while the new spread is still
                    // stored below.
                    val scale = mScale * (distance / m2PointDistance)
                    if (scale in mScaleRange) {
                        mScale = scale
                        scaleX = mScale
                        scaleY = mScale
                    }

                    val angle = getAngle(event)
                    // Rotation adds the angle change since the last event. It is pulled back by
                    // 360 once it passes ±360, which leaves the drawn angle unchanged.
                    mRotation += (angle - m2PointAngle)
                    if (mRotation > 360) {
                        mRotation -= 360
                    } else if (mRotation < -360) {
                        mRotation += 360
                    }

                    rotation = mRotation
                    m2PointDistance = distance
                    m2PointAngle = angle
                }
                return true
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                if (event.pointerCount < 2) {
                    return true
                }
                mAction = ACTION_SCALE_ROTATE
                // The starting spread is floored at 1 pixel so the first scale ratio never divides
                // by zero.
                m2PointDistance = getDistance(event).coerceAtLeast(1f)
                m2PointAngle = getAngle(event)
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
