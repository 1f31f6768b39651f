/*
 * Plays a bundled welcome video on a splash screen while the login manager registers, then opens
 * MainActivity. onCreate sets up the binding, initializes the login manager, builds a network
 * dialog whose only button finishes the activity, and then calls checkAPi. When the device is
 * offline or registration fails, the dialog is shown. On success, goHome schedules MainActivity
 * after a delay. onStop and onRestart cancel and re-post that delay, so MainActivity opens only
 * while the splash is visible.
 */
package com.quadenor.museum

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.quadenor.museum.databinding.ActivitySplashBinding
import com.quadenor.museum.login.LoginManager
import io.reactivex.disposables.Disposable
import org.koin.android.ext.android.getKoinScope

class SplashActivity : Activity() {

    private lateinit var mViewBinding: ActivitySplashBinding
    /**
     * Resolved from the Koin scope on first access, which is the init call in onCreate.
     */
    private val loginManager: LoginManager by lazy { getKoinScope().get<LoginManager>() }
    private lateinit var dialog: AlertDialog
    private var mDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_splash)
        // The binding must be assigned before checkAPi runs, since playVideo and goHome both reach
        // the video view through it.
        mViewBinding = DataBindingUtil.setContentView<ActivitySplashBinding>(this, R.layout.activity_splash)

        loginManager.init()

        val builder = AlertDialog.Builder(this)

        builder.setTitle(resources.getString(R.string.dialog_network_title))
        builder.setMessage(resources.getString(R.string.dialog_network_message))
        // This is the dialog's only button, so with no network or a failed register the splash
        // simply closes.
        builder.setNegativeButton("ok") { _, _ ->
            finish()
        }

        dialog = builder.create()

        // Must come after dialog is created, because both failure branches of checkAPi show it.
        checkAPi()
    }

    private fun checkAPi() {

        playVideo()

        if (isOnline()){
            // The subscription is kept so onDestroy can dispose it; success goes to goHome and any
            // error shows the dialog.
            mDisposable = loginManager.observeRegister()
                .subscribe({
                    goHome()

                }, {
                    dialog.show()
                })
        }
        else{
            dialog.show()
        }
    }

    override fun onDestroy() {
        mDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Taken back when the visitor leaves during the wait, and posted again when they return.
     */
    private val mGoHome = Runnable {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
    /**
     * mRegistered records that register succeeded, so onRestart can post the delayed start again;
     * mAway is true from onStop until onRestart.
     */
    private var mRegistered = false
    private var mAway = false

    private fun goHome(){
        // MainActivity opens 5000 ms after register succeeds, or after the visitor comes back.
        // The delay is posted on the video view, so it runs on the main thread.
        mRegistered = true
        if (!mAway) mViewBinding.video.postDelayed(mGoHome, 5000)
    }

    override fun onRestart() {
        super.onRestart()
        mAway = false
        if (mRegistered) goHome()
    }

    override fun onStop() {
        mAway = true
        // Cancels a pending start so MainActivity is not launched while the visitor is away.
        mViewBinding.video.removeCallbacks(mGoHome)
        super.onStop()
    }

    private fun playVideo() {
        // Builds an android.resource URI from the package name and the raw resource id of the
        // welcome video.
        val uri = "android.resource://" + packageName + "/" + R.raw.welcome
        mViewBinding.video.setVideoURI(Uri.parse(uri))
        mViewBinding.video.start()
    }

    private fun isOnline(): Boolean {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfo: NetworkInfo? = cm.activeNetworkInfo
        // activeNetworkInfo is null when there is no active network, which counts as offline.
        return netInfo != null && netInfo.isConnected
    }
}
