/*
 * Boots the app from its launcher intent and prints the visible texts of the splash, then of Main.
 * The wait ends when the splash starts another activity or finishes. Main is then built from the
 * intent the splash started. The test waits for the view pager's adapter, which marks the
 * exhibitions as loaded, and advances one more second before printing.
 */
package com.quadenor.museum

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start command (README): boots the app from the manifest's launcher and prints the screens.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp : AppTest() {

    @Test
    fun start() {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        println("== Splash")
        texts(splash.window.decorView).forEach { println(it) }
        var next: android.content.Intent? = null
        waitUntil { advance(1000); next = shadowOf(splash).nextStartedActivity; next != null || splash.isFinishing }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        waitUntil { main.mViewBinding.viewPager.adapter != null }
        advance(1000)
        println("== Main")
        texts(main.window.decorView).forEach { println(it) }
    }
}
