/*
 * Scans for BLE beacons with AltBeacon and, on each ranging callback, publishes the beacon with
 * the smallest absolute RSSI through one shared RxJava stream. start binds this consumer to the
 * library's service; when it connects, onBeaconServiceConnect installs the range notifier and
 * starts ranging, and stop unbinds. The emitter exists only once a subscriber has subscribed, so
 * readings before that are dropped. systemMessageObservable looks each nearest beacon up in
 * DataManager by its second and third identifiers and passes on only message text from
 * "beaconMessage" records.
 */
package com.quadenor.museum.utils

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.RemoteException
import com.quadenor.museum.data.DataManager
import io.reactivex.Emitter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.altbeacon.beacon.Beacon
import org.altbeacon.beacon.BeaconConsumer
import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.BeaconParser
import org.altbeacon.beacon.BleNotAvailableException
import org.altbeacon.beacon.Region

class TFAMBeaconManager(private val context: Context,
                        private val dataManager: DataManager) : BeaconConsumer {

    private val mBeaconManager: BeaconManager = BeaconManager.getInstanceForApplication(context)
    private val mObservable: Observable<Beacon>
    /**
     * Captured inside the create block when the shared stream gains its first subscriber; null
     * until then.
     */
    private var mEmitter: Emitter<Beacon>? = null
    private var isEnabled = false
    var isRunnung = false
        private set
    /**
     * Milliseconds; the setter pushes the value into the running scanner and may throw
     * RemoteException from updateScanPeriods.
     */
    var scanPeriod: Long = 5000L
        @Throws(RemoteException::class)
        set(value) {
            field = value
            mBeaconManager.foregroundScanPeriod = value
            mBeaconManager.updateScanPeriods()
        }

    companion object {
        const val BINDING_TYPE_SYSTEM_MESSAGE = "beaconMessage"
        const val BINDING_TYPE_COLLECTION = "collection"
    }

    init {
        // In this layout id1 is bytes 4-19, id2 bytes 20-21 and id3 bytes 22-23;
        // systemMessageObservable reads id2 and id3.
        mBeaconManager.beaconParsers.add(
            BeaconParser()
                .setBeaconLayout("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24")
        )
        // The property initializer does not run the custom setter, so the default period is
        // applied here directly.
        mBeaconManager.foregroundScanPeriod = scanPeriod
        // share() gives all subscribers one upstream, and observeOn delivers beacons on the main
        // thread.
        mObservable = Observable.create<Beacon> { emitter -> mEmitter = emitter }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .share()
    }

    val observable: Observable<Beacon>
        get() = mObservable

    fun isEnabled(): Boolean {
        return try {
            mBeaconManager.checkAvailability()
        } catch (e: BleNotAvailableException) {
            false
        }

    }

    fun start() {
        // Binding is asynchronous; ranging begins only when onBeaconServiceConnect is called back.
        mBeaconManager.bind(this)
    }

    fun stop() {
        mBeaconManager.unbind(this)
        isRunnung = false
    }

    override fun getApplicationContext(): Context {
        return context.applicationContext
    }

    override fun unbindService(connection: ServiceConnection?) {
        if (connection != null){
            applicationContext.unbindService(connection)
        }
    }

    override fun bindService(intent: Intent, connection: ServiceConnection?, mode: Int): Boolean {
        return if (connection != null) {
            applicationContext.bindService(intent, connection, mode)
        } else false
    }

    override fun onBeaconServiceConnect() {
        // Clears earlier notifiers so a reconnect does not stack duplicate callbacks.
        mBeaconManager.removeAllRangeNotifiers()
        mBeaconManager.addRangeNotifier({ beacons, region ->
            if (mBeaconManager.checkAvailability() && beacons.isEmpty()) return@addRangeNotifier
            var nearestBeacon: Beacon? = null
            // Sentinel above any compared value; smaller |rssi| means stronger signal, so -58 wins
            // over -72 because 58 < 72.
            var rssi = 100000
            for (beacon in beacons) {
                if (Math.abs(beacon.rssi) < rssi) {
                    rssi = Math.abs(beacon.rssi)
                    nearestBeacon = beacon
                }
            }
            // An empty list leaves nearestBeacon null, so nothing is emitted.
            if (nearestBeacon != null && mEmitter != null) {
                mEmitter!!.onNext(nearestBeacon)
            }

        })
        try {
            // Set before the request and cleared again if starting the ranging throws.
            isRunnung = true
            // All identifiers null, so the region matches every beacon the parser decodes.
            mBeaconManager.startRangingBeaconsInRegion(Region("tfam", null, null, null))
        } catch (e: RemoteException) {
            isRunnung = false
        }

    }

    val systemMessageObservable: Observable<String>
        get() = mObservable.flatMap { beacon ->
            val major = beacon.id2.toString()
            val minor = beacon.id3.toString()
            // Unknown beacons and other binding types yield an empty stream; a null message
            // content becomes an empty string.
            val beaconItem = dataManager.getBeacon(major, minor)

            if (beaconItem != null && beaconItem.binding_type == BINDING_TYPE_SYSTEM_MESSAGE) {
                return@flatMap Observable.just(beaconItem.message?.content ?: "")
            } else {
                return@flatMap Observable.empty<String>()
            }
        }
}
