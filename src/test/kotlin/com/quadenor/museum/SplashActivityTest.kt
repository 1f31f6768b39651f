/*
 * Checks app start-up against the backend server from AppTest. A first start stores a user id in
 * the local preferences and loads three exhibitions, and a second start keeps the same id. A
 * splash that is sent to the background opens Main only once it comes back. An unreachable backend
 * leaves the splash on the network dialog.
 */
package com.quadenor.museum

import android.content.Context
import com.quadenor.museum.data.DataManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.Assert.assertNull
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest : AppTest() {

    @Test
    fun registersThenOpensMainWithTheExhibitions() {
        val main = startMain()
        // The user id is stored under this key in the "local" preferences file, and the second
        // start has to leave it unchanged.
        val userId = app.getSharedPreferences("local", Context.MODE_PRIVATE).getString("nice", null)
        assertNotNull(userId)
        assertEquals(3, get<DataManager>(DataManager::class.java).getExhibitions().size)
        assertTrue(texts(main.window.decorView).isNotEmpty())

        // A second start sends the stored id back and keeps it.
        startMain()
        assertEquals(userId, app.getSharedPreferences("local", Context.MODE_PRIVATE).getString("nice", null))
    }

    @Test
    fun aVisitorWhoLeavesDuringTheWaitReachesMainOnlyOnComingBack() {
        val leaving = Robolectric.buildActivity(SplashActivity::class.java).setup().pause().stop()
        waitUntil { app.getSharedPreferences("local", Context.MODE_PRIVATE).getString("nice", null) != null }
        // Six seconds of main-looper time pass while the splash is stopped, and nothing may start
        // during them.
        advance(6000)
        assertNull(nextStarted())
        leaving.restart().resume()
        advance(5000)
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun backendDownShowsTheNetworkDialogAndStays() {
        // Nothing is expected to listen on loopback port 1, so calls to the backend fail.
        System.setProperty("museum.endpoint", "http://127.0.0.1:1/api/gallery/")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        advance(6000)
        assertNull(shadowOf(splash).nextStartedActivity)

        // Main, unable to load the exhibitions, says so too.
        val network = ShadowAlertDialog.getLatestAlertDialog()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Main shows a dialog of its own, so the wait ends once the latest dialog is no longer the
        // splash's.
        waitUntil { ShadowAlertDialog.getLatestAlertDialog() !== network }
        assertEquals(app.getString(R.string.dialog_network_message), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
    }
}
