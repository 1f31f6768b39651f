/*
 * Callbacks through which an engine reports login and logout outcomes, passing itself as the
 * source.
 */
package com.quadenor.museum.login

interface OnLoginListener {
    fun onLoginSuccess(engine: ILoginEngine, data: LoginData)
    fun onLoginError(engine: ILoginEngine, msg:String?)
    fun onLogoutSuccess(engine: ILoginEngine)
    fun onLogoutError(engine: ILoginEngine, msg:String?)
}
