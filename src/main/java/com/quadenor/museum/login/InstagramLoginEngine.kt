/*
 * Signs users in to Instagram through a dialog fragment and keeps the resulting token, user id and
 * user name in AppPrefManager so the session survives restarts. Login shows the dialog, and the
 * dialog's success callback stores that data and forwards it to loginListener, which LoginManager
 * sets before calling init. Logout clears the three stored values and reports success at once,
 * without waiting on anything.
 */
package com.quadenor.museum.login

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.quadenor.museum.dialog.IGLoginDialogFragment
import com.quadenor.museum.utils.AppPrefManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class InstagramLoginEngine : ILoginEngine, KoinComponent {

    override var loginListener: OnLoginListener? = null
    override var loginData: LoginData? = null

    private val mAppPrefManager : AppPrefManager by inject()

    /**
     * Rebuilds loginData from the stored values when a token is present; the picture URL is not
     * stored, so it stays null after a restart.
     */
    override fun init() {
        if (isLogin){
            loginData = LoginData(mAppPrefManager.getIGUserId(), mAppPrefManager.getIGToken(), mAppPrefManager.getIGUserName(), null)
        }
    }

    override val type: SocialType
        get() {
            return SocialType.INSTAGRAM
        }

    override fun login(activity: FragmentActivity) {
        // The dialog reports back through this listener, and only its login success and error are
        // forwarded to loginListener.
        val dialog = IGLoginDialogFragment.getInstance(object : OnSocialLoginListener {
            override fun onLoginSuccess(type: SocialType, data: LoginData) {
                loginData = data
                // Values are written before notifying, so isLogin is already true when the
                // listener runs.
                mAppPrefManager.setIGToken(loginData?.token)
                mAppPrefManager.setIGUserId(loginData?.userId)
                mAppPrefManager.setIGUserName(loginData?.userName)
                loginListener?.onLoginSuccess(this@InstagramLoginEngine, data)
            }

            override fun onLoginError(type: SocialType) {
                loginListener?.onLoginError(this@InstagramLoginEngine, null)
            }

            override fun onLogoutSuccess(type: SocialType) {

            }

            override fun onLogoutError(type: SocialType) {

            }

        })
        dialog.show(activity.supportFragmentManager, "ig_login")
    }

    override fun logout() {
        mAppPrefManager.setIGToken(null)
        mAppPrefManager.setIGUserName(null)
        mAppPrefManager.setIGUserId(null)
         loginListener?.onLogoutSuccess(this)
    }

    override val isLogin: Boolean
        get() {
            // Signed in while the token from the last sign-in is stored; logout clears it.
            return mAppPrefManager.getIGToken() != null
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    override fun release() {

    }

}
