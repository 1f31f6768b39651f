/*
 * Runs an Instagram OAuth login inside a WebView dialog and reports the outcome to the listener.
 * initView loads the authorize page, and the WebViewClient watches for navigation to mRedirectUrl,
 * taking either an authorization code or an error. getTokenFromApi chains three requests: it
 * exchanges the code for a token, exchanges that for a long-lived token, and then fetches the
 * user's info. Between these steps, mLoginData gathers the user id, token and user name, and the
 * finished object goes to onLoginSuccess. Any failure in the chain clears it and calls
 * onLoginError, and either outcome dismisses the dialog.
 */
package com.quadenor.museum.dialog

import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import com.quadenor.museum.R
import com.quadenor.museum.api.IGGraphApiService
import com.quadenor.museum.api.IGOAuthApiService
import com.quadenor.museum.login.LoginData
import com.quadenor.museum.login.OnSocialLoginListener
import com.quadenor.museum.login.SocialType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.getKoinScope

/**
 * The callback is null only in a dialog that the fragment manager restored, which reports to no
 * one.
 */
class IGLoginDialogFragment(private val callback: OnSocialLoginListener? = null) : DialogFragment() {

    private val mBaseAuthUrl = "https://api.instagram.com/oauth/authorize"
    private val mRedirectUrl = "https://instagram.com/"
    private var mScreenWidth = 0
    private var mScreenHeight = 0
    private var mLoginData: LoginData? = null
    private var mDisposable: Disposable? = null

    /**
     * Resolved from the Koin scope on first use, which happens only once a code has arrived.
     */
    private val mIGOAuthApiService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<IGOAuthApiService>()
    }

    private val mIGGraphApiService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<IGGraphApiService>()
    }

    init {
        this.isCancelable = true
    }

    /**
     * The same mRedirectUrl is sent again in the token exchange, and the WebViewClient matches
     * page loads against it as a prefix. The values are appended as they are, without URL
     * encoding.
     */
    private fun getAuthLoginUrl(): String {
        val clientId = requireContext().getString(R.string.ig_number)
        return "$mBaseAuthUrl?client_id=$clientId" +
                "&response_type=code" +
                "&scope=user_profile,user_media" +
                "&redirect_uri=$mRedirectUrl"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Screen size is kept so that onStart can size the window relative to it.
        val metrics = DisplayMetrics()
        val manager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        manager.defaultDisplay.getMetrics(metrics)
        mScreenWidth = metrics.widthPixels
        mScreenHeight = metrics.heightPixels
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.dialog_transparent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // initView casts the root view to WebView, so this layout's root must be one.
        return inflater.inflate(R.layout.dialog_fragment_ig_login, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        (view as WebView).also { v ->
            val settings = v.settings
            settings.javaScriptEnabled = true
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            settings.domStorageEnabled = true
            v.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    // Returning false lets the WebView load every other page itself. Only a
                    // redirect carrying code or error_reason is intercepted, and returning true
                    // keeps the WebView from loading it.
                    if (url == null || !url.startsWith(mRedirectUrl)) return false
                    val uri = Uri.parse(url)
                    val code = uri.getQueryParameter("code")
                    if (code != null) {
                        getTokenFromApi(code)
                        return true
                    }
                    val errorReason = uri.getQueryParameter("error_reason")
                    if (errorReason != null) {
                        callback?.onLoginError(SocialType.INSTAGRAM)
                        dismissAllowingStateLoss()
                        return true
                    }
                    // A redirect with neither parameter is loaded like any other page and reports
                    // nothing.
                    return false
                }

            }
        }.loadUrl(getAuthLoginUrl())
    }

    /**
     * The disposable is kept so that onDestroy can cancel the chain if the dialog goes away
     * mid-exchange.
     */
    private fun getTokenFromApi(code: String) {
        mDisposable = mIGOAuthApiService.getToken(
            code,
            getString(R.string.ig_number),
            getString(R.string.ig_key),
            mRedirectUrl
        )
            .flatMap { token ->
                val accessToken = token?.access_token
                // Throwing inside flatMap ends the chain and routes to the error handler below,
                // which reports onLoginError.
                if (accessToken == null) {
                    throw Exception("Not get access token")
                } else {
                    // mLoginData is created here so that the next step can read the user id. A
                    // missing user_id makes the userId!! below throw, which also reaches the error
                    // handler.
                    mLoginData = LoginData().also { d ->
                        d.userId = token.user_id
                    }
                    mIGGraphApiService.getLongToken(accessToken, getString(R.string.ig_key))
                }
            }
            .flatMap { longToken ->
                val accessToken = longToken?.access_token
                if (accessToken == null) {
                    throw Exception("Not get access token")
                } else {
                    mLoginData?.let { loginData ->
                        loginData.token = accessToken
                        mIGGraphApiService.getUserInfo(
                            loginData.userId!!,
                            loginData.token!!
                        )
                    } ?: run {
                        throw Exception("Login data null")
                    }
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ info ->
                mLoginData?.userName = info?.username
                // mLoginData was set in the first step of the chain, so it is non-null whenever
                // this success path runs.
                callback?.onLoginSuccess(SocialType.INSTAGRAM, mLoginData!!)
                dismissAllowingStateLoss()
            }, {
                // Drops any partly filled login data, so nothing from a failed attempt is left
                // behind.
                mLoginData = null
                callback?.onLoginError(SocialType.INSTAGRAM)
                dismissAllowingStateLoss()
            })
    }

    override fun onDestroy() {
        // A dialog closed during the exchange reports nothing afterwards.
        mDisposable?.dispose()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Falls back to full width and wrapped height if no screen width was read. Otherwise the
        // window is 95% by 80% of the screen; for example, 1080 by 2340 pixels gives 1026 by 1872.
        if (mScreenWidth == 0) {
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        } else {
            val width = (mScreenWidth * 0.95f).toInt()
            val height = (mScreenHeight * 0.8).toInt()
            dialog?.window?.setLayout(width, height)
        }
    }

    companion object {
        fun getInstance(callback: OnSocialLoginListener): IGLoginDialogFragment {
            return IGLoginDialogFragment(callback)
        }
    }
}
