/*
 * Checks the home page: the exhibition pager's texts and indicator widths, the one-time guide,
 * privacy dialog and daily card, and an update notice when the backend reports another version.
 * shown, page, swipe and home come from UiTest. ShadowAlertDialog supplies the latest dialog for
 * the message checks.
 */
package com.quadenor.museum.ui

import android.app.AlertDialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.R as GlideR
import com.quadenor.museum.R
import com.quadenor.museum.ui.home.list.ExhibitionListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class HomePageTest : UiTest() {

    /**
     * The widths of the six indicator dots, read from their layout params.
     */
    private fun points(root: View) = listOf(R.id.point1, R.id.point2, R.id.point3, R.id.point4, R.id.point5, R.id.point6)
        .map { root.findViewById<View>(it).layoutParams.width }

    private fun message(dialog: AlertDialog) = dialog.findViewById<TextView>(android.R.id.message).text.toString()

    @Test
    fun showsTheExhibitionsAndSwipingFollowsThePage() {
        val main = startMain()
        val root = home(main).requireView()
        advance(500)
        assertEquals(listOf("特展", "光的重量：當代攝影展", "當代攝影展"), listOf(R.id.txt_type, R.id.txt_title, R.id.txt_subtitle).map { shown(root, it) })
        // The 120 dot marks the current page and shifts one slot right with each swipe, and 80
        // marks each neighbour. At page 0 only the right neighbour is 80.
        assertEquals(listOf(40, 40, 120, 80, 40, 40), points(root))

        swipe(root, 1)
        assertEquals(listOf("典藏展", "山與城：館藏風景畫選", "館藏風景畫選"), listOf(R.id.txt_type, R.id.txt_title, R.id.txt_subtitle).map { shown(root, it) })
        assertEquals(listOf(40, 40, 80, 120, 80, 40), points(root))
        val list = open<ExhibitionListActivity>(main, root.findViewById(R.id.btn_go_list))
        assertEquals("山與城", list.findViewById<TextView>(R.id.txt_title_bar_title).text.toString())
    }

    @Test
    fun guidePrivacyAndDailyCardShowOnceAndTheCardScrollsToItsExhibition() {
        val first = home(startMain())
        val root = first.requireView()
        val guide = root.findViewById<View>(R.id.guide)
        assertEquals(View.VISIBLE, guide.visibility)
        val privacy = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(app.getString(R.string.privacy_message), message(privacy))

        val card = first.childFragmentManager.findFragmentByTag("flip_card")!!.requireView()
        card.findViewById<View>(R.id.gif_card).performClick()
        advance(4000)
        val result = card.findViewById<ImageView>(R.id.iv_result)
        // Glide stores its target under this tag, and the tag's text contains the loaded image's
        // name. Matching that name to a horoscope tells which card was drawn.
        val image = result.getTag(GlideR.id.glide_custom_view_target_tag).toString()
        val chosen = data.getHoroscopes().single { image.contains(it.images!![0].name!!) }
        // Tapping the result must scroll the pager to the exhibition that the drawn horoscope
        // points to.
        result.performClick()
        advance(2000)
        val position = data.getExhibitions().indexOfFirst { it.exhibition_id == chosen.exhibition_id }
        assertEquals(position, page(root))
        assertEquals(data.getExhibitions()[position].full_title, shown(root, R.id.txt_title))

        guide.performClick()
        // Two taps are needed before the guide is gone.
        guide.performClick()
        assertEquals(View.GONE, guide.visibility)
        // On a second start the guide, the card and the privacy dialog stay away. The latest
        // dialog is still the first one, so no new dialog was shown.
        val again = home(startMain())
        assertEquals(View.GONE, again.requireView().findViewById<View>(R.id.guide).visibility)
        assertNull(again.childFragmentManager.findFragmentByTag("flip_card"))
        assertSame(privacy, ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun aDifferentBackendVersionShowsTheUpdateNoticeThenThePrivacyNotice() {
        // Reset in finally, so a failed start leaves the other tests with the normal version.
        backend.setAppVersion("9.9.9")
        try {
            startMain()
        } finally {
            backend.setAppVersion(null)
        }
        val notice = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(app.getString(R.string.new_version_message), message(notice))
        // Dismissing the update notice with its negative button must bring up the privacy notice
        // next.
        notice.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        advance(100)
        assertEquals(app.getString(R.string.privacy_message), message(ShadowAlertDialog.getLatestAlertDialog()))
    }
}
