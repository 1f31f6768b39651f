package com.quadenor.museum.animation

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import androidx.annotation.ArrayRes
import java.lang.ref.WeakReference

/**
 * Frame animations from an array resource of drawables, played at a given number of frames per
 * second.
 */
class AnimationsContainer private constructor(
    private val mContext: Context,
    @ArrayRes private val mFramesRes: Int,
    private val mFps: Int
) {

    companion object {
        fun getInstance(context: Context, @ArrayRes framesRes: Int, fps: Int): AnimationsContainer =
            AnimationsContainer(context, framesRes, fps)
    }

    /** An animation of this container's frames shown in imageView. */
    fun createProgressDialogAnim(imageView: ImageView): FramesSequenceAnimation {
        val array = mContext.resources.obtainTypedArray(mFramesRes)
        val frames = IntArray(array.length()) { array.getResourceId(it, 0) }
        array.recycle()
        return FramesSequenceAnimation(imageView, frames, mFps)
    }

    /**
     * Shows one frame after another on the main thread. The image view is held weakly, so a
     * looping animation ends with its screen.
     */
    class FramesSequenceAnimation(imageView: ImageView, private val mFrames: IntArray, fps: Int) {
        private val mImageView = WeakReference(imageView)
        private val mDelay = 1000L / fps
        private val mHandler = Handler(Looper.getMainLooper())
        private var mIndex = 0
        private var mLoop = false

        private val mNextFrame = object : Runnable {
            override fun run() {
                val imageView = mImageView.get() ?: return
                imageView.setImageResource(mFrames[mIndex])
                mIndex++
                if (mIndex == mFrames.size) {
                    // Played once: stay on the last frame unless looping.
                    if (!mLoop) return
                    mIndex = 0
                }
                mHandler.postDelayed(this, mDelay)
            }
        }

        /** Plays from the first frame; with loop it starts over after the last frame until stop. */
        fun start(loop: Boolean) {
            mHandler.removeCallbacks(mNextFrame)
            mLoop = loop
            mIndex = 0
            if (mFrames.isNotEmpty()) mNextFrame.run()
        }

        /** Stops on the frame shown. */
        fun stop() {
            mHandler.removeCallbacks(mNextFrame)
        }
    }
}
