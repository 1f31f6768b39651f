package com.quadenor.museum.menu

import android.view.View
import androidx.fragment.app.Fragment
import com.quadenor.museum.AppTest
import com.quadenor.museum.MainActivity
import com.quadenor.museum.R
import com.quadenor.museum.ui.moreInfo.MainGuideFragment
import com.quadenor.museum.ui.search.SearchFragment

/** Reaches the menu page (Main's page 0) and its tabs the way a visitor does. */
abstract class MenuTestBase : AppTest() {

    fun openMenu(main: MainActivity): MainGuideFragment {
        main.mViewBinding.viewPager.setCurrentItem(0, false)
        var menu: MainGuideFragment? = null
        waitUntil {
            menu = main.supportFragmentManager.fragments.filterIsInstance<MainGuideFragment>().firstOrNull()
            menu?.view != null && menu!!.childFragmentManager.fragments.isNotEmpty()
        }
        return menu!!
    }

    /** Taps the tab and returns the fragment the menu's container now shows on top. */
    inline fun <reified T : Fragment> tab(menu: MainGuideFragment, radioId: Int): T {
        menu.requireView().findViewById<View>(radioId).performClick()
        waitUntil { menu.childFragmentManager.fragments.lastOrNull() is T && menu.childFragmentManager.fragments.last().view != null }
        return menu.childFragmentManager.fragments.last() as T
    }

    /** Taps the menu's search button; the search page opens over Main. */
    fun openSearch(main: MainActivity): SearchFragment {
        openMenu(main).requireView().findViewById<View>(R.id.radio_search).performClick()
        waitUntil { main.supportFragmentManager.findFragmentByTag("fragment") is SearchFragment }
        return main.supportFragmentManager.findFragmentByTag("fragment") as SearchFragment
    }

    /** Closes the daily card, as a visitor does before swiping to the menu. */
    fun closeDailyCard(main: MainActivity) {
        main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filter { it.tag == "flip_card" }
            .forEach { it.requireView().findViewById<View>(R.id.btn_close).performClick() }
        waitUntil { main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.none { it.tag == "flip_card" } }
    }
}
