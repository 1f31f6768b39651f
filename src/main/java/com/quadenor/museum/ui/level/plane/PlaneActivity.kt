/*
 * Runs a level screen where two plane images fly across the layout on fixed timers, with a sound
 * and a text tip. onCreate binds the layout and reads the level's tip from the "levelstip" extra.
 * It wires the info and close buttons that open and shut the tip overlay, schedules the animations
 * and prepares the player. The sound starts with the first plane at 4 s, the second plane flies at
 * 21 s, and the tip opens by itself at 28 s. mResumeSound carries the play state across pause and
 * resume, and ckCamera is passed every lifecycle and permission callback.
 */
package com.quadenor.museum.ui.level.plane

import android.content.res.Resources
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.TranslateAnimation
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import com.quadenor.museum.BaseActivity
import com.quadenor.museum.R
import com.quadenor.museum.databinding.ActivityPlaneBinding
import com.quadenor.museum.extension.dp2px
import com.quadenor.museum.model.LevelsItem
import com.quadenor.museum.model.TipItem
import com.quadenor.museum.utils.CHINESE_FONT_STYLE_SEMIBOLD
import com.quadenor.museum.utils.ENGLISH_FONT_STYLE_MEDIUM
import com.quadenor.museum.utils.addFactory

class PlaneActivity : BaseActivity() {

    private lateinit var mViewBinding: ActivityPlaneBinding
    private lateinit var mLevel: LevelsItem
    private lateinit var mMediaPlayer: MediaPlayer
    /** Whether the sound is to play on when the screen resumes. */
    private var mResumeSound = false

    /**
     * Read once from the system display metrics when the activity is created, in pixels; both
     * sizes set the plane animation offsets.
     */
    private var screenWidth = Resources.getSystem().displayMetrics.widthPixels
    private var screenHeight = Resources.getSystem().displayMetrics.heightPixels

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_plane)
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_plane)
        // Without this extra the tip is never set up and mLevel stays uninitialised; a missing
        // extras bundle or a null tip_object throws instead.
        if (intent.extras!!.getParcelable<LevelsItem>("levelstip") != null) {
            mLevel = intent.extras!!.getParcelable<LevelsItem>("levelstip")!!
            setFactory(mLevel.tip_object!!)
        }
        // Opens the tip overlay (panel, shadow, text and close button) and hides the info button;
        // the close listener below reverses each change.
        mViewBinding.icInfo2.setOnClickListener {
            mViewBinding.icInfo2.visibility = View.INVISIBLE
            mViewBinding.imageView6.visibility = View.VISIBLE
            mViewBinding.shadow.visibility = View.VISIBLE
            mViewBinding.txtTip.visibility = View.VISIBLE
            mViewBinding.icClose.visibility = View.VISIBLE
        }

        mViewBinding.imageView6.visibility = View.INVISIBLE
        mViewBinding.icClose.setOnClickListener {
            mViewBinding.imageView6.visibility = View.INVISIBLE
            mViewBinding.icClose.visibility = View.INVISIBLE
            mViewBinding.shadow.visibility = View.INVISIBLE
            mViewBinding.icInfo2.visibility = View.VISIBLE
            mViewBinding.txtTip.visibility = View.INVISIBLE
        }

        animatinoOne()
        initPlayer()
    }

    /**
     * The 28 s delay matches the end of the last animation: the first plane runs from 4 s to 18 s
     * (4 + 14), and the second from 21 s to 28 s (21 + 7).
     */
    private fun setFactory(tip: TipItem) {
        mViewBinding.icInfo2.visibility = View.VISIBLE
        mViewBinding.icClose.visibility = View.INVISIBLE
        mViewBinding.txtTip.visibility = View.INVISIBLE
        mViewBinding.txtTip.addFactory(
            this,
            Color.WHITE,
            Gravity.START,
            resources.getDimension(R.dimen.textSize_155),
            ENGLISH_FONT_STYLE_MEDIUM,
            CHINESE_FONT_STYLE_SEMIBOLD
        )
        mViewBinding.txtTip.setText(tip.tip_one)
        // Show the tip automatically once the animations have played
        mViewBinding.txtTip.postDelayed({
            mViewBinding.txtTip.visibility = View.VISIBLE
            mViewBinding.imageView6.visibility = View.VISIBLE
            mViewBinding.shadow.visibility = View.VISIBLE
            mViewBinding.icClose.visibility = View.VISIBLE
            mViewBinding.icInfo2.visibility = View.INVISIBLE
        }, (28 * 1000).toLong())
    }


    private fun initPlayer() {
        mMediaPlayer = MediaPlayer()
        // Builds a resource URI from the raw resource id so the player can load the bundled sound
        // by URI.
        val path = "android.resource://" + packageName + "/" + R.raw.sound
        val uri = Uri.parse(path)
        try {
            mMediaPlayer.setDataSource(applicationContext, uri)
            // Prepares synchronously; any failure is only printed, and the player is left
            // unprepared.
            mMediaPlayer.prepare()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun animatinoOne() {
        mViewBinding.imgPlane1.postDelayed({
            // The sound starts now while the screen shows, else when it resumes; a destroyed
            // screen never resumes, and its player is released.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) mMediaPlayer.start() else mResumeSound = true
            // Offsets are relative to the view's own place. For a 1080 px screen and a 200 px
            // image, X runs from +1080 to -1280, so the plane enters from the right edge and
            // leaves fully past the left one. It drifts 50 dp down on the way. The width is read
            // inside the posted block, after layout has measured the view.
            val path = TranslateAnimation(
                screenWidth.toFloat(),
                -screenWidth.toFloat() - mViewBinding.imgPlane1.width.toFloat(),
                dp2px(0).toFloat(),
                dp2px(50).toFloat()
            )
            path.duration = 14 * 1000
            // Keeps the plane at its end position once the animation finishes.
            path.fillAfter = true
            mViewBinding.imgPlane1.startAnimation(path)
        }, (4 * 1000).toLong())

        mViewBinding.imgPlane2.postDelayed({
            // Starts one screen height below the view and rises past the top by a further 256 dp,
            // while moving two screen widths to the right.
            val animate = TranslateAnimation(
                0f,
                (screenWidth * 2).toFloat(),
                screenHeight.toFloat(),
                -screenHeight.toFloat() - dp2px(256).toFloat()
            )
            animate.duration = 7 * 1000
            animate.fillAfter = true
            mViewBinding.imgPlane2.startAnimation(animate)
        }, (21 * 1000).toLong())

    }


    override fun onStart() {
        super.onStart()
        mViewBinding.ckCamera.onStart()
    }

    override fun onStop() {
        mViewBinding.ckCamera.onStop()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        mViewBinding.ckCamera.onResume()
        // This flag is set either by onPause for a sound that was playing, or by the delayed start
        // that fired while the screen was not resumed.
        if (mResumeSound) mMediaPlayer.start()
    }

    override fun onPause() {
        mViewBinding.ckCamera.onPause()
        // Records whether the sound was audible, so onResume restarts only playback that the pause
        // interrupted.
        mResumeSound = mMediaPlayer.isPlaying
        if (mResumeSound) mMediaPlayer.pause()
        super.onPause()
    }

    override fun onDestroy() {
        mMediaPlayer.release()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes permission results on to ckCamera after the base class handles them.
        mViewBinding.ckCamera.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
