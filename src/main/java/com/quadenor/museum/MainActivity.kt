/*
 * Fetches the exhibition data in the saved or system language, stores it in DataManager, then
 * builds the pager and opens any incoming link. The fetch, the service connection and the
 * permission result each pass the stored gps item to openNotification, which starts updates only
 * when the service is bound and fine location is held. The bound LocationUpdatesService sends
 * location broadcasts that LocationReceiver turns into one notification per entry into the item's
 * range. PagerEvent posts on EventBus toggle swiping, and onDestroy releases the fetch, EventBus,
 * receiver and binding.
 */
package com.quadenor.museum

import android.Manifest
import android.app.AlertDialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.preference.PreferenceManager
import android.util.Base64
import android.util.Log
import android.view.View
import androidx.core.app.NotificationCompat
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.quadenor.museum.api.ApiService
import com.quadenor.museum.data.DataManager
import com.quadenor.museum.databinding.ActivityMainBinding
import com.quadenor.museum.eventbus.PagerEvent
import com.quadenor.museum.ga.FirebaseAnalyticsManager
import com.quadenor.museum.location.LocationUpdatesService
import com.quadenor.museum.model.ApiResponse
import com.quadenor.museum.model.GpsItem
import com.quadenor.museum.ui.home.detail.ExhibitionDetailActivity
import com.quadenor.museum.utils.LanguageHelper
import com.quadenor.museum.utils.PAGE_HOME
import com.quadenor.museum.utils.PERMISSION_START_LOCATION
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class MainActivity : BaseActivity() {
    /**
     * Both are injected lazily by Koin on first use.
     */
    private val mDataManager : DataManager by inject()
    private val mService : ApiService by inject()

    /**
     * Set in onCreate and replaced in showNoExhibitionAlert; every later view access goes through
     * whichever binding was set last.
     */
    lateinit var mViewBinding: ActivityMainBinding
    private val mDisposables = CompositeDisposable()
    /**
     * Guards unbindService in onDestroy, since unbinding a connection that is not bound throws
     * IllegalArgumentException.
     */
    private var mBound = false
    private var mLocationService: LocationUpdatesService? = null
    /**
     * Assigned only when the no-exhibitions dialog is built.
     */
    private lateinit var dialog: AlertDialog
    /**
     * Created in onCreate; onResume and onDestroy dereference it with !!, so they rely on onCreate
     * having run first.
     */
    private var mLocationReceiver: LocationReceiver? = null

    /**
     * mLocationService is non-null only between connect and disconnect, so a gps item that came
     * before the service connects is handed on when it connects; the permission is asked for where
     * the gps item arrives, not again here.
     */
    private val mServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // The cast only succeeds when the service returns its LocalBinder, which holds in the
            // same process.
            val binder: LocationUpdatesService.LocalBinder = service as LocationUpdatesService.LocalBinder
            mLocationService = binder.getService()
            mBound = true
            // Without the permission nothing is started here; the fetch path asks for it.
            if (EasyPermissions.hasPermissions(this@MainActivity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                mDataManager.getGps()?.let { openNotification(it) }
            }
        }
        override fun onServiceDisconnected(name: ComponentName) {
            mLocationService = null
            mBound = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The pages are built afresh from each fetch (getApiData); pages restored from before a
        // recreate would show the data of the language chosen before.
        savedInstanceState?.clear()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        mLocationReceiver = LocationReceiver()
        EventBus.getDefault().register(this)

        // This binding, not the plain setContentView above, is the one every later view access
        // uses.
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        mViewBinding.lifecycleOwner = this
        mViewBinding.progressBar.visibility = View.VISIBLE
        LanguageHelper.getDefaultLanguage(this)

        // A non-null "notifi" extra is logged as an analytics event with its value under "title".
        val getFCMData : String? = intent?.getStringExtra("notifi")
        // Only prints key hashes; nothing downstream reads them.
        checkKey()
        if (getFCMData != null) {
            FirebaseAnalyticsManager.logEvent("Firebase推播訊息", "title", getFCMData)
        }

        // The progress bar shown above stays visible until this fetch succeeds or fails.
        getApiData()
    }

    override fun onStart() {
        super.onStart()
        // BIND_AUTO_CREATE starts the service if it is not running; the binding is released only
        // in onDestroy.
        bindService(Intent(this, LocationUpdatesService::class.java), mServiceConnection,
            BIND_AUTO_CREATE)
        // When beaconManager reports it is not enabled, a dialog with the permission_ble text is
        // shown.
        if (!beaconManager.isEnabled()) {
            showAlertDialog(getString(R.string.permission_ble))
        }
    }

    /**
     * Opens the collection an incoming link names. It runs once the data is saved: on a cold start
     * the data is not there yet in onCreate or onStart.
     */
    private fun openLink() {
        // The lookup is asynchronous and its listeners are scoped to this activity, so they are
        // dropped once it stops.
        Firebase.dynamicLinks
            .getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData ->

                var deepLink: Uri? = null
                if (pendingDynamicLinkData != null) {
                    deepLink = pendingDynamicLinkData.link
                }

                // A null link becomes the string "null", which fails the check below, so nothing
                // opens.
                val imageTag : String = deepLink.toString()
                if (imageTag.contains("https://museum-app.example")) {
                    // Removing the known prefix leaves only the id, e.g. a link ending in
                    // collectionId=A12 yields "A12".
                    val imageTag2 : String = imageTag.replace("https://museum-app.example?collectionId=","")
                    // Null when no saved collection has that id, in which case no detail screen
                    // starts.
                    val information = mDataManager.getCollectionsByCollectionID(imageTag2)
                    if (information != null) {
                        val intent = Intent(this, ExhibitionDetailActivity::class.java)
                        intent.putExtra("exhibition", information)
                        startActivity(intent)
                    }
                }
            }
            .addOnFailureListener(this) { e -> Log.w("TAG", "getDynamicLink:onFailure", e) }
        // The plain intent data is checked at once, separately from the asynchronous dynamic-link
        // lookup above.
        val appLinkIntent : Intent = intent
        val appLinkData: Uri? = appLinkIntent.data
        var scheme : String ?
        var imageTag : String
        if (appLinkData != null) {
            scheme = appLinkData.scheme
            imageTag = appLinkData.toString()
            if (scheme.equals("tfamorg")) {
                imageTag = imageTag.replace("$scheme://","")
                val information = mDataManager.getCollectionsByCollectionID(imageTag)
                if (information != null) {
                    val intent = Intent(this, ExhibitionDetailActivity::class.java)
                    intent.putExtra("exhibition", information)
                    startActivity(intent)
                }
            } else if (imageTag.contains("https://museum-links.example")) {
                // Here the whole link string, not an extracted id, is used for the lookup.
                val information = mDataManager.getCollectionsByDynamicLink(imageTag)
                if (information != null) {
                    val intent = Intent(this, ExhibitionDetailActivity::class.java)
                    intent.putExtra("exhibition", information)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Requests updates if fine location is granted and the service is bound; without the
     * permission it asks for it, and the answer comes back to onRequestPermissionsResult.
     */
    @AfterPermissionGranted(PERMISSION_START_LOCATION)
    fun openNotification(gpsItem: GpsItem) {
        val perms = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        // With the service not yet bound, the safe call does nothing and onServiceConnected starts
        // the updates later.
        if (EasyPermissions.hasPermissions(this, *perms)) {
            mLocationService?.requestLocationUpdates(gpsItem)
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_gps), PERMISSION_START_LOCATION, *perms)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Updates start only if every requested permission came back granted; a denial or an empty
        // result leaves location off.
        if (requestCode == PERMISSION_START_LOCATION && grantResults.isNotEmpty()
            && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            mDataManager.getGps()?.let { openNotification(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        // This is a local broadcast, so only senders in this process reach LocationReceiver. It is
        // registered once, however often the screen resumes.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mLocationReceiver!!)
        // Only broadcasts sent with this exact action string reach the receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            mLocationReceiver!!,
            IntentFilter("com.google.android.gms.location.sample.locationupdatesforegroundservice.broadcast")
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a fetch still in flight so its callbacks do not touch views of a destroyed
        // activity.
        mDisposables.clear()
        EventBus.getDefault().unregister(this)
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(mLocationReceiver!!)
        if (mBound) {
            unbindService(mServiceConnection)
            mBound = false
        }
    }

    private fun getApiData() {
        val lacesMode = PreferenceManager.getDefaultSharedPreferences(this)
        // Missing key and an explicit empty value both read as "".
        var fetchLaces: String? = lacesMode.getString("Locale.Helper.Selected.Language", "")

        // No saved language: fall back to the system locale
        if (fetchLaces == "") {
            // E.g. a system language of "en" requests "EN"; any other, such as "ja", requests
            // "ZH_TW".
            fetchLaces = if (resources.configuration.locale.language.toString() == "en") {
                "EN"
            } else {
                "ZH_TW"
            }
        }

        // The request runs on the io scheduler and its result is handled on the main thread, where
        // views are touched.
        mDisposables.add(mService.getApi(fetchLaces!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response : ApiResponse ->
                mViewBinding.progressBar.visibility = View.GONE
                // A null and an empty exhibition list both lead to the no-exhibitions dialog.
                if (response.exhibitions != null && response.exhibitions.isNotEmpty()) {
                    // Saved before the pager and openLink run, because both read their content
                    // from DataManager.
                    mDataManager.saveData(response)
                    mViewBinding.viewPager.adapter =
                        MainPagerAdapter(this, mViewBinding.viewPager)
                    // Opens on the home page without a scroll animation.
                    mViewBinding.viewPager.setCurrentItem(PAGE_HOME, false)
                    openLink()

                    // Without a gps item in the response no location updates are requested from
                    // here.
                    response.gps?.let {
                        openNotification(it)
                    }
                } else {
                    showNoExhibitionAlert()
                }
            }, {
                // On error the spinner is hidden and the network message shows; ok loads again.
                mViewBinding.progressBar.visibility = View.GONE
                AlertDialog.Builder(this).setMessage(R.string.dialog_network_message)
                    .setNegativeButton("ok") { _, _ -> recreate() }.show()
            })
        )
    }

    private fun showNoExhibitionAlert(){
        // Replaces the screen with a fresh layout, so no pager adapter is attached behind the
        // dialog.
        setContentView(R.layout.activity_main)
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        val builder = AlertDialog.Builder(this)
        builder.setMessage(resources.getString(R.string.no_exhibitions))
        // Ok saves ZH_TW as the language and recreates, so the next fetch asks for ZH_TW; e.g. an
        // empty EN result retries in ZH_TW, and an empty ZH_TW result shows this dialog again.
        builder.setNegativeButton("ok") { dialog, _ ->
            LanguageHelper.setLanguage(this,"ZH_TW")
            recreate()
        }
        dialog = builder.create()
        dialog.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun Event(event: PagerEvent) {
        // Swiping is allowed only while the event reports page 0; any other page locks the pager.
        mViewBinding.viewPager.setUserInputEnabled(event.page == 0)
    }

    /**
     * Returns "" when the key has no saved value.
     */
    private fun getLocalSharePre(key: String?, context: Context?): String? {
        val sharePre = PreferenceManager.getDefaultSharedPreferences(context)
        return sharePre.getString(key, "")
    }

    private fun setLocalSharePre(key: String?, context: Context?, value: String?) {
        val sharePre = PreferenceManager.getDefaultSharedPreferences(context)
        val edit: SharedPreferences.Editor = sharePre.edit()
        edit.putString(key, value)
        // apply writes to disk asynchronously, so the new value is readable at once but not yet
        // durable.
        edit.apply()
    }

    // Prints the SHA key hashes of the official package's signing certificates
    private fun checkKey() {
        try {

            // Looks up the named package; if it is not installed the NameNotFoundException below
            // ends the method quietly.
            val info : PackageInfo = packageManager.getPackageInfo("tw.tfam.official", PackageManager.GET_SIGNATURES)
            val signatures : Array<Signature>? = info.signatures
            // A null signature array means zero iterations and nothing printed.
            for (signature in signatures ?: arrayOf()) {
                val md : MessageDigest = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                // Base64.DEFAULT adds a trailing line break to the encoded digest.
                val something = "KeyHash:"+ Base64.encodeToString(md.digest(), Base64.DEFAULT)
                println(something)
            }
        } catch (e: PackageManager.NameNotFoundException) {

        } catch (e: NoSuchAlgorithmException) {

        }
    }

    // Builds a notification once when the device enters the range of the GPS item
    private class LocationReceiver : BroadcastReceiver() {
        /**
         * One receiver lives for the whole activity, so this flag remembers across broadcasts
         * whether the device was last inside the range.
         */
        private var mInsideLocation = false

        override fun onReceive(context: Context, intent: Intent) {
            val location = intent.getParcelableExtra<Location>("com.google.android.gms.location.sample.locationupdatesforegroundservice.location")
            val gps = intent.getParcelableExtra<GpsItem>("com.google.android.gms.location.sample.locationupdatesforegroundservice.gps")

            println("LocationUpdatesService ppp: ${location?.latitude}")

            // Broadcasts without a location are ignored.
            location?.let {
                val results = FloatArray(1)
                // results[0] receives the distance in metres; a missing gps item measures against
                // 0.0, 0.0.
                Location.distanceBetween(location.latitude, location.longitude,gps?.lat ?: 0.0, gps?.lng ?: 0.0, results)
                println("LocationUpdatesService results: ${results[0]}")
                // E.g. with range 200: a distance of 150 notifies once, another 150 returns early,
                // 250 resets the flag, and the next 150 notifies again.
                if (results[0] < (gps?.range ?: 100000)) {
                    if (mInsideLocation) {
                        return
                    }
                    mInsideLocation = true
                    val builder = NotificationCompat.Builder(context)
                        .setContentTitle(gps?.title ?: "")
                        .setContentText(gps?.message ?: "")
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setWhen(System.currentTimeMillis())
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // The id must match the channel created below, or the notification is not
                        // shown on Android O and later.
                        builder.setChannelId("TFAM")
                    }

                    val receivedNotification = builder.build()
                    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Creating a channel that already exists with this id changes nothing, so
                        // doing it on every entry is harmless.
                        notificationManager.createNotificationChannel(
                            NotificationChannel("TFAM", "TFAM", NotificationManager.IMPORTANCE_DEFAULT)
                        )
                    }
                    // Fixed id 1 (pushes use 0), so a later entry replaces the earlier notice.
                    notificationManager.notify(1, receivedNotification)

                } else {
                    mInsideLocation = false
                }
            }

        }
    }
}
