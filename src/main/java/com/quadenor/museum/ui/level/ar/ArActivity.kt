/*
 * Lets the user draw 3D strokes in a live AR camera scene, place stickers over it, and save or
 * share the result. While the pen tool is active, touches on the scene become points a fixed
 * distance in front of the camera. These points are added to Stroke objects, all hung from one
 * anchor that is created at the camera pose on the first stroke. The tool bar's state switches
 * between pen, undo and sticker modes. To save or share, the scene view is copied with PixelCopy,
 * the sticker layer is drawn over it on an io thread, and the image is stored through ImageUtils.
 */
package com.quadenor.museum.ui.level.ar

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.view.MotionEvent
import android.view.PixelCopy
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.Toast
import com.google.ar.core.TrackingState
import com.google.ar.sceneform.AnchorNode
import com.google.ar.sceneform.FrameTime
import com.google.ar.sceneform.HitTestResult
import com.google.ar.sceneform.Scene
import com.google.ar.sceneform.rendering.Color
import com.google.ar.sceneform.rendering.Material
import com.google.ar.sceneform.rendering.MaterialFactory
import com.google.ar.sceneform.ux.ArFragment
import com.quadenor.museum.BaseActivity
import com.quadenor.museum.R
import com.quadenor.museum.dialog.StickerDialogFragment
import com.quadenor.museum.model.LevelsItem
import com.quadenor.museum.utils.ImageUtils
import com.quadenor.museum.utils.IntentUtils
import com.quadenor.museum.view.DrawToolView
import com.quadenor.museum.view.StickerLayout
import com.quadenor.museum.view.StrokeSizeSeekBar
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import java.io.FileNotFoundException
import java.util.concurrent.CompletionException

class ArActivity : BaseActivity(), Scene.OnUpdateListener, Scene.OnPeekTouchListener {
    /**
     * Stroke size bounds: progress 0 gives 200, and full progress gives 200 + 200 * 15 = 3200.
     */
    private val MAX_STORKE_SCALE = 15
    private val MIN_STORKE_SIZE = 200
    private var mStrokeSize = MIN_STORKE_SIZE

    /**
     * One anchor shared by every stroke. It is created lazily on the first pen touch while
     * tracking and is never replaced.
     */
    private var anchorNode: AnchorNode? = null
    /**
     * Strokes in drawing order, oldest first, so undo always takes the newest.
     */
    private val mStrokes = ArrayList<Stroke>()
    /**
     * The stroke begun by the latest ACTION_DOWN. ACTION_MOVE points are appended to it.
     */
    private var mCurrentStroke: Stroke? = null
    /**
     * Null until the first material future completes. Each color change replaces it, and only
     * strokes started afterwards pick up the new material.
     */
    private var mMaterial: Material? = null

    private var mData: LevelsItem? = null

    private lateinit var mArFragment: ArFragment

    private val draw_tool by lazy { findViewById<DrawToolView>(R.id.draw_tool) }
    private val layout_sticker by lazy { findViewById<StickerLayout>(R.id.layout_sticker) }
    private val sb_strokesize by lazy { findViewById<StrokeSizeSeekBar>(R.id.sb_strokesize) }
    private val btn_close by lazy { findViewById<ImageView>(R.id.btn_close) }
    private val btn_save by lazy { findViewById<ImageView>(R.id.btn_save) }
    private val btn_share by lazy { findViewById<ImageView>(R.id.btn_share) }

    companion object {
        /**
         * Distance along the touch ray where points are placed, in Sceneform world units (meters).
         */
        private const val DRAW_DISTANCE = 0.13f
        private const val PERMISSION_SAVE_IMAGE = 2000
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ar)
        mData = intent?.getParcelableExtra<LevelsItem>("data")

        // The sticker tool is enabled only when the flag is exactly true, so a missing item or
        // tip_object disables it.
        draw_tool.setStickerEnable(mData?.tip_object?.enable_sticker == true)

        mArFragment = supportFragmentManager.findFragmentById(R.id.fragment_ar) as ArFragment

        val sceneView = mArFragment.arSceneView
        val renderer = sceneView.planeRenderer
        // Detected planes are not rendered, because drawing is anchored to the camera pose rather
        // than to planes.
        renderer.isEnabled = false

        val scene = sceneView.scene
        // Peek touch listeners see every touch before scene nodes do, which is how drawing
        // receives raw events.
        scene.addOnPeekTouchListener(this)
        scene.addOnUpdateListener(this)

        // Starts building the default white material asynchronously, so mMaterial may still be
        // null for a moment.
        setPenColor(android.graphics.Color.WHITE)

        btn_close.setOnClickListener { finish() }

        btn_save.setOnClickListener {
            layout_sticker.clearStickerEdit()
            saveImage()
        }

        btn_share.setOnClickListener {
            layout_sticker.clearStickerEdit()
            share()
        }

        sb_strokesize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                seekBar?.let {
                    // Linear map from progress to size. With a max of 100, progress 25 gives 200 +
                    // 200 * 15 * 25 / 100 = 950.
                    mStrokeSize =
                        (MIN_STORKE_SIZE + (MIN_STORKE_SIZE * MAX_STORKE_SCALE * progress) / it.max.toFloat()).toInt()
                }
            }

        })
        // Setting the progress fires onProgressChanged, so this also sets the initial stroke size.
        sb_strokesize.setProgress(25)


        // Tool states: 0 none, 2 pen (data is the pen color), 3 undo, 4 sticker
        draw_tool.setOnStateChangeListener { state, data ->
            when (state) {
                DrawToolView.STATE_NONE -> {
                    sb_strokesize.visibility = View.GONE
                    layout_sticker.setMode(StickerLayout.MODE_EDIT)
                }

                DrawToolView.STATE_PEN -> {
                    sb_strokesize.visibility = View.VISIBLE
                    layout_sticker.setMode(StickerLayout.MODE_INVISIBLE)
                    setPenColor(data as Int)
                }

                // Each time this state is chosen, one stroke is removed.
                DrawToolView.STATE_ERASER -> {
                    undoDrawing()
                    sb_strokesize.visibility = View.GONE
                    layout_sticker.setMode(StickerLayout.MODE_VIEW)
                }

                DrawToolView.STATE_STICKER -> {
                    sb_strokesize.visibility = View.GONE
                    layout_sticker.setMode(StickerLayout.MODE_EDIT)
                    showStickerPickerDialog()
                }
            }
        }
    }

    /**
     * Does nothing when there are no strokes. Otherwise it clears the newest stroke and drops it
     * from the list.
     */
    private fun undoDrawing() {
        if (mStrokes.isEmpty()) return
        mStrokes.last().clear()
        mStrokes.removeAt(mStrokes.lastIndex)
    }

    /**
     * The material is built asynchronously, and a copy is stored when it completes. Until then the
     * previous material stays in use. A failure is rethrown wrapped in CompletionException.
     */
    private fun setPenColor(color: Int) {
        MaterialFactory
            .makeOpaqueWithColor(mArFragment.context, Color(color))
            .thenAccept { material ->
                mMaterial = material.makeCopy()
            }
            .exceptionally { throwable ->
                throw CompletionException(throwable)
            }
    }

    /**
     * A fresh HandlerThread is started for each capture and receives the copy-finished callback.
     */
    private fun capturePicture(callback: (Bitmap) -> Unit) {
        val view = mArFragment.arSceneView
        val mBitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)

        val handlerThread = HandlerThread("saveImage")
        handlerThread.start()

        // The bitmap matches the scene view's size. The listener runs on the background handler
        // thread, so the result is handed to the main thread.
        PixelCopy.request(view, mBitmap, PixelCopy.OnPixelCopyFinishedListener { copyResult ->
            runOnUiThread {
                if (copyResult == PixelCopy.SUCCESS) {
                    callback(mBitmap)
                } else {
                    Toast.makeText(this, getString(R.string.msg_ar_save_image_fail), Toast.LENGTH_SHORT).show()
                }
            }
            // Quitting here lets the thread end once the callback has posted its work to the UI
            // thread.
            handlerThread.quitSafely()
        }, Handler(handlerThread.looper))
    }

    /**
     * Saving needs both storage permissions. If they are missing, the request is made, and this
     * method runs again when they are granted.
     */
    @AfterPermissionGranted(PERMISSION_SAVE_IMAGE)
    private fun saveImage() {
        val perms = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (EasyPermissions.hasPermissions(this, *perms)) {
            // The capture is stored in external storage, and a success dialog follows.
            capturePicture { bitmap ->
                mixImage(bitmap, ImageUtils.TYPE_EXTERNAL) {
                    showAlertDialog(getString(R.string.msg_ar_save_image_success))
                }
            }
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.msg_ar_permission_save_image),
                PERMISSION_SAVE_IMAGE,
                *perms
            )
        }
    }

    /**
     * The callback runs on the main thread only when saving succeeds. A failure shows a toast
     * instead.
     */
    @SuppressLint("CheckResult")
    internal fun mixImage(arImage: Bitmap, storageType: Int, callback: ((Uri?) -> Unit)? = null) {
        // The sticker layer is drawn here on the main thread. It is scaled to the captured image's
        // size so both layers line up. The AR image is drawn first, with stickers over it.
        layout_sticker.isDrawingCacheEnabled = true
        // The drawing cache has the view's own size, so it is stretched to the captured bitmap's
        // size for the two layers to align.
        val stickerLayer = Bitmap.createScaledBitmap(layout_sticker.drawingCache, arImage.width, arImage.height, false)
        layout_sticker.isDrawingCacheEnabled = false
        // The rest runs on the io scheduler, and the result is delivered on the main thread.
        Observable.create<Uri> {
            // A new bitmap is used so that the captured image itself is left unchanged.
            val bitmap = Bitmap.createBitmap(arImage.width, arImage.height, Bitmap.Config.ARGB_8888)

            val canvas = Canvas(bitmap)
            canvas.drawBitmap(arImage, 0f, 0f, null)
            canvas.drawBitmap(stickerLayer, 0f, 0f, null)

            val uri = ImageUtils.saveImage(this, bitmap, storageType)
            if (uri != null) {
                it.onNext(uri)
            } else {
                // Once onError has terminated the emitter, the following onComplete has no effect.
                it.onError(FileNotFoundException("Image can't save"))
            }
            it.onComplete()
        }.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ uri ->
                callback?.invoke(uri)
            }, {
                // Covers both a null URI from ImageUtils and any exception thrown while drawing or
                // saving.
                Toast.makeText(this, getString(R.string.msg_ar_save_image_fail), Toast.LENGTH_SHORT).show()
            })
    }

    /**
     * Shares a copy stored in internal storage. A null URI skips sharing without any message.
     */
    private fun share() {
        val onCompleted: (Uri) -> Unit = { uri -> IntentUtils.share(this, uri) }
        capturePicture { image ->
            mixImage(image, ImageUtils.TYPE_INTERNAL) { uri ->
                if (uri != null)
                    onCompleted(uri)
            }
        }
    }

    /**
     * Expects mData and its tip_object to be present, since the !! operators throw otherwise.
     */
    private fun showStickerPickerDialog() {
        setTitle(mData?.tip_object?.tip_one)
        val dialog = StickerDialogFragment.getInstance(mData!!.tip_object!!)
        dialog.setOnStickerListener {
            layout_sticker.addSticker(it)
        }
        dialog.show(supportFragmentManager, "sticker")
    }

    /**
     * Hides the plane discovery hint on every frame in which the camera is tracking.
     */
    override fun onUpdate(frameTime: FrameTime) {
        val view = mArFragment.arSceneView
        // No frame yet before the session's first update.
        val frame = view.arFrame ?: return
        val camera = frame.camera

        if (camera.trackingState == TrackingState.TRACKING) {
            mArFragment.planeDiscoveryController.hide()
        }
    }

    /**
     * Only ACTION_DOWN and ACTION_MOVE are handled. Other actions, and touches outside pen mode,
     * are ignored.
     */
    override fun onPeekTouch(hitTestResult: HitTestResult?, motionEvent: MotionEvent?) {
        // Only draw while the pen tool is active
        if (draw_tool.getState() != DrawToolView.STATE_PEN) return

        motionEvent?.let {
            val eventAction = motionEvent.action
            val view = mArFragment.arSceneView
            val scene = view.scene

            // Converts the screen touch into a world-space ray from the camera, then takes the
            // point DRAW_DISTANCE along it.
            val ray = scene.camera.screenPointToRay(motionEvent.x, motionEvent.y)
            val point = ray.getPoint(DRAW_DISTANCE)

            when (eventAction) {
                MotionEvent.ACTION_DOWN -> {
                    // The anchor is created only while the camera is tracking. Otherwise the touch
                    // is dropped and no stroke starts.
                    if (anchorNode == null) {
                        val arFrame = view.arFrame
                        val camera = arFrame!!.camera
                        if (camera.trackingState != TrackingState.TRACKING) {
                            return
                        }
                        val anchor = view.session!!.createAnchor(camera.pose)
                        val anchorNode = AnchorNode(anchor)
                        anchorNode.setParent(view.scene)

                        this.anchorNode = anchorNode
                    }
                    // Each ACTION_DOWN starts a new stroke with the current material and size.
                    // That stroke becomes the target for later moves.
                    this.mCurrentStroke = Stroke(anchorNode!!, mMaterial, mStrokeSize)
                    this.mCurrentStroke!!.add(point)

                    // The stroke is registered at once, so undo can remove it even while it is
                    // still being drawn.
                    mStrokes.add(mCurrentStroke!!)
                }

                MotionEvent.ACTION_MOVE -> {
                    mCurrentStroke?.add(point)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result so EasyPermissions can invoke the method annotated with the matching
        // request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

}
