/*
 * Coordinates the login engines and registers the device with the backend. init sends the Firebase
 * messaging token with the saved user id through apiService.register, saves the returned
 * collections and user id, then pushes the response into a shared observable that observeRegister
 * exposes. Engines report to this class as their OnLoginListener, and a successful social login is
 * bound to the backend user before the subscribed OnSocialLoginListeners are told. Lookups by
 * SocialType use the first matching engine in insertion order.
 */
package com.quadenor.museum.login

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.quadenor.museum.api.ApiService
import com.quadenor.museum.data.DataManager
import com.quadenor.museum.model.BindingItem
import com.quadenor.museum.model.RegisterRequest
import com.quadenor.museum.model.RegisterResponse
import com.quadenor.museum.utils.LanguageHelper
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LoginManager(
    val context: Context,
    private val apiService: ApiService,
    private val dataManager: DataManager
) : OnLoginListener {

    private val mOnSocialLoginListeners = mutableListOf<OnSocialLoginListener>()

    private val mEngines = mutableListOf<ILoginEngine>()
    /**
     * Emitter captured when the shared observable gets its first subscriber; while it is null,
     * register responses are dropped.
     */
    private var mEmitter: ObservableEmitter<RegisterResponse>? = null
    private var mObservable: Observable<RegisterResponse>? = null

    fun init() {
        // Builds the shared observable before the request, though the emitter only exists once
        // something subscribes to it.
        observeRegister()
        // Starts from the id persisted by an earlier register call, or null on first run.
        userId = localUserId
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(object : OnCompleteListener<String?> {
                override fun onComplete(task: Task<String?>) {
                    var token: String? = null
                    // A failed token fetch still registers, just with a null token.
                    if (task.isSuccessful) token = task.result
                    apiService.register(
                        RegisterRequest(
                            userId,
                            token,
                            LanguageHelper.getPersistedData(context),
                            "Android",
                            "3.1.3"
                        )
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            dataManager.saveUserCollections(response)
                            userId = response.user_id
                            isSubscribeEpaper = response.subscribe ?: false
                            // Only a non-null returned id overwrites the persisted one.
                            userId?.run { localUserId = this }
                            mEmitter?.onNext(response)
                        }, { e -> mEmitter?.onError(e) })
                }
            })
    }

    fun observeRegister(): Observable<RegisterResponse> {
        // A new observable is built when none exists, when no subscriber has captured an emitter
        // yet, or when the emitter was disposed; for example, after the last subscriber of share
        // leaves, the next call starts fresh.
        if (mObservable == null || mEmitter?.isDisposed != false) {
            mObservable = Observable.create<RegisterResponse> { emitter -> mEmitter = emitter }.share()
        }
        return mObservable!!
    }

    fun addEngine(engine: ILoginEngine) {
        // The engine reports to this manager, and init restores any stored session before the
        // engine joins the lookups.
        engine.loginListener = this
        engine.init()
        mEngines.add(engine)
    }

    fun removeEngine(engine: ILoginEngine) {
        mEngines.remove(engine)
    }

    fun addOnSocialLoginListener(listener: OnSocialLoginListener) {
        mOnSocialLoginListeners.add(listener)
    }

    fun removeOnLoginListener(listener: OnSocialLoginListener) {
        mOnSocialLoginListeners.remove(listener)
    }

    var userId: String? = null
        private set
    var isSubscribeEpaper: Boolean = false

    private var localUserId: String?
        get() {
            // Persisted backend user id, kept in the private "local" preferences file.
            return context.getSharedPreferences("local", Context.MODE_PRIVATE).getString("nice", null)
        }
        set(uid) {
            context.getSharedPreferences("local", Context.MODE_PRIVATE).edit().run {
                putString("nice", uid)
                apply()
            }
        }

    override fun onLoginSuccess(engine: ILoginEngine, data: LoginData) {
        apiService.binding(
            BindingItem(
                userId,
                engine.type.name,
                data.userId,
                data.userName,
                data.pictureUrl,
                null
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Throwing here sends the flow to the error branch, so a response without user_id
                // ends in onLoginError.
                if (it.user_id == null) throw Exception("Login fail")
                mOnSocialLoginListeners.forEach {
                    it.onLoginSuccess(engine.type, data)
                }
            }, {
                // The backend error itself is not passed on; listeners only learn the engine type.
                onLoginError(engine, null)
            })
    }

    override fun onLoginError(engine: ILoginEngine, msg: String?) {
        mOnSocialLoginListeners.forEach {
            it.onLoginError(engine.type)
        }
    }

    override fun onLogoutSuccess(engine: ILoginEngine) {
        mOnSocialLoginListeners.forEach {
            it.onLogoutSuccess(engine.type)
        }
    }

    override fun onLogoutError(engine: ILoginEngine, msg: String?) {
        mOnSocialLoginListeners.forEach {
            it.onLogoutError(engine.type)
        }
    }

    private fun getEngine(socialType: SocialType): ILoginEngine? {
        // The first engine of that type wins, and duplicates added later are never reached.
        return mEngines.filter { it.type == socialType }.getOrNull(0)
    }

    fun isSocialLogin(socialType: SocialType): Boolean {
        return getEngine(socialType)?.isLogin ?: false
    }

    fun getSocialLoginedType(): SocialType? {
        // When several engines are logged in, the earliest added one is reported.
        return mEngines.filter { it.isLogin }.getOrNull(0)?.type
    }

    fun getLoginData(): LoginData? {
        return getSocialLoginedType()?.run { getEngine(this)?.loginData }
    }

    fun socialLogin(activity: FragmentActivity, socialType: SocialType) {
        getEngine(socialType)?.login(activity)
    }

    fun socialLogout(socialType: SocialType) {
        getEngine(socialType)?.logout()
    }

    /**
     * Logs out only the first logged-in engine; any others stay signed in.
     */
    fun socialLogout() {
        getSocialLoginedType()?.run {
            socialLogout(this)
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mEngines.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }
}
