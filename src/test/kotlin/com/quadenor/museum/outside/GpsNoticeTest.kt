/*
 * Checks the nearby-visit notice that location fixes trigger, under Robolectric. Each test grants
 * or withholds fine location, starts the main screen, then feeds simulated fixes through moveTo
 * and inspects the shadow notification manager. The fixes run along one meridian through the
 * museum. moveTo always moves the clock 10 s forward before a fix and runs queued work after it,
 * so fixes arrive in order and the assertions that follow see their effects.
 */
package com.quadenor.museum.outside

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import com.quadenor.museum.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 14: entering the backend's gps range (25.05, 121.52; 200 m) posts a notice once per entry. */
@RunWith(RobolectricTestRunner::class)
class GpsNoticeTest : AppTest() {

    /**
     * These are getters, so each access looks up the service and its shadow anew.
     */
    private val manager get() = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val notifications get() = shadowOf(manager)

    /** The device reports its next fix (every 10 s): [north] metres north of the museum. */
    private fun moveTo(north: Double) {
        advance(10_000)
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            // One degree of latitude is taken as 111 000 m, so 50 m north gives 25.05 + 0.00045,
            // inside the 200 m range. The longitude stays on the museum's.
            latitude = 25.05 + north / 111_000; longitude = 121.52
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(fix)
        advance(0)
    }

    @Test
    fun enteringTheRangePostsTheNotice() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        startMain()
        moveTo(50.0)
        // single also fails if the one fix posted more than one notice.
        val notice = notifications.allNotifications.single()
        assertEquals("歡迎光臨美術館", notice.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("你已來到美術館附近，打開 App 看看今天的展覽吧！", notice.extras.getString(NotificationCompat.EXTRA_TEXT))
        assertEquals("TFAM", notice.channelId)
        assertTrue(manager.getNotificationChannel("TFAM") != null)
    }

    @Test
    fun onlyANewEntryNotifiesAgain() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        startMain()
        // Trace: 0 m enters and posts a notice; after cancelAll, 100 m is still inside so nothing
        // new is posted; 1000 m leaves the range; 150 m is a fresh entry and posts exactly one.
        moveTo(0.0)
        manager.cancelAll() // the visitor dismisses it
        moveTo(100.0)
        assertEquals(0, notifications.size())
        moveTo(1000.0)
        assertEquals(0, notifications.size())
        moveTo(150.0)
        assertEquals(1, notifications.size())
    }

    @Test
    fun withoutThePermissionMainAsksForItAndWatchesOnceGranted() {
        val main = startMain()
        val asked = shadowOf(main).lastRequestedPermission
        assertEquals(4000, asked.requestCode)
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), asked.requestedPermissions.toList())
        moveTo(0.0)
        assertEquals(0, notifications.size())

        // Robolectric does not call the permission callback itself, so the test grants the
        // permission and then hands the result to the activity with the same request code.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        main.onRequestPermissionsResult(4000, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        moveTo(0.0)
        assertEquals(1, notifications.size())
    }
}
