/*
 * Contract for one sign-in provider: LoginManager sets loginListener, calls init, then routes
 * login, logout and activity results through the engine.
 */
package com.quadenor.museum.login

import android.content.Intent
import androidx.fragment.app.FragmentActivity

interface ILoginEngine {
    fun init()
    val type:SocialType
    var loginListener:OnLoginListener?
    var loginData: LoginData?

    fun login(activity: FragmentActivity)
    fun logout()
    val isLogin: Boolean
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun release()
}
