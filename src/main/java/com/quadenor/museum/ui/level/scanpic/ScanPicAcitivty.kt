/*
 * Shows the live camera and checks once a second whether its view matches a fixed illustration.
 * The screen moves on to ScanPicResultActivity on a match, or after 30 seconds without one.
 * onCreate reads the level from the intent extras, loads the reference bitmap and builds the
 * timer. onResume starts the timer and an Rx interval that calls getCameraImage, which crops each
 * photo to a centered square and hands it to compareImage. onPause cancels both, so captures and
 * results only happen while the screen is in the foreground.
 */
package com.quadenor.museum.ui.level.scanpic

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable

import androidx.databinding.DataBindingUtil

import com.camerakit.CameraKitView
import com.quadenor.museum.BaseActivity
import com.quadenor.museum.R
import com.quadenor.museum.databinding.ActivityScanPicBinding
import com.quadenor.museum.ga.FirebaseAnalyticsManager
import com.quadenor.museum.model.LevelsItem
import com.quadenor.museum.recognition.SimilarityCallBack
import com.quadenor.museum.recognition.SimilarityHelper
import com.quadenor.museum.utils.AppPrefManager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import org.koin.android.ext.android.inject
import java.util.concurrent.TimeUnit

class ScanPicAcitivty : BaseActivity() {
    private lateinit var mViewBinding: ActivityScanPicBinding
    private lateinit var similarityHelper: SimilarityHelper
    private val mPrefManager by inject<AppPrefManager>()
    private lateinit var mLevel: LevelsItem
    private var mCountDownTimer: CountDownTimer? = null
    /**
     * Reference illustration that every captured frame is compared with; it is decoded once in
     * onCreate and reused on every tick.
     */
    private lateinit var bitmap: Bitmap
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_pic)
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_scan_pic)
        similarityHelper = SimilarityHelper.instance()
        // The level is read under the "levelstip" key, first as a plain Parcelable and then as
        // LevelsItem; its tip_one text goes into textView2, and the same object is passed on under
        // the same key to the result screen.
        if (intent.extras!!.getParcelable<Parcelable>("levelstip") != null) {
            mLevel = intent.extras!!.getParcelable<LevelsItem>("levelstip")!!
            mViewBinding.textView2.text = mLevel.tip_object!!.tip_one
        }
        bitmap = BitmapFactory.decodeResource(resources, R.drawable.illustration_05)
        initCountDown()
    }

    private fun getCameraImage(bitmap: Bitmap) {
        mViewBinding.ckCamera.captureImage(object : CameraKitView.ImageCallback {
            override fun onImage(view: CameraKitView?, photo: ByteArray) {
                if (photo.isNotEmpty()) {
                    // Example: a 1080x1920 portrait frame gives y = 960 - 540 = 420 and a
                    // 1080x1080 square; a 1920x1080 landscape one gives x = 420 instead.
                    var tmpbitmap = BitmapFactory.decodeByteArray(photo, 0, photo.size)
                    // Crop a centered square from the captured image
                    val side = minOf(tmpbitmap.width, tmpbitmap.height)
                    val cropBitmap = Bitmap.createBitmap(tmpbitmap, (tmpbitmap.width - side) / 2, (tmpbitmap.height - side) / 2, side, side)
                    // The comparison is asynchronous, and its outcome only arrives through the
                    // SimilarityCallBack set up in compareImage.
                    compareImage(cropBitmap, bitmap)
                }
            }
        })
    }

    private fun initCountDown() {
        // The total is 30 000 ms with 1 000 ms ticks; onTick is empty, so only onFinish matters.
        // The timer is built here but not started until onResume.
        mCountDownTimer = object : CountDownTimer(30 * 1000, 1 * 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            // On timeout the result screen still opens with the same level, so the user gets past
            // the level even without a match; finish removes the scan screen from the back stack.
            override fun onFinish() {
                val intent = Intent(
                    this@ScanPicAcitivty.baseContext,
                    ScanPicResultActivity::class.java
                )
                val bundle = Bundle()
                bundle.putParcelable("levelstip", mLevel)
                intent.putExtras(bundle)
                startActivity(intent)
                finish()
            }

        }
    }

    private fun compareImage(camera: Bitmap, compare: Bitmap) {
        similarityHelper.similarity(camera, compare, object : SimilarityCallBack {
            override fun onSimilarityStart() {
            }

            override fun onSimilaritySuccess(same: Int, different: Int) {
                // Worked example: same = 30 and different = 20 give 30 / 50 * 100 = 60, which is
                // above 50, so it counts as a match. Converting to Float avoids integer division.
                // If both counts are 0, the result is NaN, which fails the > 50 check, so nothing
                // happens.
                val value: Float = same.toFloat() / (different + same.toFloat()) * 100
                println("Matching: $value")
                // 匹配成功
                if (value > 50) {
                    // Logs the analytics event with the level title, or an empty string when the
                    // title is null.
                    FirebaseAnalyticsManager.logEvent("\u4e92\u52d5\u7b46\u8a18\u95dc\u5361", "level", mLevel.title ?: "")
                    val intent = Intent(
                        this@ScanPicAcitivty.baseContext,
                        ScanPicResultActivity::class.java
                    )
                    val bundle = Bundle()
                    bundle.putParcelable("levelstip", mLevel)
                    intent.putExtras(bundle)
                    startActivity(intent)
                    // Finishing leads to onPause, which cancels the timer and disposes the
                    // interval, so no second result screen opens.
                    finish()
                }
            }

            // Errors are ignored; the next interval tick simply captures and compares again.
            override fun onSimilarityError(reason: String) {
            }
        })
    }

    override fun onStart() {
        super.onStart()
        mViewBinding.ckCamera.onStart()
    }

    override fun onStop() {
        // Disposing an Rx Disposable more than once has no further effect, so disposing again
        // after onPause is harmless; the isInitialized check covers the case where no interval was
        // ever created.
        if (::mDispose.isInitialized) mDispose.dispose()
        mViewBinding.ckCamera.onStop()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        mViewBinding.ckCamera.onResume()
        // The countdown and the picture taking run only while the screen is in the foreground;
        // each resume starts the full 30 seconds again.
        mCountDownTimer?.start()
        // Takes a picture every second and compares it with the illustration until onPause.
        mDispose = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe { getCameraImage(bitmap) }
    }

    override fun onPause() {
        mViewBinding.ckCamera.onPause()
        mCountDownTimer?.cancel()
        mDispose.dispose()
        super.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the permission outcome to the camera view so that it receives the result of its
        // camera request.
        mViewBinding.ckCamera.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Holds the interval subscription created in each onResume; it is lateinit, which is why
     * onStop checks isInitialized first.
     */
    private lateinit var mDispose: Disposable
}
