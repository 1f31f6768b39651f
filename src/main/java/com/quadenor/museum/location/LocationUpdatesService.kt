/*
 * Runs as a bound service that asks the GPS provider for location fixes and passes each one on by
 * local broadcast, together with the gps item given to the latest request. A client binds, gets
 * the service through LocalBinder and calls requestLocationUpdates. From then on the location
 * manager calls onLocationChanged on the main looper until onDestroy removes the listener.
 */
package com.quadenor.museum.location

import android.annotation.SuppressLint
import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Binder
import android.os.IBinder
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.quadenor.museum.model.GpsItem
import com.quadenor.museum.utils.ACTION_BROADCAST
import com.quadenor.museum.utils.EXTRA_GPSITEM
import com.quadenor.museum.utils.EXTRA_LOCATION

/**
 * Bound by MainActivity; passes each location fix, with the gps item it was asked about, to the
 * app by local broadcast.
 */
class LocationUpdatesService : Service(), LocationListener {

    companion object {
        const val UPDATE_INTERVAL_IN_MILLISECONDS = 10000L
    }

    private val mBinder = LocalBinder()
    /**
     * Replaced on each request and read by each later fix, so a fix carries the most recent item.
     */
    private var mGpsItem: GpsItem? = null
    private val mLocationManager by lazy { getSystemService(Context.LOCATION_SERVICE) as LocationManager }

    inner class LocalBinder : Binder() {
        fun getService(): LocationUpdatesService = this@LocationUpdatesService
    }

    override fun onBind(intent: Intent): IBinder = mBinder

    /**
     * Callers check the location permission first.
     */
    @SuppressLint("MissingPermission")
    fun requestLocationUpdates(gpsItem: GpsItem) {
        mGpsItem = gpsItem
        // A minimum distance of 0 means fixes come on time alone, about every 10 s. Calling again
        // with the same listener replaces the earlier request.
        mLocationManager.requestLocationUpdates(
            LocationManager.GPS_PROVIDER, UPDATE_INTERVAL_IN_MILLISECONDS, 0f, this, Looper.getMainLooper()
        )
    }

    override fun onLocationChanged(location: Location) {
        val intent = Intent(ACTION_BROADCAST)
        intent.putExtra(EXTRA_LOCATION, location)
        intent.putExtra(EXTRA_GPSITEM, mGpsItem)
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
    }

    override fun onDestroy() {
        mLocationManager.removeUpdates(this)
        super.onDestroy()
    }
}
