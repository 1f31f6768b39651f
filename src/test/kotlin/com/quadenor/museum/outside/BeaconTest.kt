/*
 * Tests what the app shows when beacons are ranged. The message beacon shows the system message
 * dialog once per process. A collection beacon of the exhibition on screen shows a notification
 * bar that leads to that collection's detail page. The setup enables Bluetooth LE and location and
 * resets BaseActivity's static shown flag, which would otherwise carry over between tests. Beacons
 * go through hear. hearUntil repeats it because the beacon stream is subscribed to on an io
 * thread, and early beacons can be missed.
 */
package com.quadenor.museum.outside

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quadenor.museum.ui.UiTest
import com.quadenor.museum.BaseActivity
import com.quadenor.museum.R
import com.quadenor.museum.model.CollectionsItem
import com.quadenor.museum.ui.home.detail.ExhibitionDetailActivity
import com.quadenor.museum.ui.home.list.ExhibitionListActivity
import org.altbeacon.beacon.Beacon
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Job 15. The data's beacons: major 300 minor 1 carries the system message; major 200 minors 1..3
 * are bound to c101 (exh01), c201 (exh02), c301 (exh03).
 */
@RunWith(RobolectricTestRunner::class)
class BeaconTest : UiTest() {

    /**
     * The system message carried by beacon 300/1, matched against dialog texts.
     */
    private val message = "歡迎來到美術館！今天的導覽從一樓大廳開始。"

    /**
     * Runs before each test.
     */
    @Before
    fun radioOnAndLocationAllowed() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // A new process: no system message shown yet.
        BaseActivity::class.java.getDeclaredField("mSystermMessageIsShown").apply { isAccessible = true }.setBoolean(null, false)
    }

    /** Hears [beacons] until [shown] holds (the stream is subscribed to on an io thread). */
    private fun hearUntil(vararg beacons: Beacon, shown: () -> Boolean) = waitUntil { hear(*beacons); shown() }

    /**
     * Counts every dialog shown so far with this message, closed ones included, so a second
     * showing would be caught.
     */
    private fun messages() = ShadowDialog.getShownDialogs()
        .filter { it.findViewById<TextView>(android.R.id.message)?.text?.toString() == message }

    /**
     * Null unless the bar is visible; otherwise the collection title it shows.
     */
    private fun bar(page: Activity): String? = page.findViewById<View>(R.id.notification_bar)
        .takeIf { it.visibility == View.VISIBLE }
        ?.findViewById<TextView>(R.id.tv_notification)?.text?.toString()

    /**
     * Main's list button opens exh01's page.
     */
    private fun exhibitionPage(): ExhibitionListActivity {
        val main = startMain()
        return open(main, main.findViewById(R.id.btn_go_list))
    }

    @Test
    fun theMessageBeaconShowsTheSystemMessageOncePerProcess() {
        val main = startMain()
        hearUntil(beacon(300, 1)) { messages().isNotEmpty() }
        // Exactly one message dialog, and it is still showing.
        assertEquals(listOf(true), messages().map(Dialog::isShowing))

        val page = open<ExhibitionListActivity>(main, main.findViewById(R.id.btn_go_list))
        hearUntil(beacon(200, 1)) { bar(page) != null }
        // Once the bar has shown, beacons are reaching the page, so hearing the message beacon
        // again is a real second hearing, and it must add no dialog.
        hear(beacon(300, 1))
        assertEquals(1, messages().size)
    }

    @Test
    fun theNearestCollectionBeaconOfThisExhibitionShowsTheBarOnItsPage() {
        val page = exhibitionPage() // exh01
        // With both beacons heard, the stronger signal wins: -60 beats -80, so minor 1 (c101) is
        // shown.
        hearUntil(beacon(200, 2, rssi = -80), beacon(200, 1, rssi = -60)) { bar(page) != null }
        assertEquals("午後的窗", bar(page))
        // Minor 2 belongs to exh02, so hearing it alone hides the bar on exh01's page.
        hear(beacon(200, 2))
        assertEquals(null, bar(page))
        hear(beacon(200, 1))
        val detail = open<ExhibitionDetailActivity>(page, page.findViewById(R.id.btn_notification_go))
        assertEquals("c101", detail.intent.getParcelableExtra<CollectionsItem>("exhibition")!!.collection_id)
        // The message beacon alone also hides the bar.
        hear(beacon(300, 1))
        assertEquals(null, bar(page))
    }

    @Test
    fun theDetailPageShowsTheBarOnlyForAnotherCollectionOfItsExhibition() {
        val page = exhibitionPage()
        advance(1500)
        val list = page.findViewById<RecyclerView>(R.id.list)
        // Measuring and laying out the list gives it a height, so a view holder for position 1
        // exists.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        val detail = open<ExhibitionDetailActivity>(page, list.findViewHolderForAdapterPosition(1)!!.itemView) // c102, exh01
        hearUntil(beacon(200, 1)) { bar(detail) != null }
        assertEquals("午後的窗", bar(detail))
        // The bar shows for c101 each time. Then another exhibition's beacon, the message beacon
        // or an unbound minor 9 must each hide it.
        for (other in listOf(beacon(200, 2), beacon(300, 1), beacon(200, 9))) {
            hear(beacon(200, 1))
            hear(other)
            assertEquals(null, bar(detail))
        }
        detail.findViewById<View>(R.id.btn_notification_close).performClick()
        hear(beacon(200, 1))
        // After the bar is closed, c101 is heard again and the bar's go button opens c101's own
        // detail page.
        val c101 = open<ExhibitionDetailActivity>(detail, detail.findViewById(R.id.btn_notification_go))
        hearUntil(beacon(200, 2)) { true }
        hear(beacon(200, 1))
        // On c101's own page, hearing c101 shows no bar.
        assertEquals(null, bar(c101))
    }
}
