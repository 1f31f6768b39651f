package com.quadenor.museum.menu

import com.quadenor.museum.AppTest
import com.quadenor.museum.MainActivity
import com.quadenor.museum.ui.moreInfo.MainGuideFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MenuPageTest : AppTest() {

    private fun openMenu(main: MainActivity): MainGuideFragment {
        main.mViewBinding.viewPager.setCurrentItem(0, false)
        var menu: MainGuideFragment? = null
        waitUntil { menu = main.supportFragmentManager.fragments.filterIsInstance<MainGuideFragment>().firstOrNull(); menu?.view != null }
        return menu!!
    }

    @Test
    fun explore() {
        val main = startMain()
        val menu = openMenu(main)
        println("TEXTS " + texts(menu.requireView()))
        println("CHILD " + menu.childFragmentManager.fragments)
    }
}
