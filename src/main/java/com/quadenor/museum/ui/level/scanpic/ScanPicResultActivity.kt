/*
 * Result screen shown after a scan: it displays the level's tip texts over an animated background
 * and plays a bundled sound. Two layers are toggled, with layerTip shown first; tapping it or
 * icClose switches to layerBasic, and icInfo brings the tip layer back with tip_three and groupTip
 * hidden. The MediaPlayer is prepared once in onCreate, started in onResume, paused in onPause and
 * released in onDestroy. The gravityView listener is registered in onResume and unregistered in
 * onStop.
 */
package com.quadenor.museum.ui.level.scanpic

import android.content.ContentResolver
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity

import com.quadenor.museum.R
import com.quadenor.museum.animation.GravityView
import com.quadenor.museum.databinding.ActivityScanPicResultBinding
import com.quadenor.museum.model.LevelsItem

class ScanPicResultActivity : FragmentActivity() {
    private lateinit var mViewBinding: ActivityScanPicResultBinding
    private lateinit var mTip: LevelsItem
    private lateinit var mMediaPlayer: MediaPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_pic_result)
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_scan_pic_result)
        if (intent.extras!!.getParcelable<Parcelable>("levelstip") != null) {
            mTip = intent.extras!!.getParcelable<LevelsItem>("levelstip")!!
            // With a null tip_object, the text is set to null and the view shows nothing.
            mViewBinding.textView.text = mTip.tip_object?.tip_two
        }
        // gravityView must be assigned here, before onResume calls registerListener on it.
        gravityView = GravityView.getInstance(this)
            .setImage(mViewBinding.bg, R.drawable.level5_background)
            .center()
        mViewBinding.layerTip.visibility = View.VISIBLE
        mViewBinding.layerBasic.visibility = View.GONE
        mViewBinding.layerTip.setOnClickListener {
            mViewBinding.layerTip.visibility = View.GONE
            mViewBinding.layerBasic.visibility = View.VISIBLE
        }
        mViewBinding.btnBack.setOnClickListener {
            finish()
        }

        mViewBinding.icClose.setOnClickListener {
            mViewBinding.layerTip.visibility = View.GONE
            mViewBinding.layerBasic.visibility = View.VISIBLE
        }

        mViewBinding.icInfo.setOnClickListener {
            // Reuses the tip layer for the third tip; groupTip is hidden, so this view differs
            // from the first tip layer.
            mViewBinding.txtTip.setText(mTip.tip_object?.tip_three)
            mViewBinding.groupTip.visibility = View.GONE
            mViewBinding.layerTip.visibility = View.VISIBLE
            mViewBinding.layerBasic.visibility = View.GONE
        }
        initPlayer()
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume; after a pause, playback continues from where it stopped.
        mMediaPlayer.start()
        gravityView.registerListener()
    }

    override fun onPause() {
        // Paused, not stopped, so the next onResume can start it again.
        mMediaPlayer.pause()
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        gravityView.unRegisterListener()
    }

    override fun onDestroy() {
        mMediaPlayer.release()
        super.onDestroy()
    }

    private fun initPlayer() {
        mMediaPlayer = MediaPlayer()
        // The URI is built from the android.resource scheme, the package name and the raw resource
        // id, a form that setDataSource can resolve through the Context.
        val videoUri = Uri.parse(
            ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" + packageName + "/" + R.raw.test_voice_04
        )
        try {
            mMediaPlayer.setDataSource(
                applicationContext,
                videoUri
            )
            // prepare is synchronous, so the player is ready by the time onResume calls start; any
            // exception is only printed.
            mMediaPlayer.prepare()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * lateinit; it is set in onCreate, before onResume and onStop use it.
     */
    private lateinit var gravityView: GravityView
}
