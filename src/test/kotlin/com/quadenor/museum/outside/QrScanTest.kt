/*
 * Tests the QR scanner reached from the search page. openScanner walks through main, search and
 * the QR button, then builds the scanner activity from the started intent. surfaceUp gives
 * Robolectric a back camera and fires the preview surface callbacks. scan pushes one barcode
 * straight into the detector's processor, so no camera frames are needed. opened drains the
 * started-activity queue into collection ids or "action data" strings, which each test compares
 * with what should have been launched.
 */
package com.quadenor.museum.outside

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Camera
import android.net.Uri
import android.util.SparseArray
import android.view.SurfaceView
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.barcode.Barcode
import com.quadenor.museum.R
import com.quadenor.museum.model.CollectionsItem
import com.quadenor.museum.ui.home.detail.ExhibitionDetailActivity
import com.quadenor.museum.menu.MenuTestBase
import com.quadenor.museum.ui.search.QrCodeScannerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowCamera

/** Job 11, the QR half: menu, search, the QR button, then codes handed to the scanner. */
@RunWith(RobolectricTestRunner::class)
class QrScanTest : MenuTestBase() {

    private fun openScanner(): QrCodeScannerActivity {
        val main = startMain()
        openSearch(main).requireView().findViewById<View>(R.id.qrcode_btn).performClick()
        // Checked before building, so the scanner is created from the exact intent the button
        // fired.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(QrCodeScannerActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(QrCodeScannerActivity::class.java, intent).setup().get()
    }

    /** The device's back camera and its preview surface come up. */
    private fun surfaceUp(scanner: QrCodeScannerActivity) {
        // Without a registered camera Robolectric reports none, so the scanner would have no
        // camera to open when the surface appears.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        val holder = shadowOf(scanner.findViewById<SurfaceView>(R.id.scanner)).fakeSurfaceHolder
        // Fired by hand, because the fake holder never creates a real surface.
        holder.callbacks.forEach { it.surfaceCreated(holder) }
    }

    /** The detector reads [text] from the camera's frame. */
    private fun scan(scanner: QrCodeScannerActivity, text: String) {
        // The detector keeps its processor in a private field. Reflection finds the one field of
        // that type so the test can call the processor the way a real frame would.
        val field = Detector::class.java.declaredFields.single { it.type == Detector.Processor::class.java }
        @Suppress("UNCHECKED_CAST")
        val processor = field.apply { isAccessible = true }.get(scanner.barcodeDetector) as Detector.Processor<Barcode>
        // One barcode at key 0 carries the same display and raw value, so whichever value the
        // scanner reads, it gets the text.
        val codes = SparseArray<Barcode>().apply { put(0, Barcode().apply { displayValue = text; rawValue = text }) }
        // The final true marks the detector as operational for this batch.
        processor.receiveDetections(Detector.Detections(codes, Frame.Metadata(), true))
        advance(0)
    }

    /**
     * generateSequence stops at the first null, so each call empties the queue and a later call
     * sees only newer launches.
     */
    private fun opened(scanner: QrCodeScannerActivity) =
        generateSequence { nextStarted() }.map {
            if (it.component?.className == ExhibitionDetailActivity::class.java.name)
                it.getParcelableExtra<CollectionsItem>("exhibition")!!.collection_id
            else "${it.action} ${it.data}"
        }.toList()

    @Test
    fun aCollectionCodeOpensTheCollection() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val scanner = openScanner()
        surfaceUp(scanner)
        scan(scanner, "tfamorg://c101")
        // The repeated code must start nothing more, so only one id appears.
        scan(scanner, "tfamorg://c101")
        assertEquals(listOf("c101"), opened(scanner))
    }

    @Test
    fun linksOpenTheirCollectionOrTheBrowserAndOtherCodesTheDialog() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val scanner = openScanner()
        surfaceUp(scanner)
        scan(scanner, "https://museum-links.example/c/c201")
        assertEquals(listOf("c201"), opened(scanner))

        for (text in listOf("tfamorg://c999", "hello")) {
            // Each round brings the surface up again before scanning.
            surfaceUp(scanner)
            scan(scanner, text)
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            assertEquals(text, shadowOf(dialog).message.toString())
            // Dismissing with the negative button must clear the detected flag, so the next code
            // is read again.
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
            advance(0)
            assertEquals(false, scanner.isDetected)
            assertEquals(emptyList<String>(), opened(scanner))
        }

        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/a"))
        // Robolectric's package manager knows no browser, so one is registered for this exact
        // intent to let it resolve.
        shadowOf(app.packageManager).addResolveInfoForIntent(web, android.content.pm.ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "browser"; name = "Browser" }
        })
        scan(scanner, "https://example.org/a")
        assertEquals(listOf("android.intent.action.VIEW https://example.org/a"), opened(scanner))
    }

    @Test
    fun withoutTheCameraItAsksAndSetsUpTheScannerOnceGranted() {
        val scanner = openScanner()
        val asked = shadowOf(scanner).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // As with any Robolectric activity, the grant result has to be delivered by hand, using
        // the request code the scanner asked with.
        scanner.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // Gives the scanner time to finish its setup after the grant, before the surface comes up.
        advance(100)
        surfaceUp(scanner)
        scan(scanner, "tfamorg://c301")
        assertEquals(listOf("c301"), opened(scanner))
    }
}
