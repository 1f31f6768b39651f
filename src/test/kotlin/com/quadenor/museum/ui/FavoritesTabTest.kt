/*
 * Checks that the Favourites tab combines favourites restored by the register call at start-up
 * with one toggled on a detail page. The first start stores the visitor id. A favourite is then
 * added for that id directly through ApiService, and the second start's register answer brings it
 * back. Only then is the tab opened from the menu.
 */
package com.quadenor.museum.ui

import android.content.Context
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.quadenor.museum.R
import com.quadenor.museum.api.ApiService
import com.quadenor.museum.model.CollectionsItem
import com.quadenor.museum.model.FavRequest
import com.quadenor.museum.ui.favorite.FavoriteFragment
import com.quadenor.museum.ui.home.detail.ExhibitionDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner

/** Job 5: the Favourites tab lists what the register answer restored and what the visitor toggled. */
@RunWith(RobolectricTestRunner::class)
class FavoritesTabTest : UiTest() {

    @Test
    fun theTabListsRestoredAndToggledFavouritesAndARowOpensTheCollection() {
        startMain()
        // Another device of the same visitor kept c201; the next start's register answer restores it.
        val userId = app.getSharedPreferences("local", Context.MODE_PRIVATE).getString("nice", null)
        KoinJavaComponent.get<ApiService>(ApiService::class.java)
            .addCollection(FavRequest(userId, "c201", "ZH_TW", "CREATE")).blockingFirst()
        val main = startMain()
        val detail = openCollection(main)
        detail.findViewById<CompoundButton>(R.id.btn_fav).performClick()
        waitUntil { data.isCollect("c101") }

        closeDailyCard(main)
        val favourites = tab<FavoriteFragment>(openMenu(main), R.id.radio_collection)
        // The tab covers the info tab added beneath it.
        assertNotNull(favourites.requireView().background)
        val rows = favourites.requireView().findViewById<RecyclerView>(R.id.rv_list)
        assertEquals(setOf("晨霧中的山", "午後的窗"), (0 until rows.childCount).map { texts(rows.getChildAt(it)).first() }.toSet())
        // Found by title, since only the set of rows is checked above, not their order.
        val row = (0 until rows.childCount).single { texts(rows.getChildAt(it)).first() == "晨霧中的山" }
        val opened = open<ExhibitionDetailActivity>(main, rows.getChildAt(row))
        assertEquals("c201", opened.intent.getParcelableExtra<CollectionsItem>("exhibition")!!.collection_id)
    }
}
