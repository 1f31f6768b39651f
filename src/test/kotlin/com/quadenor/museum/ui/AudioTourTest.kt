/*
 * Follows the audio tour opened from the menu's button. One tour activity is built and torn down
 * before its list appears, then a real one is opened and its text-size bar, list rows and detail
 * cards are checked. The size chosen on the bar must carry into a second tour opened later and
 * into its detail cards. A card's sound switch must start SoundManager on that collection's audio
 * under DOMAIN.
 */
package com.quadenor.museum.ui

import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quadenor.museum.R
import com.quadenor.museum.media.SoundManager
import com.quadenor.museum.ui.show.ShowActivity
import com.quadenor.museum.ui.show.ShowDetailFragment
import com.quadenor.museum.ui.show.ShowListFragment
import com.quadenor.museum.ui.show.adapter.ShowListAdapter
import com.quadenor.museum.utils.DOMAIN
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 6: the audio tour from the menu's button, its remembered text size and its sound cards. */
@RunWith(RobolectricTestRunner::class)
class AudioTourTest : UiTest() {

    /**
     * Reads only the children that are laid out, taking each row's title view.
     */
    private fun rows(root: View): List<TextView> = root.findViewById<RecyclerView>(R.id.rv_list)
        .let { list -> (0 until list.childCount).map { list.getChildAt(it).findViewById(R.id.tv_title) } }

    @Test
    fun theChosenTextSizeStaysAndAnExhibitionsCardsPlay() {
        val main = startMain()
        val menu = openMenu(main).requireView()
        // Left at once, before its list shows, the tour closes quietly.
        menu.findViewById<View>(R.id.radio_eye).performClick()
        // Paused, stopped and destroyed straight after setup, to check that closing before the
        // list loads does not fail. advance(800) then lets any pending work run.
        Robolectric.buildActivity(ShowActivity::class.java, nextStarted()).setup().pause().stop().destroy()
        advance(800)
        val tour = open<ShowActivity>(main, menu.findViewById(R.id.radio_eye))
        advance(800)
        val list = tour.supportFragmentManager.findFragmentById(R.id.container) as ShowListFragment
        // Mirrors the expected pixel size: the base dimension plus sp times scaledDensity,
        // truncated to whole pixels. With a 40 px base and a scaledDensity of 1.5, size(3) is
        // 44.5, which becomes 44.0.
        val size = { sp: Int -> (tour.resources.getDimensionPixelSize(R.dimen.textSize_200) + sp * tour.resources.displayMetrics.scaledDensity).toInt().toFloat() }
        val bigger = size(3)
        val bar = list.requireView().findViewById<SeekBar>(R.id.sb_textsize)
        // At 50 the bar sits mid-way, which maps to 3 sp above the base.
        bar.progress = 50
        advance(100)
        assertEquals(listOf("光的重量", "山與城", "色彩遊樂園"), rows(list.requireView()).map { it.text.toString() })
        assertEquals(listOf(bigger, bigger, bigger), rows(list.requireView()).map { it.textSize })
        // A tap at the far end jumps straight to the largest size.
        bar.progress = 0
        bar.progress = 100
        advance(100)
        assertEquals(listOf(size(7), size(7), size(7)), rows(list.requireView()).map { it.textSize })
        // Set back to 50, so the stored size that the next tour reads is the bigger one.
        bar.progress = 50
        // A row tapped while the list refreshes opens nothing.
        val rv = list.requireView().findViewById<RecyclerView>(R.id.rv_list)
        (rv.adapter as ShowListAdapter).setData(data.getExhibitions())
        rv.getChildAt(0).performClick()
        advance(800)
        assertTrue(tour.supportFragmentManager.findFragmentById(R.id.container) is ShowListFragment)

        val again = open<ShowActivity>(main, menu.findViewById(R.id.radio_eye))
        advance(800)
        val root = again.supportFragmentManager.findFragmentById(R.id.container)!!.requireView()
        // The bar must come back at 50, the size kept from the first tour.
        assertEquals(50, root.findViewById<SeekBar>(R.id.sb_textsize).progress)
        root.findViewById<RecyclerView>(R.id.rv_list).getChildAt(1).performClick()
        advance(800)
        val detail = again.supportFragmentManager.findFragmentById(R.id.container) as ShowDetailFragment
        val cards = rows(detail.requireView())
        assertEquals(listOf("晨霧中的山", "河岸街景", "城市之夜"), cards.map { it.text.toString() })
        assertEquals(bigger, cards[0].textSize)

        audioFiles(DOMAIN)
        (cards[1].parent as View).findViewById<View>(R.id.iv_sound_switch).performClick()
        advance(500)
        // The switch on cards[1] must load the zh audio file for c202 from DOMAIN and start
        // playing it.
        assertEquals(DOMAIN + "audios/zh/c202.mp3", SoundManager.url)
        assertTrue(SoundManager.isPlaying)
    }
}
