/*
 * Serves two fragments to a ViewPager2, built once in init and keyed by the page constants, so
 * each page's position is its constant's value. createFragment returns those same instances
 * instead of new ones, and the item count is the number of distinct keys. goGuide jumps straight
 * to the guide page.
 */
package com.quadenor.museum

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import androidx.viewpager2.widget.ViewPager2
import com.quadenor.museum.ui.home.HomeFragment
import com.quadenor.museum.ui.moreInfo.MainGuideFragment
import com.quadenor.museum.utils.PAGE_GUIDE
import com.quadenor.museum.utils.PAGE_HOME

class MainPagerAdapter(fragmentActivity: FragmentActivity, val viewPager: ViewPager2) : FragmentStateAdapter(fragmentActivity) {
    private val fragments : SparseArray<Fragment> = SparseArray()
    init {
        fragments.put(PAGE_GUIDE, MainGuideFragment.newInstance())
        fragments.put(PAGE_HOME, HomeFragment.newInstance())
    }

    override fun getItemCount(): Int {
        return fragments.size()
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the instance built in init, so a page re-created by the adapter reuses the same
        // fragment.
        return fragments.get(position)
    }

    override fun onBindViewHolder(
        holder: FragmentViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
    }

    fun goGuide() {
        // Switches without a scroll animation.
        viewPager.setCurrentItem(PAGE_GUIDE,false)
    }
}
