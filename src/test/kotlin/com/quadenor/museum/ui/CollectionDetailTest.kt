/*
 * Exercises the collection detail page reached through the UiTest helpers. It covers the audio
 * guide's controls and progress label, the image resizing, and SoundManager shared across several
 * detail pages. It also covers the end of the track's progress timer and the favourite switch
 * against the test backend. waitUntil is used wherever the player or the backend answers later,
 * while advance moves the clock for posted work.
 */
package com.quadenor.museum.ui

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quadenor.museum.R
import com.quadenor.museum.media.SoundManager
import com.quadenor.museum.ui.home.detail.ExhibitionDetailActivity
import com.quadenor.museum.ui.home.list.ExhibitionListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class CollectionDetailTest : UiTest() {

    @Test
    fun showsTheCollectionPlaysItsAudioGuideAndResizesTheImage() {
        val detail = openCollection(startMain())
        // Served before play is pressed, so the player can load the guide from this host.
        audioFiles("https://cdn.example/storage/")
        assertEquals(listOf("午後的窗", "午後的陽光穿過老公寓的窗，在牆上留下緩慢移動的光塊。"), texts(detail.window.decorView).take(2))
        val time = detail.findViewById<TextView>(R.id.txt_play_time)
        val bar = detail.findViewById<SeekBar>(R.id.seekBar)
        // Every button press is followed by 100 ms of clock, so its handler runs before the next
        // check.
        val click = { id: Int -> detail.findViewById<View>(id).performClick(); advance(100) }

        click(R.id.btn_play_pause)
        advance(900)
        assertTrue(SoundManager.isPlaying)
        // The label counts down. Forward 10 s moves it from 03:0x to 02:5x and puts the bar past
        // 50. Two steps back bring the label to 03:0x again with the bar under 10.
        waitUntil { time.text.toString().startsWith("03:0") }
        click(R.id.btn_forward_10)
        waitUntil { time.text.toString().startsWith("02:5") && bar.progress > 50 }
        click(R.id.btn_back_10)
        click(R.id.btn_back_10)
        waitUntil { time.text.toString().startsWith("03:0") && bar.progress < 10 }
        click(R.id.btn_play_pause)
        assertFalse(SoundManager.isPlaying)

        val image = detail.findViewById<View>(R.id.img_collection)
        val dp = detail.resources.displayMetrics.density
        // The scale button toggles the image height between 480 dp and 320 dp; at density 2 that
        // is 960 px, then 640 px.
        click(R.id.btn_scale)
        advance(300)
        assertEquals((480 * dp).toInt(), image.layoutParams.height)
        click(R.id.btn_scale)
        advance(300)
        assertEquals((320 * dp).toInt(), image.layoutParams.height)
    }

    @Test
    fun eachPagePlaysItsOwnAudioAfterAPauseElsewhereAndAnEndedTrackStopsItsTimer() {
        val main = startMain()
        audioFiles("https://cdn.example/storage/")
        // Each call opens the list again through the home button and builds the detail activity
        // from the launch intent of the clicked row.
        fun collection(row: Int): ActivityController<ExhibitionDetailActivity> {
            val list = open<ExhibitionListActivity>(main, home(main).requireView().findViewById(R.id.btn_go_list))
            advance(1500)
            list.findViewById<RecyclerView>(R.id.list).getChildAt(row).performClick()
            return Robolectric.buildActivity(ExhibitionDetailActivity::class.java, nextStarted()).setup()
        }
        fun playOrPause(page: ActivityController<ExhibitionDetailActivity>) {
            page.get().findViewById<View>(R.id.btn_play_pause).performClick()
            advance(1000)
        }
        // True only when the shared player is playing and has loaded the url SoundManager last
        // set, so a page still playing the previous track fails it.
        fun playsItsOwn() = SoundManager.isPlaying && shadowOf(SoundManager.mMPlayer).dataSource == DataSource.toDataSource(SoundManager.url)
        // java.util.Timer names its thread Timer-N, so this lists the timer threads that are still
        // alive.
        val timers = { Thread.getAllStackTraces().keys.filter { it.name.startsWith("Timer-") && it.isAlive } }

        val first = collection(0)
        playOrPause(first)
        playOrPause(first)
        val second = collection(1)
        playOrPause(second)
        assertTrue(playsItsOwn())
        // Paused, then closed: the next page's audio loads anew.
        playOrPause(second)
        second.pause().stop().destroy()
        val before = timers()
        // A fresh page, opened after one was closed while paused, must load its own audio.
        playOrPause(collection(0))
        assertTrue(playsItsOwn())
        // Played to its end, the track's progress timer ends with it.
        val timer = timers().single { it !in before }
        advance(185_000)
        waitUntil { !timer.isAlive }
    }

    @Test
    fun theFavouriteFollowsTheBackendAndAnErrorReturnsToTheStoredState() {
        val main = startMain()
        val favourite = openCollection(main).findViewById<CompoundButton>(R.id.btn_fav)
        favourite.performClick()
        waitUntil { data.isCollect("c101") }
        assertTrue(favourite.isChecked)
        favourite.performClick()
        waitUntil { !data.isCollect("c101") }
        assertFalse(favourite.isChecked)

        // The backend refuses a visitor it does not know: the switch returns to the stored state.
        app.getSharedPreferences("local", Context.MODE_PRIVATE).edit().putString("nice", "nobody").commit()
        val refused = openCollection(main).findViewById<CompoundButton>(R.id.btn_fav)
        refused.performClick()
        // The switch flips at once, before the backend answers, then falls back once the request
        // is refused.
        assertTrue(refused.isChecked)
        waitUntil { !refused.isChecked }
        assertFalse(data.isCollect("c101"))
    }
}
