/*
 * Opens the second exhibition's list page from home after a swipe. It checks the page's header
 * fields, its collection rows and the launch intent of one row. The pager image of the same
 * exhibition must open the same page.
 */
package com.quadenor.museum.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quadenor.museum.R
import com.quadenor.museum.model.CollectionsItem
import com.quadenor.museum.ui.home.detail.ExhibitionDetailActivity
import com.quadenor.museum.ui.home.list.ExhibitionListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExhibitionPageTest : UiTest() {

    @Test
    fun showsTheIntroAndCollectionsAndARowOpensTheCollection() {
        val main = startMain()
        val root = home(main).requireView()
        swipe(root, 1)
        val page = open<ExhibitionListActivity>(main, root.findViewById(R.id.btn_go_list))
        advance(1500)
        // Trimmed, so surrounding whitespace does not affect the comparison.
        val intro = listOf(R.id.txt_title_bar_title, R.id.txt_time, R.id.txt_location, R.id.txt_art, R.id.txt_artist)
            .map { page.findViewById<TextView>(it).text.toString().trim() }
        assertEquals(listOf("山與城", "2024.01.20 - 2024.12.29", "二樓 / 2A-2B、三樓 / 3A", "張書豪", "李明德、黃秋月、吳啟光"), intro)
        val rows = page.findViewById<RecyclerView>(R.id.list)
        assertEquals(listOf("晨霧中的山", "河岸街景", "城市之夜"), (0 until rows.childCount).map { texts(rows.getChildAt(it)).first() })

        val detail = open<ExhibitionDetailActivity>(page, rows.getChildAt(1))
        // The row at position 1 carries collection c202 as its parcelable extra.
        assertEquals("c202", detail.intent.getParcelableExtra<CollectionsItem>("exhibition")?.collection_id)

        // The exhibition's image opens the same page.
        val image = root.findViewById<RecyclerView>(R.id.img_pager).findViewHolderForAdapterPosition(1)!!.itemView
        val again = open<ExhibitionListActivity>(main, image.findViewById<View>(R.id.info_view))
        assertEquals("山與城", again.findViewById<TextView>(R.id.txt_title_bar_title).text.toString())
    }
}
