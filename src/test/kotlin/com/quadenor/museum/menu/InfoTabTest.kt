/*
 * Opens the menu's info tab and checks that it shows the backend's address, ticket price and the
 * three exhibition titles. Tapping the second exhibition line must start a VIEW intent for that
 * exhibition's web page. Tapping the report line must start an intent that wraps a SENDTO mail
 * intent with the service address and the app's report subject.
 */
package com.quadenor.museum.menu

import android.content.Intent
import android.view.View
import com.quadenor.museum.R
import com.quadenor.museum.ui.info.InfoFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InfoTabTest : MenuTestBase() {

    @Test
    fun infoShowsTheBackendsInfoOpensLinksAndReportsByEmail() {
        val main = startMain()
        val menu = openMenu(main)
        // The info tab is the one the menu shows first, so it is the last child fragment.
        val info = menu.childFragmentManager.fragments.last() as InfoFragment
        val view = info.requireView()

        assertTrue(texts(view).containsAll(listOf("臺北市中山區示範路 1 號", "全票 30 元", "光的重量", "山與城", "色彩遊樂園")))

        view.findViewById<View>(R.id.tv_info_exhibition2).performClick()
        val link = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://museum.example/exhibitions/exh02", link.dataString)

        view.findViewById<View>(R.id.tv_report).performClick()
        // The report tap starts an intent wrapping the mail intent under EXTRA_INTENT, as a
        // chooser does, so the mail intent is unwrapped before checking it.
        val mail = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:service@example.org", mail.dataString)
        assertArrayEquals(arrayOf("service@example.org"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals(main.getString(R.string.info_report_email_subject), mail.getStringExtra(Intent.EXTRA_SUBJECT))
    }
}
