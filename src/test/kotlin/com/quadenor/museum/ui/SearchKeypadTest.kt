/*
 * Drives the menu's search keypad by tapping its digit, delete and submit keys, then checks the
 * entry text, the latest toast and the next started activity. An empty submit does nothing, a
 * known number opens that collection's detail screen, and an unknown number shows the search_empty
 * toast.
 */
package com.quadenor.museum.ui

import android.view.View
import android.widget.TextView
import com.quadenor.museum.R
import com.quadenor.museum.model.CollectionsItem
import com.quadenor.museum.ui.home.detail.ExhibitionDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Job 11, the keypad half: the menu's search button, then numbers typed on the keypad. */
@RunWith(RobolectricTestRunner::class)
class SearchKeypadTest : UiTest() {

    @Test
    fun aNumberOpensItsCollectionAndAnUnknownOneShowsTheToast() {
        val main = startMain()
        val root = openSearch(main).requireView()
        val entry = root.findViewById<TextView>(R.id.tv_product_no)
        val keys = listOf(R.id.tv_0, R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6, R.id.tv_7, R.id.tv_8, R.id.tv_9)
        // Each character picks its key by its offset from '0', so '7' clicks tv_7.
        fun type(number: String) = number.forEach { root.findViewById<View>(keys[it - '0']).performClick() }
        fun key(id: Int) = root.findViewById<View>(id).performClick()

        key(R.id.tv_submit)
        assertNull(ShadowToast.getLatestToast())
        assertNull(nextStarted())

        // Two deletions after "2022" leave "20", and the typed "1" makes "201".
        type("2022")
        key(R.id.tv_del)
        key(R.id.tv_del)
        type("1")
        assertEquals("201", entry.text.toString())
        key(R.id.tv_submit)
        val opened = nextStarted()!!
        assertEquals(ExhibitionDetailActivity::class.java.name, opened.component!!.className)
        assertEquals("c201", opened.getParcelableExtra<CollectionsItem>("exhibition")!!.collection_id)

        // The entry keeps "201" after the submit, and only "1" and "2" of "123456" land, so the
        // expected text stops at five digits.
        type("123456")
        assertEquals("20112", entry.text.toString())
        key(R.id.tv_submit)
        assertEquals(app.getString(R.string.search_empty), ShadowToast.getTextOfLatestToast())
        assertNull(nextStarted())
    }
}
