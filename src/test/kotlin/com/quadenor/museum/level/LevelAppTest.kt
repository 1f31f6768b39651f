package com.quadenor.museum.level

import android.content.Intent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.quadenor.museum.AppTest
import com.quadenor.museum.R
import com.quadenor.museum.ui.level.LevelActivity
import com.quadenor.museum.ui.level.LevelMapActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric

/** Levels as the program opens them: LevelActivity by its intent, once Main has the data. */
abstract class LevelAppTest : AppTest() {

    fun openLevels(): LevelActivity {
        startMain()
        return Robolectric.buildActivity(LevelActivity::class.java, Intent(app, LevelActivity::class.java)).setup().get()
    }

    /** Level [index]'s page, opened from the level list's entry button. */
    fun openMap(index: Int, levels: LevelActivity = openLevels()): LevelMapActivity {
        levels.findViewById<ViewPager>(R.id.level_pager).currentItem = index
        levels.findViewById<View>(R.id.btn_entry).performClick()
        return Robolectric.buildActivity(LevelMapActivity::class.java, nextStarted()).setup().get()
    }

    /** The intent of level [index]'s game: levels below 5 are unlocked by the arrival button. */
    fun gameIntent(index: Int, levels: LevelActivity = openLevels()): Intent {
        val map = openMap(index, levels)
        if (index < 5) {
            advance(10_000)
            map.findViewById<View>(R.id.arrival).performClick()
        }
        assertEquals(View.VISIBLE, map.findViewById<View>(R.id.btn_entry).visibility)
        map.findViewById<View>(R.id.btn_entry).performClick()
        return nextStarted()!!
    }
}
