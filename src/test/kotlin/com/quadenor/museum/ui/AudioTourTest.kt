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
import com.quadenor.museum.utils.DOMAIN
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 6: the audio tour from the menu's button, its remembered text size and its sound cards. */
@RunWith(RobolectricTestRunner::class)
class AudioTourTest : UiTest() {

    private fun rows(root: View): List<TextView> = root.findViewById<RecyclerView>(R.id.rv_list)
        .let { list -> (0 until list.childCount).map { list.getChildAt(it).findViewById(R.id.tv_title) } }

    @Test
    fun theChosenTextSizeStaysAndAnExhibitionsCardsPlay() {
        val main = startMain()
        val menu = openMenu(main).requireView()
        val tour = open<ShowActivity>(main, menu.findViewById(R.id.radio_eye))
        advance(800)
        val list = tour.supportFragmentManager.findFragmentById(R.id.container) as ShowListFragment
        val bigger = (tour.resources.getDimensionPixelSize(R.dimen.textSize_200) + 3 * tour.resources.displayMetrics.scaledDensity).toInt().toFloat()
        list.requireView().findViewById<SeekBar>(R.id.sb_textsize).progress = 50
        advance(100)
        assertEquals(listOf("光的重量", "山與城", "色彩遊樂園"), rows(list.requireView()).map { it.text.toString() })
        assertEquals(listOf(bigger, bigger, bigger), rows(list.requireView()).map { it.textSize })

        val again = open<ShowActivity>(main, menu.findViewById(R.id.radio_eye))
        advance(800)
        val root = again.supportFragmentManager.findFragmentById(R.id.container)!!.requireView()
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
        assertEquals(DOMAIN + "audios/zh/c202.mp3", SoundManager.url)
        assertTrue(SoundManager.isPlaying)
    }
}
