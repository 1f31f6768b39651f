/*
 * Tests switching languages through the menu's language tab and through the no-exhibitions alert.
 * Each switch stores a code under LanguageHelper.SELECTED_LANGUAGE and recreates MainActivity.
 * recreated finds the new instance through the Robolectric controller and waits until its pager
 * has an adapter, which means the reload has finished. Exhibition titles are read from the
 * DataManager that Koin holds, so they show which language's data was loaded last.
 */
package com.quadenor.museum.menu

import android.app.AlertDialog
import android.content.Intent
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import com.quadenor.museum.MainActivity
import com.quadenor.museum.R
import com.quadenor.museum.SplashActivity
import com.quadenor.museum.data.DataManager
import com.quadenor.museum.ui.info.InfoFragment
import com.quadenor.museum.ui.language.LanguageFragment
import com.quadenor.museum.utils.LanguageHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class LanguageTabTest : MenuTestBase() {

    /**
     * Null when no language has ever been stored.
     */
    private val storedLanguage
        get() = PreferenceManager.getDefaultSharedPreferences(app).getString(LanguageHelper.SELECTED_LANGUAGE, null)

    private val exhibitionTitles get() = get<DataManager>(DataManager::class.java).getExhibitions().map { it.title }

    /** The activity that recreate() built in place of [main]. */
    private fun recreated(main: MainActivity): MainActivity {
        // After recreate() the shadow's controller holds the new activity. The field is read by
        // reflection, and its name must match Robolectric's shadow.
        val controller = ReflectionHelpers.getField<ActivityController<MainActivity>>(shadowOf(main), "controller")
        // Waits until there is a different instance and its pager has an adapter; before that, the
        // views are not yet bound to the reloaded data.
        waitUntil { controller.get() !== main && controller.get().mViewBinding.viewPager.adapter != null }
        return controller.get()
    }

    @Test
    fun choosingEnglishStoresItAndReloadsTheScreenInEnglish() {
        val main = startMain()
        closeDailyCard(main)
        val language = tab<LanguageFragment>(openMenu(main), R.id.radio_language)
        language.requireView().findViewById<View>(R.id.lan_english).performClick()

        assertEquals("EN", storedLanguage)
        val english = recreated(main)
        assertEquals(listOf("The Weight of Light", "Mountains and Cities", "Colour Playground"), exhibitionTitles)
        // Gives the home pager time to build its pages before their texts are read.
        advance(1000)
        val home = texts(english.mViewBinding.viewPager)
        assertTrue(home.toString(), home.contains("The Weight of Light: Contemporary Photography"))
        val menu = openMenu(english)
        assertEquals("Visit info", menu.requireView().findViewById<TextView>(R.id.radio_info).text.toString())
        val info = menu.childFragmentManager.fragments.last() as InfoFragment
        assertTrue(texts(info.requireView()).contains("No. 1, Example Rd., Zhongshan Dist., Taipei"))
    }

    @Test
    fun noExhibitionsAlertSwitchesToChinese() {
        // A language the backend has no data for (an older install's "ZH").
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(LanguageHelper.SELECTED_LANGUAGE, "ZH").commit()
        // Starting from the splash screen makes the stored "ZH" go through the real startup path.
        // Each poll advances 1 s until the splash starts its next activity.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = null
        waitUntil { advance(1000); next = shadowOf(splash).nextStartedActivity; next != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // The alert appears only after the data load for "ZH" returns no exhibitions, which is
        // also why the title list is empty.
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val alert = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(main.getString(R.string.no_exhibitions), shadowOf(alert).message)
        assertTrue(exhibitionTitles.isEmpty())

        // The negative button chooses Chinese, which is stored as "ZH_TW", and recreates Main with
        // that language's data.
        alert.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        recreated(main)
        assertEquals("ZH_TW", storedLanguage)
        assertEquals(listOf("光的重量", "山與城", "色彩遊樂園"), exhibitionTitles)
    }
}
