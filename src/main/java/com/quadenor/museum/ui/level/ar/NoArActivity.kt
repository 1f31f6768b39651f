/*
 * Fallback screen for devices without AR support: a CameraKit preview with a drawing board and a
 * sticker layer on top. A tool bar switches between the selection, pen, undo and sticker states.
 * Save and share both capture a photo; mixImage then draws the on-screen draw layer over it on an
 * io thread and stores the result. Camera lifecycle calls and permission results are forwarded to
 * the CameraKit view, which asks for permission in onCreate.
 */
package com.quadenor.museum.ui.level.ar

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.Toast
import com.camerakit.CameraKitView
import com.quadenor.museum.BaseActivity
import com.quadenor.museum.R
import com.quadenor.museum.dialog.StickerDialogFragment
import com.quadenor.museum.extension.dp2px
import com.quadenor.museum.model.LevelsItem
import com.quadenor.museum.utils.ImageUtils
import com.quadenor.museum.utils.IntentUtils
import com.quadenor.museum.view.DrawBoardView
import com.quadenor.museum.view.DrawToolView
import com.quadenor.museum.view.StickerLayout
import com.quadenor.museum.view.StrokeSizeSeekBar
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.FileNotFoundException

class NoArActivity : BaseActivity() {

    private var mData: LevelsItem? = null

    /**
     * Smallest pen width, 2 dp converted to pixels; the slider can raise the width to eleven times
     * this value.
     */
    private val MIN_STORKE_SIZE = 2.dp2px()
    private val MAX_STORKE_SCALE = 10

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_no_ar)

        findViewById<CameraKitView>(R.id.ck_camera).requestPermissions(this)
        // Set before the listener below is attached, so this only places the thumb and does not
        // change the pen width.
        findViewById<StrokeSizeSeekBar>(R.id.sb_strokesize).setProgress(25)

        // Null when the activity is started without a "data" extra; the sticker tool then stays
        // disabled.
        mData = intent?.getParcelableExtra("data")


        findViewById<DrawToolView>(R.id.draw_tool).let {
            val tipItem= mData?.tip_object
            // Stickers are offered only when the level has a tip object that enables them.
            it.setStickerEnable(mData!=null && tipItem!=null && tipItem.enable_sticker)
        }

        findViewById<ImageView>(R.id.btn_close).setOnClickListener { finish() }
        findViewById<ImageView>(R.id.btn_save).setOnClickListener {
            // Sticker editing is ended before mixImage copies the draw layer.
            findViewById<StickerLayout>(R.id.layout_sticker).clearStickerEdit()
            saveImage()
        }


        findViewById<ImageView>(R.id.btn_share).setOnClickListener {
            findViewById<StickerLayout>(R.id.layout_sticker).clearStickerEdit()
            share()
        }

        findViewById<StrokeSizeSeekBar>(R.id.sb_strokesize)
            .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    seekBar?.let {
                        // The width runs from the minimum up to 11 times it. With a 6 px minimum,
                        // a max of 100 and progress 25: 6 + 6*10*25/100 = 21 px.
                        val strokeSizeProgress = (MIN_STORKE_SIZE + (MIN_STORKE_SIZE * MAX_STORKE_SCALE * progress).toFloat() / seekBar.max).toInt()
                        findViewById<DrawBoardView>(R.id.draw_board).setPenStrokeSize(strokeSizeProgress)
                    }
                }
                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            })


        // States: 0 select tool, 2 pen, 3 undo, 4 sticker; sticker modes: 0 normal, 2 drawing
        findViewById<DrawToolView>(R.id.draw_tool).setOnStateChangeListener { state, data ->
            when(state) {
                // Selection state: drawing is off and stickers can be edited again.
                DrawToolView.STATE_NONE -> {
                    findViewById<DrawBoardView>(R.id.draw_board).setDrawEnable(false)
                    findViewById<StrokeSizeSeekBar>(R.id.sb_strokesize).setVisibility(View.GONE)
                    findViewById<StickerLayout>(R.id.layout_sticker).setMode(StickerLayout.MODE_EDIT)
                }
                DrawToolView.STATE_PEN -> {
                    findViewById<DrawBoardView>(R.id.draw_board).setDrawEnable(true)
                    findViewById<StrokeSizeSeekBar>(R.id.sb_strokesize).setVisibility(View.VISIBLE)
                    findViewById<StickerLayout>(R.id.layout_sticker).setMode(StickerLayout.MODE_INVISIBLE)
                    // The tool view passes the chosen pen colour as an Int in data; any other type
                    // throws here.
                    findViewById<DrawBoardView>(R.id.draw_board).setPenColor(data as Int)
                }
                DrawToolView.STATE_ERASER -> {
                    findViewById<DrawBoardView>(R.id.draw_board).setDrawEnable(false)
                    // Drawing is switched off and the board's back() step runs once each time this
                    // state is chosen.
                    findViewById<DrawBoardView>(R.id.draw_board).back()
                    findViewById<StrokeSizeSeekBar>(R.id.sb_strokesize).setVisibility(View.GONE)
                }
                DrawToolView.STATE_STICKER -> {
                    findViewById<DrawBoardView>(R.id.draw_board).setDrawEnable(false)
                    findViewById<StickerLayout>(R.id.layout_sticker).setMode(StickerLayout.MODE_EDIT)
                    findViewById<StrokeSizeSeekBar>(R.id.sb_strokesize).setVisibility(View.GONE)
                    // The layer is switched to edit mode before the picker opens.
                    showStickerPickerDialog()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The camera follows the activity lifecycle: it starts after super.onStart and stops
        // before super.onStop.
        findViewById<CameraKitView>(R.id.ck_camera).onStart()
    }

    override fun onStop() {
        findViewById<CameraKitView>(R.id.ck_camera).onStop()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        findViewById<CameraKitView>(R.id.ck_camera).onResume()
    }

    override fun onPause() {
        findViewById<CameraKitView>(R.id.ck_camera).onPause()
        super.onPause()
    }



    private fun saveImage() {
        // Capture is asynchronous; mixImage runs from the camera's callback with the captured
        // bytes.
        findViewById<CameraKitView>(R.id.ck_camera).captureImage(object: CameraKitView.ImageCallback{
            override fun onImage(cameraKitView: CameraKitView, bytes: ByteArray) {
                // Storage type 1: saved for the user to keep
                mixImage(bytes, ImageUtils.TYPE_EXTERNAL, callback = {
                    showAlertDialog(getString(R.string.msg_ar_save_image_success))
                })
            }
        })
    }

    private fun share() {
        findViewById<CameraKitView>(R.id.ck_camera).captureImage(object: CameraKitView.ImageCallback{
            override fun onImage(cameraKitView: CameraKitView, bytes: ByteArray) {
                // Storage type 0: temporary file for sharing
                mixImage(bytes, ImageUtils.TYPE_INTERNAL, callback = { uri ->
                    if (uri != null) {
                        // A failed save never reaches this callback; it goes to the error toast
                        // instead.
                        IntentUtils.share(this@NoArActivity, uri)
                    }
                })
            }
        })
    }

    /**
     * Combines the captured photo with the draw layer, saves the result and passes its uri to
     * callback on the main thread; any failure shows a toast.
     */
    fun mixImage(cameraBytes: ByteArray, storageType: Int, callback: ((Uri?)->Unit)? = null) {
        // The draw layer is copied here, on the main thread, before its cache is dropped.
        findViewById<FrameLayout>(R.id.layout_draw_layer).isDrawingCacheEnabled = true
        val drawLayer = findViewById<FrameLayout>(R.id.layout_draw_layer).drawingCache.copy(Bitmap.Config.ARGB_8888, false)
        findViewById<FrameLayout>(R.id.layout_draw_layer).isDrawingCacheEnabled = false
        // This block runs on an io thread because of subscribeOn. Exceptions thrown in it, such as
        // a null photo from an undecodable decodeByteArray, reach the error consumer.
        Observable.create<Uri> { e ->
            val cameraPicture = BitmapFactory.decodeByteArray(cameraBytes, 0, cameraBytes.size)
            // The output takes the photo's size and the draw layer is stretched to match; a
            // 1080x1440 layer over a 3024x4032 photo is scaled by 2.8 on both axes.
            val mixBitmap = Bitmap.createBitmap(cameraPicture.width, cameraPicture.height, Bitmap.Config.ARGB_8888)

            // filter = false selects nearest-neighbour scaling without smoothing.
            val drawBitmap = Bitmap.createScaledBitmap(drawLayer, mixBitmap.width, mixBitmap.height, false)

            val canvas = Canvas(mixBitmap)
            // The photo is drawn first and the draw layer second, so strokes and stickers sit on
            // top and transparent parts of the layer show the photo.
            canvas.drawBitmap(cameraPicture, 0f, 0f, null)
            canvas.drawBitmap(drawBitmap, 0f, 0f, null)

            // storageType decides where ImageUtils writes the image; a null uri is treated as a
            // failure.
            var uri: Uri? = ImageUtils.saveImage(this, mixBitmap, storageType)
            if (uri != null) {
                e.onNext(uri)
            }
            else {
                e.onError(FileNotFoundException("Image can\'t save"))
            }
            e.onComplete()
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                Consumer {uri ->
                    if (callback != null) {
                        // Runs on the main thread because of observeOn, so the callback may touch
                        // views.
                        callback(uri)
                    }
                },
                Consumer {
                    // Shown for every failure, whether it came from decoding or from saving.
                    Toast.makeText(this, getString(R.string.msg_ar_save_image_fail),Toast.LENGTH_SHORT).show()
                }
            )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the results to CameraKit, which made the request in onCreate.
        findViewById<CameraKitView>(R.id.ck_camera).onRequestPermissionsResult(requestCode, permissions, grantResults)
    }



    private fun showStickerPickerDialog(){

        // Sets the activity title to the level's first tip text.
        setTitle(mData?.tip_object?.tip_one)

        // Throws when the level has no tip object; onCreate enables the sticker tool only when one
        // exists.
        val dialog = StickerDialogFragment.getInstance(mData?.tip_object!!)
        // Each picked sticker path is added to the sticker layer.
        dialog.setOnStickerListener { path ->
            findViewById<StickerLayout>(R.id.layout_sticker).addSticker(path)
        }
        dialog.show(supportFragmentManager, "sticker")
    }


}
