/*
 * Animates a view's layout width linearly from a start value to a target value. Each frame writes
 * layoutParams.width and requests a layout pass.
 */
package com.quadenor.museum.animation

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class ResizeWidthAnimation(private val mView: View, private val mStartWidth: Int, private val mWidth: Int) : Animation(){

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // With start 0 and target 250 at time 0.3, the width is 0 + (75.0).toInt() = 75.
        val newWidth = mStartWidth + ((mWidth - mStartWidth) * interpolatedTime).toInt()
        mView.layoutParams.width = newWidth
        mView.requestLayout()
    }

    override fun willChangeBounds(): Boolean {
        return true
    }

}
