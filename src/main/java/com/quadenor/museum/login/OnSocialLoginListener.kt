/*
 * App-facing login callbacks keyed by SocialType, fanned out by LoginManager to each subscriber.
 */
package com.quadenor.museum.login

interface OnSocialLoginListener {
    fun onLoginSuccess(type: SocialType, data: LoginData)
    fun onLoginError(type: SocialType)
    fun onLogoutSuccess(type: SocialType)
    fun onLogoutError(type: SocialType)
}
