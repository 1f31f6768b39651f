/*
 * Scans QR codes with the camera and acts on the first decoded value. A collection code or a
 * matching dynamic link is looked up through the DataManager and opens the exhibition detail
 * screen. Any other http or https link goes to an external viewer, and everything else is shown in
 * a dialog. onCreate builds the scanner only when camera permission is already held; otherwise
 * onRequestPermissionsResult builds it after the grant. initScanner must run before
 * resultCallback, and the isDetected flag together with the stopped camera makes each scan handled
 * once until scanning is restarted.
 */
package com.quadenor.museum.ui.search

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.core.app.ActivityCompat

import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.quadenor.museum.BaseActivity
import com.quadenor.museum.R
import com.quadenor.museum.data.DataManager
import com.quadenor.museum.databinding.ActivityMainExhibitionListBinding
import com.quadenor.museum.ui.home.detail.ExhibitionDetailActivity

import io.reactivex.disposables.CompositeDisposable

import org.koin.android.ext.android.inject

import kotlin.math.roundToInt

class QrCodeScannerActivity : BaseActivity() {

    companion object {
        /**
         * Request code that onRequestPermissionsResult matches to recognise the answer to the
         * camera permission request made in onCreate.
         */
        private const val CAMERA_PERMISSION_CODE = 100
        private const val STORAGE_PERMISSION_CODE = 101
    }
    /**
     * Resolved lazily by Koin on first access, which happens inside the detection handler.
     */
    private val mDataManager: DataManager by inject()
    private var mViewBinding: ActivityMainExhibitionListBinding? = null
    private val mDisposables = CompositeDisposable()
    private var result: TextView? = null

    /**
     * These lateinit fields are assigned at different times. scanner and barcodeDetector are set
     * in initScanner, cameraSource only after the first layout pass, and surfaceHolder only in
     * surfaceCreated. Reading one before that throws UninitializedPropertyAccessException.
     */
    internal lateinit var scanner: SurfaceView
    internal lateinit var barcodeDetector: BarcodeDetector
    internal  lateinit var cameraSource:CameraSource
    internal lateinit var surfaceHolder: SurfaceHolder
    /**
     * Set and cleared only on the UI thread: by the detection handler, by surfaceCreated and by
     * the dialog's ok button.
     */
    var isDetected = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qrcode_scanner)

        // Without the permission, the scanner is not built here; the permission result callback
        // builds it instead.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA),
                CAMERA_PERMISSION_CODE)
        }else {
            initScanner()
            resultCallback()
        }

    }


    /**
     * Uses barcodeDetector, so it must run after initScanner. receiveDetections is called off the
     * main thread, which is why all UI work and camera control are posted with runOnUiThread.
     */
    private fun resultCallback() {
        barcodeDetector.setProcessor(object : Detector.Processor<Barcode> {
            override fun release() {
            }

            override fun receiveDetections(detections: Detector.Detections<Barcode>) {
                // detectedItems is a SparseArray. Only valueAt(0) is read, so when several codes
                // are in frame, the first entry of the array decides the action.
                var barcodes = detections.detectedItems
                if (barcodes.size() > 0) {
                    runOnUiThread {
                        // isDetected keeps detections queued before the camera stopped from
                        // handling the same result again. It is cleared again only in
                        // surfaceCreated and by the dialog's ok button.
                        if (isDetected) return@runOnUiThread
                        isDetected = true
                        // Stopping the camera halts further frames. Scanning resumes only through
                        // the dialog's ok button or a new surfaceCreated, for example when the
                        // activity returns to the foreground.
                        cameraSource.stop()

                        // Collection codes open the exhibition detail, other web links open externally,
                        // anything else is shown in a dialog.
                        if (barcodes.valueAt(0).displayValue.contains("tfamorg://") ||
                            barcodes.valueAt(0).displayValue.contains("https://museum-links.example") ) {
                            // The collection scheme prefix is removed to leave the id. For
                            // example, a value of the prefix followed by 123 gives the id 123.
                            // replace removes the prefix wherever it occurs, not just at the
                            // start.
                            val collection = if(barcodes.valueAt(0).displayValue.contains("tfamorg://")) {
                                val id =
                                    barcodes.valueAt(0).displayValue.replace("tfamorg://", "")
                                mDataManager.getCollectionsByCollectionID(id)
                            } else {
                                mDataManager.getCollectionsByDynamicLink(
                                    barcodes.valueAt(0).displayValue
                                )
                            }

                            // A null result means no collection matched, so the raw value is shown
                            // in a dialog instead.
                            if (collection != null) {
                                val intent = Intent(this@QrCodeScannerActivity, ExhibitionDetailActivity::class.java)
                                intent.putExtra("exhibition", collection)
                                // The camera stays stopped and isDetected stays true here;
                                // surfaceCreated clears both when this screen is shown again.
                                startActivity(intent)
                            }else{
                                // If the camera permission has been revoked, the handler returns
                                // without a dialog, leaving scanning stopped.
                                if (ActivityCompat.checkSelfPermission(
                                        this@QrCodeScannerActivity,
                                        Manifest.permission.CAMERA
                                    )
                                    != PackageManager.PERMISSION_GRANTED
                                ) {
                                    return@runOnUiThread
                                }
                                val textView = TextView(this@QrCodeScannerActivity).apply {
                                    text = resources.getString(R.string.scan_qrcode_tip)
                                    textSize = 20f
                                    isSingleLine = false
                                    setTextColor(Color.BLACK)
                                    setPadding(20, 20, 20, 20)
                                }
                                val builder =
                                    AlertDialog.Builder(this@QrCodeScannerActivity).apply {
                                        setCustomTitle(textView)
                                        setMessage(barcodes.valueAt(0).displayValue)
                                        // Only this button restarts the preview on the stored
                                        // surfaceHolder and clears the flag so the next code is
                                        // handled.
                                        setNegativeButton("ok") { _, _ ->
                                            cameraSource.start(surfaceHolder)
                                            isDetected = false
                                        }
                                    }
                                val dialog = builder.create()
                                dialog.show()
                            }
                        }else if(barcodes.valueAt(0).displayValue.contains("https://") ||
                            barcodes.valueAt(0).displayValue.contains("http://")){

                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(
                                barcodes.valueAt(0).displayValue))
                            // A null result means no installed app can open the link, so nothing
                            // is started and the camera remains stopped.
                            if (intent.resolveActivity(packageManager) != null)
                            {
                                startActivity(intent)
                            }
                        }else{
                            // Same permission guard as in the collection branch, applied before
                            // showing an unrecognised value.
                            if (ActivityCompat.checkSelfPermission(
                                    this@QrCodeScannerActivity,
                                    Manifest.permission.CAMERA
                                )
                                != PackageManager.PERMISSION_GRANTED
                            ) {
                                return@runOnUiThread
                            }
                            val textView = TextView(this@QrCodeScannerActivity).apply {
                                text = resources.getString(R.string.scan_qrcode_tip)
                                textSize = 20f
                                isSingleLine = false
                                setTextColor(Color.BLACK)
                                setPadding(20,20,20,20)
                            }
                            var builder =
                                AlertDialog.Builder(this@QrCodeScannerActivity).apply {
                                    setCustomTitle(textView)
                                    setMessage(barcodes.valueAt(0).displayValue)
                                    setNegativeButton("ok"){_,_ ->
                                        cameraSource.start(surfaceHolder)
                                        isDetected = false
                                    }
                                }
                            var dialog = builder.create()
                            dialog.show()
                        }
                    }
                }

            }
        })
    }

    private fun initScanner() {
        scanner = findViewById(R.id.scanner)
        // Restricted to QR codes, so other barcode formats in view are not reported.
        barcodeDetector = BarcodeDetector.Builder(scanner.context).setBarcodeFormats(Barcode.QR_CODE).build()

        // The view's width and height are zero until layout, so the CameraSource is built in the
        // first global layout callback.
        scanner.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                // Removing the listener at once makes the CameraSource get built only once, even
                // though layout passes repeat.
                scanner.viewTreeObserver.removeOnGlobalLayoutListener(this)
                var width = scanner.width
                var height = scanner.height
                // The requested preview width is 1.2 times the view width. For example, a 1080 by
                // 1920 view requests 1296 by 1920, and CameraSource picks the closest size the
                // camera supports.
                cameraSource = CameraSource.Builder(scanner.context, barcodeDetector)
                    .setAutoFocusEnabled(true)
                    .setRequestedPreviewSize((width * 1.2).roundToInt(), height).build()
            }
        })

        scanner.holder.addCallback(object : SurfaceHolder.Callback {
            // CameraSource.start needs the camera permission, so without it the callback returns
            // and nothing is started.
            override fun surfaceCreated(holder: SurfaceHolder) {
                if (ActivityCompat.checkSelfPermission(
                        scanner.context,
                        Manifest.permission.CAMERA
                    )
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    return
                }
                surfaceHolder = holder
                cameraSource.start(holder)
                // Clearing the flag here lets scanning resume after the surface is recreated, for
                // example when coming back from the detail screen.
                isDetected = false
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                // Stops the preview when the surface goes away, such as when the activity moves to
                // the background.
                cameraSource.stop()
            }
        })
    }

    override fun onDestroy() {
        // Frees the camera and, with it, the barcode detector.
        if (::cameraSource.isInitialized) cameraSource.release()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only a grant for the camera request code starts the scanner. Any other answer leaves the
        // screen without a camera.
        if (CAMERA_PERMISSION_CODE == requestCode &&
            grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            // Sets the layout again, then repeats the same setup order as onCreate: initScanner
            // before resultCallback.
            setContentView(R.layout.activity_qrcode_scanner)
            initScanner()
            resultCallback()
        }

    }
}
