/*
 * Spins its children like a wheel after a two-finger clockwise fling and stops them at one of a
 * fixed set of angles, picked at random. onTouchEvent records the position and tracked velocity of
 * pointer ids 0 and 1. On the final ACTION_UP, getVelocity turns these into one speed. If that
 * speed is positive and the fingers lifted within 500 ms of each other, startRotation sets the
 * duration, total angle and start time. dispatchDraw then rotates the canvas every frame until the
 * duration runs out, reports the result and clears mStartRotateTime, which lets touches through
 * again.
 */
package com.quadenor.museum.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import kotlin.math.absoluteValue
import kotlin.random.Random

class RotateLayout @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attr, defStyleAttr) {

    private var mVelocityTracker: VelocityTracker = VelocityTracker.obtain()

    /**
     * Any value above 0 means a spin is running; onWindowFocusChanged shifts it so time spent
     * without focus does not count.
     */
    private var mStartRotateTime: Long = 0
    private var mPauseRoatedDuration: Long = 0 //暫停旋轉的時間
    private var mRotateDuration: Long = 1 //旋轉的時間

    private var mTotalRotateAngle: Long = 0 //總共要旋轉的角度

    private var mOnRotateListener: OnRotateListener? = null

    /**
     * Set on ACTION_UP; mSecondPointerUpTime is set on ACTION_POINTER_UP, when an earlier finger
     * lifts.
     */
    private var mFirstPointerUpTime: Long = 0 //最後放開的
    private var mSecondPointerUpTime: Long = 0
    private val mRotateInterpolator: DecelerateInterpolator = DecelerateInterpolator(1.1f)

    /**
     * Keyed by pointer id; both keys exist from the start and only ids 0 and 1 are ever written.
     */
    private val mTouchPoints = mutableMapOf(
        0 to PointF(0f, 0f),
        1 to PointF(0f, 0f)
    )

    private val mTouchPointSpeeds = mutableMapOf(
        0 to PointF(0f, 0f),
        1 to PointF(0f, 0f)
    )

    /**
     * Stopping angles in degrees; all values differ, so indexOf in dispatchDraw returns the index
     * chosen in startRotation.
     */
    private val mResultAngles: Array<Int> = arrayOf(
        0,
        50,
        90,
        120,
        165,
        205,
        255,
        285,
        330,
    )

    private var mFinalAngle: Int = 0 //最終旋轉到的角度

    interface OnRotateListener {
        fun onStart()
        fun onStop(angle: Int, index:Int)
    }

    //開始轉動
    private fun startRotation(velocity: Float) {

        // A one-finger gesture has no fresh ACTION_POINTER_UP, so its gap to an old or zero
        // mSecondPointerUpTime normally exceeds 500 ms and nothing spins.
        if (velocity <= 0 || (mFirstPointerUpTime - mSecondPointerUpTime) > 500) {
            return
        }
        mOnRotateListener?.onStart()
        // Example: a speed of 1000 gives a 5000 ms spin over -3600 degrees; anything lower is
        // raised to 800, giving 4000 ms and -2880 degrees.
        val v = Math.max(velocity, 800f)//最少速度

        mRotateDuration = (v * 5).absoluteValue.toLong()
        val index = Random.nextInt(mResultAngles.size)
        mFinalAngle = mResultAngles[index]
        // The negative total makes the drawn angle start far below the target and climb to it,
        // which turns the children clockwise on the canvas.
        mTotalRotateAngle = (360 * v * 0.01f).toLong() * -1 //先逆向旋轉
        mStartRotateTime = System.currentTimeMillis()
        postInvalidateOnAnimation()
    }

    //避免旋轉時切出app出問題
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (!isRotating) return
        if (hasWindowFocus) {
            // Backdating the start by the elapsed time saved on focus loss resumes the spin at the
            // progress it had reached.
            mStartRotateTime = System.currentTimeMillis() - mPauseRoatedDuration
        } else {
            mPauseRoatedDuration = System.currentTimeMillis() - mStartRotateTime
        }
    }

    //是否在旋轉
    val isRotating: Boolean
        get() = mStartRotateTime > 0

    fun setOnRotateListener(listener: OnRotateListener) {
        mOnRotateListener = listener
    }

    private fun setRotating(isRotating: Boolean) {
    }


    //手指放開時的速度
    private fun getVelocity(): Float {

        // Only pointer 0's speed feeds the result; pointer 1's position is used just for the edge
        // checks.
        val point0 = mTouchPoints[0] ?: return 0f
        val point1 = mTouchPoints[1] ?: return 0f
        val speed0 = mTouchPointSpeeds[0] ?: return 0f

        // Releases with both fingers in the same outer tenth of either axis give no spin. Touch
        // points are in this view's own coordinates, so its centre is too.
        val centerX = width / 2f
        val centerY = height / 2f

        //從輪盤邊界往圓心取1/10的位置
        if (point0.y < centerY * 0.1f && point1.y < centerY * 0.1f) {
            return 0f
        }
        // Example: in a view 1000 pixels square the centre is 500, so both fingers above y 50,
        // below y 950, left of x 50 or right of x 950 give 0.
        if (point0.y > centerY * 1.9f && point1.y > centerY * 1.9f) {
            return 0f
        }
        if (point0.x < centerX * 0.1f && point1.x < centerX * 0.1f) {
            return 0f
        }
        if (point0.x > centerX * 1.9f && point1.x > centerX * 1.9f) {
            return 0f
        }

        //0:上方 1:右方
        val touchPosition = mutableMapOf(
            0 to 0,
            1 to 0
        )

        // The signs make clockwise motion positive: a finger at the top moving right, or on the
        // right moving down, adds speed. Top-right with vx 2000 and vy 0 gives (2000 + 0) / 2 =
        // 1000.
        if (0f <= point0.y && point0.y <= centerY) {
            touchPosition[0] = 1 //上方
        } else {
            touchPosition[0] = -1 //下方
        }

        if (centerX <= point0.x && point0.x <= width.toFloat()) {
            touchPosition[1] = 1 //右方
        } else {
            touchPosition[1] = -1 //左方
        }

        //左右的速度，和上下的速度。
        return (speed0.x * touchPosition[0]!! + speed0.y * touchPosition[1]!!) / 2f

    }

    //設置觸的點的速度
    private fun setTouchPoint(event: MotionEvent) {
        //最多兩根指頭不重複
        val pointId = event.getPointerId(event.actionIndex)
        if (pointId != 0 && pointId != 1) {
            return
        }

        //設置觸碰點位置
        val x = event.getX(event.actionIndex)
        val y = event.getY(event.actionIndex)
        mTouchPoints[pointId]?.set(x, y)

        //設置速度
        val vx = mVelocityTracker.getXVelocity(pointId)
        val vy = mVelocityTracker.getYVelocity(pointId)
        // These are the values last computed on ACTION_MOVE, in pixels per second and capped at
        // 3000 per axis; up events do not recompute them.
        mTouchPointSpeeds[pointId]?.set(vx, vy)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {

        // While a spin runs every touch is refused, so no new gesture starts until dispatchDraw
        // clears mStartRotateTime.
        if (isRotating) return false

        mVelocityTracker.addMovement(event)
        return when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {

                setTouchPoint(event)
                true
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {

                mFirstPointerUpTime = System.currentTimeMillis()
                setTouchPoint(event)
                val velocity = getVelocity()
                startRotation(velocity)
                false
            }
            MotionEvent.ACTION_MOVE -> {
                mVelocityTracker.computeCurrentVelocity(1000, 3000f) //限制最大速度
                true
            }
            MotionEvent.ACTION_POINTER_DOWN -> {

                // pointerCount includes the finger going down, so a third finger is not recorded.
                if (event.pointerCount > 2) {
                    return true
                }

                setTouchPoint(event)
                true
            }
            MotionEvent.ACTION_POINTER_UP -> {
                mSecondPointerUpTime = System.currentTimeMillis()
                setTouchPoint(event)
                return true
            }
            else -> true
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()
        if (mStartRotateTime > 0 && mRotateDuration > 0) {
            // Example: 2500 ms into a 5000 ms spin gives 0.5; the factor is capped at 1 before
            // interpolation.
            val timeFactor =
                (System.currentTimeMillis() - mStartRotateTime).toFloat() / mRotateDuration.toFloat()
            val angleFactor = mRotateInterpolator.getInterpolation(timeFactor.coerceAtMost(1f))

            //旋轉的角度抵達終點的過程
            val r = (mTotalRotateAngle * (1 - angleFactor) * (1 - angleFactor)) + mFinalAngle.toFloat()

            // At factor 0 the angle is mTotalRotateAngle plus mFinalAngle, e.g. -3600 + 90 =
            // -3510. At factor 1 it is exactly mFinalAngle, and the squared term slows the last
            // turns further.
            canvas.rotate(r, this.width / 2f, this.height / 2f)
            super.dispatchDraw(canvas)
            canvas.restore()

            //可能會錯過最後一幅畫面
            postInvalidateOnAnimation()

            // The frame requested above draws once more through the else branch at the same final
            // angle, so the wheel holds still.
            if (timeFactor >= 1f) {

                mOnRotateListener?.onStop(mFinalAngle, mResultAngles.indexOf(mFinalAngle))
                mStartRotateTime = 0
            }
        } else {
            canvas.rotate(mFinalAngle.toFloat(), this.width / 2f, this.height / 2f)
            super.dispatchDraw(canvas)
            canvas.restore()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mVelocityTracker.recycle()
        // The recycled tracker belongs to the pool again, so a reattached layout takes a new one.
        mVelocityTracker = VelocityTracker.obtain()
    }
}
