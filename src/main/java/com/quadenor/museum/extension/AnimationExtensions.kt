/*
 * Starts short animations on a view, each with a caller-chosen duration and start delay. Fades
 * drive the view's alpha with an ObjectAnimator. Slides and zoom use view Animations that play
 * through startAnimation.
 */
package com.quadenor.museum.extension

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import com.quadenor.museum.R

/**
 * The animator writes ALPHA itself, so the view stays at its final alpha afterwards.
 */
fun View.fadeIn(duration: Long = 500, delay: Long = 0) {
    ObjectAnimator.ofFloat(this, View.ALPHA, 0f, 1f).apply {
        this.duration = duration
        this.startDelay = delay
    }.start()
}

fun View.fadeOut(duration: Long = 500, delay: Long = 0) {
    ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0f).apply {
        this.duration = duration
        this.startDelay = delay
    }.start()
}

fun View.slideInFromTop(duration: Long = 1200, delay: Long = 0) {
    // The duration passed here replaces the one in the animation resource; startOffset applies the
    // delay.
    AnimationUtils.loadAnimation(this.context, R.anim.slide_in_from_top).apply {
        this.duration = duration
        this.startOffset = delay
    }.also {
        this.startAnimation(it)
    }
}

fun View.slideInFromBottom(duration: Long = 1200, delay: Long = 0) {
    AnimationUtils.loadAnimation(this.context, R.anim.slide_in_from_bottom).apply {
        this.duration = duration
        this.startOffset = delay
    }.also {
        this.startAnimation(it)
    }
}

/**
 * Scales from zero to full size on both axes, pivoting on the view's centre.
 */
fun View.zoomIn(duration: Long = 1200, delay: Long = 0) {
    ScaleAnimation(
        0f, 1f, 0f, 1f,
        Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f
    ).apply {
        this.duration = duration
        this.startOffset = delay
    }.also {
        this.startAnimation(it)
    }
}
