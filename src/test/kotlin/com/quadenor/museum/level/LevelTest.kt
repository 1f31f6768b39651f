/*
 * Checks the level flow through the LevelAppTest helpers: the level list, a level's page, the
 * entry button that stays locked until the level is unlocked, and the game intent that button
 * starts. The first test dismisses the guide, checks the page's texts and the scaled beacon spot,
 * unlocks the level with the arrival button and checks the started game. The second test unlocks
 * the level with ranged beacons. It also shows that a level once started is recorded and opens
 * unlocked from then on. Both tests read the pass record from the default shared preferences.
 */
package com.quadenor.museum.level

import android.Manifest
import android.content.pm.PackageManager
import android.preference.PreferenceManager
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.quadenor.museum.R
import com.quadenor.museum.model.LevelsItem
import com.quadenor.museum.ui.level.LevelMapActivity
import com.quadenor.museum.ui.level.puzzle.PuzzleActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LevelTest : LevelAppTest() {

    /**
     * An empty string until some level's game has been started.
     */
    private fun passRecord() = PreferenceManager.getDefaultSharedPreferences(app).getString("levelpass", "")

    /**
     * INVISIBLE while the level is locked, VISIBLE once it is unlocked.
     */
    private fun entry(map: LevelMapActivity) = map.findViewById<View>(R.id.btn_entry).visibility

    @Test
    fun levelPageOpensItsGameAfterArrival() {
        val levels = openLevels()
        val guide = levels.findViewById<View>(R.id.guide)
        // Three taps on the guide are what it takes to hide it, as the next assertion checks.
        repeat(3) { guide.performClick() }
        assertEquals(View.GONE, guide.visibility)
        levels.findViewById<ViewPager>(R.id.level_pager).currentItem = 2
        // Page 2 of the pager must show its number, its game type and its task text.
        assertTrue(texts(levels.window.decorView).containsAll(listOf("#2", "拼圖", "把畫拼回原樣")))

        val map = openMap(2, levels)
        assertTrue(texts(map.window.decorView).contains("一幅畫被打散成好幾塊，請把它們拖回正確的位置。"))
        // The map shows the beacon spot (560,420 on an 800x600 map) scaled to the map's size.
        map.findViewById<View>(R.id.btn_map).performClick()
        advance(300)
        val image = map.findViewById<View>(R.id.map)
        val spot = map.findViewById<View>(R.id.spot)
        // The position is computed in Int, multiplying before dividing, so it is not truncated to
        // zero. For a 400 px wide image at x 0, the spot lands at 560 * 400 / 800 = 280.
        assertEquals(image.x + 560 * image.width / 800, spot.x)
        assertEquals(image.y + 420 * image.height / 600, spot.y)

        assertEquals(View.INVISIBLE, entry(map))
        // The arrival button is only shown some time after opening, so the clock is run forward
        // past that point first.
        advance(10_000)
        map.findViewById<View>(R.id.arrival).performClick()
        assertEquals(View.VISIBLE, entry(map))
        map.findViewById<View>(R.id.btn_entry).performClick()
        val game = nextStarted()!!
        // Level 2's game is the puzzle. It carries its LevelsItem under "levelstip", and starting
        // it writes "2" as the pass record.
        assertEquals(PuzzleActivity::class.java.name, game.component!!.className)
        assertEquals(2, game.getParcelableExtra<LevelsItem>("levelstip")!!.index_sort)
        assertEquals("2", passRecord())
    }

    @Test
    fun levelUnlocksByPassBeaconOrCountdown() {
        // The radio is the device's: ranged beacons reach the library's ranging callback.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        val levels = openLevels()
        // Opening runs the page's 2 s guide animation; the arrival button comes 10 s after opening.
        val map = openMap(1, levels)
        // The arrival button is still hidden 7 s after openMap returns and is shown by 8 s.
        advance(7_000)
        assertEquals(View.INVISIBLE, map.findViewById<View>(R.id.arrival).visibility)
        advance(1_000)
        assertEquals(View.VISIBLE, map.findViewById<View>(R.id.arrival).visibility)
        // A beacon with minor 2 does not unlock level 1. The sleep and advance(0) give a callback
        // from the ranging thread time to arrive and run, so the assertion that nothing changed
        // means something.
        hear(beacon(100, 2))
        Thread.sleep(200)
        advance(0)
        assertEquals(View.INVISIBLE, entry(map))
        // Minor 1 unlocks level 1; the unlock arrives asynchronously, hence the wait.
        hear(beacon(100, 1))
        waitUntil { entry(map) == View.VISIBLE }

        // A started level is recorded once and opens at once from then on.
        map.findViewById<View>(R.id.btn_entry).performClick()
        // A second start of the same level leaves the record at "1", with no duplicate.
        map.findViewById<View>(R.id.btn_entry).performClick()
        assertEquals("1", passRecord())
        // Reopening level 1 shows its entry at once, while level 3 is still locked.
        assertEquals(View.VISIBLE, entry(openMap(1, levels)))
        assertEquals(View.INVISIBLE, entry(openMap(3, levels)))
    }
}
