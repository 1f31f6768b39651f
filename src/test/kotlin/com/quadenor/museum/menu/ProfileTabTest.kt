/*
 * Tests the profile tab's Instagram sign-in, sign-out and e-paper subscription. Sign-in opens
 * IGLoginDialogFragment, whose view is a WebView. redirect hands a URL straight to that page's
 * WebViewClient, as if the page had navigated there. Sign-in state must survive a restart of Koin
 * and the app, and logout must clear the stored IG token. Error redirects must raise exactly one
 * login error each. The e-paper button asks for an e-mail to subscribe but unsubscribes without
 * any dialog.
 */
package com.quadenor.museum.menu

import android.app.AlertDialog
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.quadenor.museum.MainActivity
import com.quadenor.museum.R
import com.quadenor.museum.api.ApiService
import com.quadenor.museum.dialog.IGLoginDialogFragment
import com.quadenor.museum.dialog.LoadingDialog
import com.quadenor.museum.login.LoginData
import com.quadenor.museum.login.LoginManager
import com.quadenor.museum.login.OnSocialLoginListener
import com.quadenor.museum.login.SocialType
import com.quadenor.museum.model.RegisterRequest
import com.quadenor.museum.stubs.InstagramServer
import com.quadenor.museum.ui.login.ProfileFragment
import com.quadenor.museum.utils.AppPrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProfileTabTest : MenuTestBase() {

    /** The profile's views: sign in, user name, logout, e-paper. */
    private fun profile(main: MainActivity): List<TextView> {
        // Every child of the profile root must be a TextView, in the order sign in, user name,
        // logout, e-paper; otherwise the cast fails.
        val root = tab<ProfileFragment>(openMenu(main), R.id.radio_personal).requireView() as ViewGroup
        return (0 until root.childCount).map { root.getChildAt(it) as TextView }
    }

    /** Taps sign in and returns the authorization page's web view. */
    private fun signInPage(main: MainActivity, signIn: TextView): WebView {
        signIn.performClick()
        // The sign-in dialog is found by the "ig_login" tag once its view exists.
        waitUntil { (main.supportFragmentManager.findFragmentByTag("ig_login") as? IGLoginDialogFragment)?.view != null }
        return main.supportFragmentManager.findFragmentByTag("ig_login")!!.requireView() as WebView
    }

    /**
     * Returns true when the client takes the URL over instead of letting the page load it.
     */
    private fun redirect(page: WebView, url: String) = shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, url)

    @Test
    fun signsInWithInstagramStaysSignedInAfterRestartAndLogsOut() {
        var main = startMain()
        var (signIn, name, logout) = profile(main)
        val page = signInPage(main, signIn)
        // The authorization page asks for an authorization code.
        assertTrue(shadowOf(page).lastLoadedUrl.contains("response_type=code"))
        assertTrue(redirect(page, "https://instagram.com/?code=visitor-code#_"))
        waitUntil { name.isShown }
        val userName = name.text.toString()
        assertTrue(userName.startsWith("visitor_"))
        assertFalse(signIn.isShown)
        assertTrue(logout.isShown)
        val userId = get<LoginManager>(LoginManager::class.java).userId
        // Registering the signed-in user id again returns its social type, which shows that the
        // backend has the user as an Instagram sign-in.
        val registered = get<ApiService>(ApiService::class.java).register(RegisterRequest(userId, null, null, null, null)).blockingFirst()
        assertEquals("INSTAGRAM", registered.social_type)

        // Stopping Koin and rerunning the app's onCreate rebuilds every injected object. The
        // restored user name can then only come from stored state.
        stopKoin()
        app.onCreate()
        main = startMain()
        // Destructuring cannot assign to existing vars, so the three views are reassigned one by
        // one.
        profile(main).let { signIn = it[0]; name = it[1]; logout = it[2] }
        assertEquals(userName, name.text.toString())
        assertTrue(logout.isShown)

        logout.performClick()
        waitUntil { signIn.isShown }
        assertFalse(name.isShown)
        assertNull(get<AppPrefManager>(AppPrefManager::class.java).getIGToken())
    }

    @Test
    fun errorRedirectOrFailedTokenExchangeReportsALoginError() {
        val main = startMain()
        val (signIn, name) = profile(main)
        // Counts onLoginError calls from this point on. The listener stays registered, so both
        // loop passes add to the same counter.
        var errors = 0
        get<LoginManager>(LoginManager::class.java).addOnSocialLoginListener(object : OnSocialLoginListener {
            override fun onLoginSuccess(type: SocialType, data: LoginData) {}
            override fun onLoginError(type: SocialType) { errors++ }
            override fun onLogoutSuccess(type: SocialType) {}
            override fun onLogoutError(type: SocialType) {}
        })
        // An error redirect from a denied authorization, and a code redirect whose code is empty.
        for (url in listOf("https://instagram.com/?error_reason=user_denied&error=access_denied", "https://instagram.com/?code=")) {
            val before = errors
            redirect(signInPage(main, signIn), url)
            // Each failure must add one error and close the dialog before the next pass. Otherwise
            // signInPage could find the old dialog under the same tag.
            waitUntil { errors == before + 1 && main.supportFragmentManager.findFragmentByTag("ig_login") == null }
        }
        assertTrue(signIn.isShown)
        assertFalse(name.isShown)
        assertNull(get<AppPrefManager>(AppPrefManager::class.java).getIGToken())
    }

    @Test
    fun ePaperSubscribesWithAnEmailThenUnsubscribesInOneTap() {
        val main = startMain()
        val ePaper = profile(main)[3]
        assertEquals(main.getString(R.string.subscribe), ePaper.text.toString())

        // The invalid address goes first; the same button then subscribes with the valid one.
        for (email in listOf("not-an-address", "visitor@example.org")) {
            ePaper.performClick()
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            dialog.findViewById<EditText>(R.id.et_email).setText(email)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            // Waits until a LoadingDialog has been shown and the latest dialog has closed, which
            // means the request has finished.
            waitUntil { ShadowDialog.getShownDialogs().any { it is LoadingDialog } && !ShadowDialog.getLatestDialog().isShowing }
            if (email == "not-an-address") {
                // A bad address shows a format toast and leaves the button on subscribe.
                assertEquals("電子郵件格式不正確", ShadowToast.getTextOfLatestToast())
                assertEquals(main.getString(R.string.subscribe), ePaper.text.toString())
            }
        }
        assertEquals(main.getString(R.string.unsubscribe), ePaper.text.toString())
        assertTrue(get<LoginManager>(LoginManager::class.java).isSubscribeEpaper)

        // The latest alert is kept so the test can prove that unsubscribing opens no new one.
        val asked = ShadowAlertDialog.getLatestAlertDialog()
        ePaper.performClick()
        waitUntil { ePaper.text.toString() == main.getString(R.string.subscribe) }
        assertFalse(get<LoginManager>(LoginManager::class.java).isSubscribeEpaper)
        assertSame("no e-mail is asked to unsubscribe", asked, ShadowAlertDialog.getLatestAlertDialog())
    }
}
