/*
 * Animates a view's layout height linearly from a start value to a target value. Each frame writes
 * layoutParams.height and requests a layout pass.
 */
package com.quadenor.museum.animation

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class ResizeHeightAnimation(private val mView: View, private val mStartHeight: Int, private val mHeight: Int) : Animation(){

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // With start 100 and target 300 at time 0.5, the height is 100 + 100 = 200; toInt
        // truncates fractions.
        val newHeight = mStartHeight + ((mHeight - mStartHeight) * interpolatedTime).toInt()
        mView.layoutParams.height = newHeight
        mView.requestLayout()
    }

    override fun willChangeBounds(): Boolean {
        return true
    }

}
