package com.quadenor.museum

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextSwitcher
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.quadenor.museum.location.LocationUpdatesService
import com.quadenor.museum.stubs.BackendServer
import com.quadenor.museum.stubs.InstagramServer
import org.altbeacon.beacon.Beacon
import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.Region
import org.junit.After
import org.junit.Before
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the app as Android starts it here: the backend and Instagram replacements on loopback
 * ports, the app's base URL settings pointed at them, services bound the way the system would.
 */
abstract class AppTest {

    companion object {
        val backend = BackendServer().apply { start(0) }
        val instagram = InstagramServer().apply { start(0) }
    }

    val app: Application get() = RuntimeEnvironment.getApplication() as Application

    @Before
    fun pointAtReplacements() {
        System.setProperty("museum.endpoint", backend.baseUrl())
        System.setProperty("museum.ig.oauth", instagram.oauthBaseUrl())
        System.setProperty("museum.ig.graph", instagram.graphBaseUrl())
        val service = Robolectric.setupService(LocationUpdatesService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, LocationUpdatesService::class.java), service.onBind(Intent())
        )
    }

    @After
    fun stopApp() {
        stopKoin()
    }

    /** Lets the main looper and the io threads run until [done] holds. */
    fun waitUntil(timeoutMs: Long = 10000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Splash registers, then opens Main, which loads the exhibitions. */
    fun startMain(): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = null
        waitUntil { advance(1000); next = shadowOf(splash).nextStartedActivity; next != null }
        return openMain(next!!)
    }

    /** Android opens Main for [intent]; it loads the exhibitions. */
    fun openMain(intent: Intent): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        waitUntil { main.mViewBinding.viewPager.adapter != null }
        return main
    }

    /** The texts a visitor sees under [view]. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextSwitcher -> listOfNotNull((view.currentView as? TextView)?.text?.toString())
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }.filter { it.isNotBlank() }

    /** The next activity the app started; the system's permission screens are left aside. */
    fun nextStarted(): Intent? = generateSequence { shadowOf(app).nextStartedActivity }
        .firstOrNull { it.action != PackageManager.ACTION_REQUEST_PERMISSIONS }

    fun beacon(major: Int, minor: Int, rssi: Int = -60): Beacon =
        Beacon.Builder().setId1("2f234454-cf6d-4a0f-adf2-f4911ba9ffa6")
            .setId2(major.toString()).setId3(minor.toString()).setRssi(rssi).build()

    /** The radio hears [beacons]: the library hands them to the ranging callback. */
    fun hear(vararg beacons: Beacon) {
        BeaconManager.getInstanceForApplication(app).rangingNotifiers
            .forEach { it.didRangeBeaconsInRegion(beacons.toList(), Region("tfam", null, null, null)) }
        advance(0)
    }
}
