/*
 * Ties beacon ranging, a one-time system message dialog, login result forwarding and a loading
 * dialog to the activity lifecycle for every activity that extends it. Beacon ranging starts in
 * onResume and stops in onPause while isRunningBeacon is true, and it starts only if location
 * permission is granted. In onStart the activity subscribes to the beacon manager's system message
 * stream until one message has been shown. The flag that records this is shared by all activities,
 * and onStop drops the subscription. Activity results pass through the default handling and then
 * go to the login manager.
 */
package com.quadenor.museum

import android.Manifest
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.quadenor.museum.dialog.LoadingDialog
import com.quadenor.museum.login.LoginManager
import com.quadenor.museum.media.SoundManager
import com.quadenor.museum.utils.TFAMBeaconManager
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.ext.android.inject
import pub.devrel.easypermissions.EasyPermissions

open class BaseActivity : AppCompatActivity() {

    companion object {
        const val BUNDLE_DATA = "data"
        /**
         * Kept in the companion object, so once any activity has shown the message, no activity
         * subscribes again for the life of the process.
         */
        private var mSystermMessageIsShown = false
    }

    /**
     * A subclass sets this to false before onResume so that onResume and onPause neither start nor
     * stop ranging.
     */
    protected var isRunningBeacon = true
    protected val beaconManager by inject<TFAMBeaconManager>()

    /**
     * Holds only the system message subscription. It is cleared in onStop and right after the
     * message is shown.
     */
    private val mBaseDisposables = CompositeDisposable()
    private val mLoginManager by inject<LoginManager>()

    protected lateinit var mLoadingDialog: LoadingDialog

    /**
     * Always adds the fragment and never replaces it. For each pair, first is the enter animation
     * and second is the exit animation. A null pair becomes 0, which means no custom animation.
     * For example, enterAnim = (a, b) with no exitAnim gives setCustomAnimations(a, b, 0, 0).
     */
    fun commitFragment(fragment: Fragment, containerViewId: Int = R.id.container, tag: String = "fragment", adddBackStack: Boolean = true, enterAnim: Pair<Int, Int>? = null, exitAnim: Pair<Int, Int>? = null) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            enterAnim?.first ?: 0, enterAnim?.second ?: 0,
            exitAnim?.first ?: 0, exitAnim?.second ?: 0
        )
        transaction.add(containerViewId, fragment, tag)
        if (adddBackStack) {
            transaction.addToBackStack(tag)
        }



        transaction.commit()
    }

    private fun restartApp() {
        val intent = Intent(this, SplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        if (!mSystermMessageIsShown) {
            beaconManager.systemMessageObservable
                .subscribe({
                    showSystemMessageDialog(it)
                }, {

                }).let {
                    mBaseDisposables.add(it)
                }
        }
    }

    override fun onResume() {
        if (isRunningBeacon) {
            startBeacon()
        }
        super.onResume()
    }

    override fun onPause() {
        if (isRunningBeacon) {
            stopBeacon()
        }
        super.onPause()
    }

    override fun onStop() {
        // clear() disposes the subscription but leaves the composite usable, so the next onStart
        // can add a new one. dispose() would make the composite reject later additions.
        mBaseDisposables.clear()
        super.onStop()
    }

    override fun onDestroy() {
        // Stops shared playback whenever any activity based on this class is destroyed.
        SoundManager.stop()
        super.onDestroy()
    }

    /**
     * Returns the dialog that is already showing, so a caller can dismiss it. The OK button has a
     * null listener and only closes the dialog.
     */
    protected fun showAlertDialog(message: String) = AlertDialog.Builder(this)
            .setMessage(message)
            .setNegativeButton(getString(R.string.dialog_btn_ok), null)
            .create()
            .apply { show() }

    private fun showSystemMessageDialog(message: String) {
        // Checked again because the stream may emit a second time before the subscription is
        // cleared. Setting the flag and clearing the subscription stops later emissions and other
        // activities from showing the message.
        if (!mSystermMessageIsShown) {
            showAlertDialog(message)
            mSystermMessageIsShown = true
            mBaseDisposables.clear()
        }
    }

    protected fun startBeacon() {
        // Ranging needs the location permission; without it no beacon is looked for.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            beaconManager.start()
        }
    }

    protected fun stopBeacon() {
        beaconManager.stop()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mLoginManager.onActivityResult(requestCode, resultCode, data)
    }

    fun showLoading() {
        // The dialog is built on the first call and reused after that, and a dialog that is
        // already showing is not shown twice.
        if(!::mLoadingDialog.isInitialized) {
            mLoadingDialog = LoadingDialog(this@BaseActivity)
        }

        if(!mLoadingDialog.isShowing) {
            mLoadingDialog.show()
        }
    }

    fun dismissLoading() {
        // showLoading must have run first. Otherwise reading the lateinit property throws
        // UninitializedPropertyAccessException.
        if(mLoadingDialog.isShowing) {
            mLoadingDialog.dismiss()
        }
    }
}
