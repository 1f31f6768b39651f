/*
 * Repeatedly photographs through the camera and compares each shot against a fixed list of
 * reference drawables until one scores above 50 percent similarity. onResume starts a 30-second
 * countdown and a one-second Rx interval, and each tick captures an image. compareImage then walks
 * compareList through compareIndex, recursing from the similarity callback. A match shows the
 * result layer with the second tip and stops both the interval and the timer; if the countdown
 * ends first, the activity relaunches itself with the same level. onPause cancels both, so every
 * resume starts them again.
 */
package com.quadenor.museum.ui.level.scanbuild

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import android.view.View
import androidx.databinding.DataBindingUtil
import com.camerakit.CameraKitView
import com.quadenor.museum.BaseActivity
import com.quadenor.museum.R
import com.quadenor.museum.databinding.ActivityScanBuildBinding
import com.quadenor.museum.model.LevelsItem
import com.quadenor.museum.recognition.SimilarityCallBack
import com.quadenor.museum.recognition.SimilarityHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class ScanBuildActivity : BaseActivity() {

    private lateinit var mViewBinding: ActivityScanBuildBinding
    private lateinit var mLevel: LevelsItem
    private lateinit var mCountDownTimer: CountDownTimer
    /**
     * Reference drawables are tried in this order, and compareIndex holds the position of the one
     * currently being compared.
     */
    private var compareList: ArrayList<Int> = arrayListOf(R.drawable.build_1, R.drawable.build_10, R.drawable.build_15, R.drawable.build_16)
    private var compareIndex: Int = 0
    private lateinit var similarityHelper: SimilarityHelper
    private lateinit var mDispose: Disposable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_build)
        mViewBinding = DataBindingUtil.setContentView<ActivityScanBuildBinding>(this, R.layout.activity_scan_build)
        // mLevel is set only when the "levelstip" extra holds a parcelable, and the info click,
        // the match branch and the timer's onFinish all read mLevel.
        if (intent.extras!!.getParcelable<Parcelable>("levelstip") != null) {
            mLevel = intent.extras!!.getParcelable<LevelsItem>("levelstip")!!
            mViewBinding.textView2.text = mLevel.tip_object!!.tip_one
        }
        initCountDown()
        mViewBinding.layerResult.visibility = View.GONE
        // Close hides the result layer and shows the hint images and first tip again, reversing
        // what the info click does.
        mViewBinding.icClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mViewBinding.icInfo.visibility = View.VISIBLE
                mViewBinding.layerResult.visibility = View.INVISIBLE
                mViewBinding.imageView2.visibility = View.VISIBLE
                mViewBinding.imageView3.visibility = View.VISIBLE
                mViewBinding.textView2.visibility = View.VISIBLE
            }
        })
        mViewBinding.icInfo.visibility = View.VISIBLE
        // Info shows the result layer with the second tip and hides the hints, the same result
        // view a successful match produces.
        mViewBinding.icInfo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mViewBinding.imageView2.visibility = View.INVISIBLE
                mViewBinding.imageView3.visibility = View.INVISIBLE
                mViewBinding.textView2.visibility = View.INVISIBLE
                mViewBinding.icInfo.visibility = View.INVISIBLE
                mViewBinding.layerResult.visibility = View.VISIBLE
                mViewBinding.groupTip.visibility = View.GONE
                mViewBinding.tip.text = mLevel.tip_object?.tip_two
            }
        })

        similarityHelper = SimilarityHelper.instance()
    }

    private fun getCameraImage() {
        mViewBinding.ckCamera.captureImage(object : CameraKitView.ImageCallback {
            override fun onImage(view: CameraKitView, capturedImage: ByteArray) {
                if (capturedImage.isNotEmpty()) {
                    // Each new photo restarts the walk at the first reference, so one capture can
                    // be compared against all four references in turn.
                    compareIndex = 0
                    val camera = BitmapFactory.decodeByteArray(capturedImage, 0, capturedImage.size)
                    val compare = BitmapFactory.decodeResource(resources, compareList[compareIndex])
                    compareImage(camera, compare)
                }
            }

        })
    }

    private fun compareImage(camera: Bitmap, compare: Bitmap) {
        similarityHelper.similarity(camera, compare, object : SimilarityCallBack {
            override fun onSimilarityStart() {

            }

            override fun onSimilaritySuccess(similarity: Int, different: Int) {
                // overlap is the share of matching counts as a percentage; for example, similarity
                // 40 and different 24 give 40/64*100 = 62.5, which counts as a match.
                val totalBits = similarity + different
                val overlap = (similarity.toFloat() / totalBits.toFloat()) * 100
                println("Matching: $overlap")
                // The test is strictly greater than 50, so a score of exactly 50 moves on to the
                // next reference.
                if (overlap > 50) {
                    mViewBinding.groupTip.visibility = View.GONE
                    mViewBinding.tip.text = mLevel.tip_object?.tip_two
                    mViewBinding.layerResult.visibility = View.VISIBLE
                    // Disposing the interval and cancelling the timer end both capturing and the
                    // restart countdown, and the result layer stays up until Close is pressed.
                    mDispose.dispose()
                    mCountDownTimer.cancel()
                } else {
                    // No match yet: try the next reference image
                    if (compareIndex < compareList.size - 1) {
                        // Past the last reference at index 3 the walk stops, and the next interval
                        // tick starts over from index 0 with a fresh photo.
                        compareIndex++
                        compareImage(camera, BitmapFactory.decodeResource(resources, compareList[compareIndex]))
                    }
                }
            }

            override fun onSimilarityError(reason: String) {

            }
        })
    }

    private fun initCountDown() {
        // The timer runs for 30 seconds with 1-second ticks; onTick is empty, so only onFinish has
        // an effect.
        mCountDownTimer = object : CountDownTimer(30000, 1000) {
            override fun onFinish() {
                // On timeout the screen restarts itself with the same level under "levelstip", so
                // the new instance begins a fresh scan and a full countdown.
                val intent = Intent(baseContext, ScanBuildActivity::class.java)
                val bundle = Bundle()
                bundle.putParcelable("levelstip", mLevel)
                intent.putExtras(bundle)
                startActivity(intent)
                finish()
            }

            override fun onTick(millisUntilFinished: Long) {
            }

        }
    }

    override fun onStart() {
        super.onStart()
        // Camera lifecycle calls are forwarded so that CameraKitView opens and releases the camera
        // in step with the activity.
        mViewBinding.ckCamera.onStart()
    }

    override fun onStop() {
        mViewBinding.ckCamera.onStop()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        mViewBinding.ckCamera.onResume()
        // onPause cancels the timer, so a pause followed by a resume restarts the full 30 seconds.
        mCountDownTimer.start()
        // Takes a picture every second while in the foreground, until one matches.
        mDispose = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe { getCameraImage() }
    }

    override fun onPause() {
        mViewBinding.ckCamera.onPause()
        mCountDownTimer.cancel()
        // Disposing here stops captures while paused, and onResume creates a new subscription.
        mDispose.dispose()
        super.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding the result lets the camera view respond to the outcome of the camera
        // permission request.
        mViewBinding.ckCamera.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
