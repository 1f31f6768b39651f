/*
 * Holds the state for the profile screen: social login status, login data, e-paper subscription
 * and a loading flag. All of these are LiveData values seeded from LoginManager at construction.
 * The model registers itself as a social-login listener, so login and logout callbacks update
 * isLogin and loginData, and it unregisters in onCleared. subscribeEpaper toggles the
 * subscription. When subscribed, it calls the unsubscribe API directly. Otherwise, it asks for an
 * email in a dialog and then calls the subscribe API. Both paths set isLoading during the request
 * and write a successful result back to both LoginManager and isSubscribed.
 */
package com.quadenor.museum.ui.login

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quadenor.museum.R
import com.quadenor.museum.api.ApiService
import com.quadenor.museum.ga.FirebaseAnalyticsManager
import com.quadenor.museum.login.LoginData
import com.quadenor.museum.login.LoginManager
import com.quadenor.museum.login.OnSocialLoginListener
import com.quadenor.museum.login.SocialType
import com.quadenor.museum.model.SubscribeRequest
import com.quadenor.museum.model.UnsubscribeRequest
import com.quadenor.museum.utils.LanguageHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ProfileViewModel(
    private val loginManager: LoginManager,
    private val apiSrvice: ApiService
) : ViewModel(), OnSocialLoginListener {

    /**
     * Mirrors loginManager.isSubscribeEpaper. The two are updated together, and only after a
     * successful API response.
     */
    val isSubscribed = MutableLiveData<Boolean>()
    val isLogin = MutableLiveData<Boolean>()
    val loginData = MutableLiveData<LoginData>()
    val isLoading = MutableLiveData<Boolean>()

    init {
        isSubscribed.value = loginManager.isSubscribeEpaper
        // A non-null social login type counts as logged in, and null counts as logged out.
        isLogin.value = loginManager.getSocialLoginedType() != null
        loginData.value = loginManager.getLoginData()
        // Paired with removeOnLoginListener in onCleared, so the manager stops calling back once
        // this model is cleared.
        loginManager.addOnSocialLoginListener(this)
    }

    fun login(activity: FragmentActivity, type: SocialType) {
        loginManager.socialLogin(activity, type)
        // The event is logged right after the login starts, so it records the attempt, not its
        // outcome. Only INSTAGRAM and FACEBOOK log an event.
        when(type){
            SocialType.INSTAGRAM ->{
                FirebaseAnalyticsManager.logEvent("社群登入","platform","INSTAGRAM")

            }
            SocialType.FACEBOOK ->{
                FirebaseAnalyticsManager.logEvent("社群登入","platform","FACEBOOK")

            }


        }
    }

    fun logout() {
        loginManager.socialLogout()
    }

    fun subscribeEpaper(context: Context) {
        // True means unsubscribe. False or a null (unset) value both lead to the subscribe dialog.
        if (isSubscribed.value == true) {
            isLoading.value = true
            val unsubscribe = UnsubscribeRequest(userId = loginManager.userId)
            // subscribeOn runs the request on the io scheduler. observeOn delivers the result on
            // the main thread, where setting LiveData.value is allowed.
            apiSrvice.unsubscribeEpaper(unsubscribe)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    isLoading.value = false
                    if (it.success == true) {
                        loginManager.isSubscribeEpaper = false
                        isSubscribed.value = false
                    } else {
                        // The server reported a failure, so the subscription state is left
                        // unchanged and the server's message is shown.
                        Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                    }
                },
                    {
                        // On a transport or parse error, only the loading flag is reset, and no
                        // message is shown.
                        isLoading.value = false
                    }
                )
            // Returns here so that unsubscribing never falls through to the subscribe dialog.
            return
        }

        // subscribe
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_subscribe, null)
        // The dialog is built from the passed context, which must be able to show a window, such
        // as an activity.
        AlertDialog.Builder(context)
            .setView(dialogView)
            .setTitle(R.string.dialog_title_subscribe)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(R.string.dialog_btn_ok) { dlg, which ->
                isLoading.value = true
                // The email is read when OK is tapped, and whatever text the field holds is sent
                // unchanged.
                val subscribe = SubscribeRequest(
                    user_id = loginManager.userId,
                    language = LanguageHelper.currentLanguage,
                    email = dialogView.findViewById<EditText>(R.id.et_email).text.toString()
                )
                apiSrvice.subscribeEpaper(subscribe)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        {
                            isLoading.value = false
                            if (it.success == true) {
                                loginManager.isSubscribeEpaper = true
                                isSubscribed.value = true
                            } else {
                                Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                            }
                        },
                        {
                            isLoading.value = false
                        }
                    )
            }
            .create()
            .show()
    }

    override fun onCleared() {
        loginManager.removeOnLoginListener(this)
        super.onCleared()
    }

    override fun onLoginSuccess(type: SocialType, data: LoginData) {
        isLogin.value = true
        loginData.value = data
    }

    override fun onLogoutSuccess(type: SocialType) {
        isLogin.value = false
        loginData.value = null
    }

    /**
     * Login and logout errors leave isLogin and loginData as they were.
     */
    override fun onLoginError(type: SocialType) {

    }

    override fun onLogoutError(type: SocialType) {

    }

}
