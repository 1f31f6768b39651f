/*
 * Drives the menu page as a visitor does. The first test checks that the profile tab replaces the
 * menu's container without a back stack entry and that the list and eye buttons start their
 * activities. It also checks that search opens over Main with one back stack entry, after which
 * the menu's info tab is checked again. The second test checks that the menu guide shows on the
 * first run only, using the "guide3" preference as the marker.
 */
package com.quadenor.museum.menu

import android.preference.PreferenceManager
import android.view.View
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import com.quadenor.museum.MainActivity
import com.quadenor.museum.R
import com.quadenor.museum.model.ExhibitionsItem
import com.quadenor.museum.ui.list.MainExhibitionListActivity
import com.quadenor.museum.ui.login.ProfileFragment
import com.quadenor.museum.ui.show.ShowActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MenuPageTest : MenuTestBase() {

    @Test
    fun tabsButtonsAndSearchWorkFromTheMenu() {
        val main = startMain()
        val menu = openMenu(main)
        val root = menu.requireView()

        val profile = tab<ProfileFragment>(menu, R.id.radio_personal)
        // The profile view sits directly in the menu's container; switching tabs adds no back
        // stack entry.
        assertTrue(root.findViewById<View>(R.id.container) === profile.requireView().parent)
        assertEquals(0, menu.childFragmentManager.backStackEntryCount)

        root.findViewById<View>(R.id.radio_list).performClick()
        val list = shadowOf(main).nextStartedActivity
        assertEquals(MainExhibitionListActivity::class.java.name, list.component?.className)
        // The list button passes the first exhibition, and its list page shows that exhibition's 3
        // items.
        assertEquals("光的重量", list.getParcelableExtra<ExhibitionsItem>("exhibition")?.title)
        val listPage = Robolectric.buildActivity(MainExhibitionListActivity::class.java, list).setup().get()
        assertEquals(3, listPage.findViewById<RecyclerView>(R.id.list).adapter?.itemCount)

        root.findViewById<View>(R.id.radio_eye).performClick()
        assertEquals(ShowActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)

        val search = openSearch(main)
        // Search is placed in Main's own container, not the menu's, and can be popped with back.
        assertEquals(R.id.container_main, (search.requireView().parent as View).id)
        assertEquals(1, main.supportFragmentManager.backStackEntryCount)
        advance(1000)
        // About 1 s after search opens, the menu's radio group is back on the info tab.
        assertEquals(R.id.radio_info, root.findViewById<RadioGroup>(R.id.radio_group_menu).checkedRadioButtonId)
    }

    @Test
    fun guideShowsOnTheFirstRunOnly() {
        // Each call opens the menu of a freshly started Main, so the two calls see the first and
        // second runs.
        val guide = { main: MainActivity -> openMenu(main).requireView().findViewById<View>(R.id.guide) }
        assertEquals(View.VISIBLE, guide(startMain()).visibility)
        // The first run stores "1" under "guide3"; the second Main reads it and hides the guide.
        assertEquals("1", PreferenceManager.getDefaultSharedPreferences(app).getString("guide3", null))
        assertEquals(View.GONE, guide(startMain()).visibility)
    }
}
