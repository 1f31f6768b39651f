package com.quadenor.museum.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quadenor.museum.MainActivity
import com.quadenor.museum.R
import com.quadenor.museum.data.DataManager
import com.quadenor.museum.menu.MenuTestBase
import com.quadenor.museum.ui.home.HomeFragment
import com.quadenor.museum.ui.home.detail.ExhibitionDetailActivity
import com.quadenor.museum.ui.home.list.ExhibitionListActivity
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** Reaches the home page, its exhibitions and the screens it opens. */
abstract class UiTest : MenuTestBase() {

    val data: DataManager get() = KoinJavaComponent.get(DataManager::class.java)

    fun home(main: MainActivity): HomeFragment =
        main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()

    /**
     * The text a switcher last received. Robolectric's ViewAnimator shadow counts the shown child
     * apart from the switcher's own index, so every setText lands on the real next view.
     */
    fun shown(root: View, id: Int): String =
        (root.findViewById<TextSwitcher>(id).nextView as TextView).text.toString()

    fun page(root: View): Int =
        (root.findViewById<RecyclerView>(R.id.img_pager).layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

    /** Swipes the home pager to [position] and lets it settle. */
    fun swipe(root: View, position: Int) {
        root.findViewById<RecyclerView>(R.id.img_pager).smoothScrollToPosition(position)
        advance(2000)
    }

    /** Taps [view] on [from] and starts the activity it asks for. */
    inline fun <reified T : Activity> open(from: Activity, view: View): T {
        view.performClick()
        val intent: Intent = nextStarted()!!
        check(intent.component?.className == T::class.java.name) { "opened ${intent.component}" }
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /** Opens the first exhibition's collection at [row] from the home page. */
    fun openCollection(main: MainActivity, row: Int = 0): ExhibitionDetailActivity {
        val page = open<ExhibitionListActivity>(main, home(main).requireView().findViewById(R.id.btn_go_list))
        advance(1500)
        return open(page, page.findViewById<RecyclerView>(R.id.list).getChildAt(row))
    }

    /** Hands the media player every collection audio the app can play (185 s each). */
    fun audioFiles(vararg bases: String) {
        for (collection in data.getAllCollections()!!) for (base in bases) {
            val url = base + collection.audios!![0].name
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(185000, 100))
        }
    }
}
