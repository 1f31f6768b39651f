/*
 * Shows one level's intro screen: the illustration, the introduction text, a map that can be
 * opened with a sparkling beacon spot on it, and the entry button that starts the level's
 * mini-game. The level arrives as a parcelable extra. For index_sort below 5 the entry stays
 * hidden until one of three things happens: the level is found in the passed-level preference
 * string, a beacon whose id2 and id3 resolve to the same level is observed, or the user taps the
 * arrival button that appears after the countdown. Starting such a level appends its index to that
 * preference string. A first-run guide overlay is shown until it has been dismissed once.
 */
package com.quadenor.museum.ui.level

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.preference.PreferenceManager
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.google.ar.core.ArCoreApk
import com.quadenor.museum.BaseActivity
import com.quadenor.museum.R
import com.quadenor.museum.data.DataManager
import com.quadenor.museum.databinding.ActivityLevelMapBinding
import com.quadenor.museum.extension.fadeIn
import com.quadenor.museum.ga.FirebaseAnalyticsManager
import com.quadenor.museum.model.LevelsItem
import com.quadenor.museum.ui.level.ar.ArActivity
import com.quadenor.museum.ui.level.ar.NoArActivity
import com.quadenor.museum.ui.level.bottle.BottleGameActivity
import com.quadenor.museum.ui.level.plane.PlaneActivity
import com.quadenor.museum.ui.level.puzzle.PuzzleActivity
import com.quadenor.museum.ui.level.scanbuild.ScanBuildActivity
import com.quadenor.museum.ui.level.scanpic.ScanPicAcitivty
import com.quadenor.museum.ui.level.shake.ShakeActivity
import com.quadenor.museum.utils.AppPrefManager
import com.quadenor.museum.utils.LanguageHelper
import com.quadenor.museum.utils.CHINESE_FONT_STYLE_REGULAR
import com.quadenor.museum.utils.ENGLISH_FONT_STYLE_LIGHT
import com.quadenor.museum.utils.addFactory
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.ext.android.getKoin
import pub.devrel.easypermissions.EasyPermissions

/**
 * Preference key for the passed-level string; its value equals the literal that checkPass and
 * startGame use.
 */
const val SHARE_PRE_LEVEL = "levelpass"
/**
 * Extra key; its value equals the literal under which startGame passes the level to most game
 * screens.
 */
const val INTENT_TIP = "levelstip"

class LevelMapActivity : BaseActivity() {
    /**
     * Gate for the beacon stream; initData sets it to true for levels with index_sort below 6.
     */
    private var mNeedBeacon: Boolean = false
    /**
     * Created only when the level starts locked, so it stays null otherwise and onResume and
     * onPause then do nothing with it.
     */
    private var mCountDownTimer: CountDownTimer? = null
    private var mData: LevelsItem? = null
    private var mDisposables = CompositeDisposable()
    /**
     * Resolved from Koin on first use; the beacon handler uses it to turn beacon ids into a level.
     */
    private val mDataManager by lazy {
        getKoin().get<DataManager>()
    }
    private val mPrefManager: AppPrefManager by lazy {
        getKoin().get<AppPrefManager>()
    }
    private lateinit var mViewBinding: ActivityLevelMapBinding

    companion object {
        const val PERMISSION_STSRT_BEACON = 3000
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_level_map)
        // All later view access goes through this binding.
        mViewBinding = DataBindingUtil.setContentView<ActivityLevelMapBinding>(this, R.layout.activity_level_map)

        if (LanguageHelper.currentLanguage == "ZH_TW") {
            mViewBinding.arrival.text = "我已抵達"
        } else {
            mViewBinding.arrival.text = "Arrival"
        }

        // Without this extra no level data is shown, and only the back button and the guide get
        // handlers.
        intent.extras?.getParcelable<LevelsItem>("levelsitem")?.also {
            mData = it
            // Runs before initData, so the intro view is styled by the time initData sets its
            // text.
            setFactory()
            initData(mData!!)
            // Levels 5 and above are never locked. Below that, a stored pass unlocks at once; for
            // example, a stored "13" opens level 3 immediately.
            if (mData!!.index_sort >= 5) {
                setGameEnable(true)
            } else {
                if (checkPass(mData?.index_sort.toString())) {
                    setGameEnable(true)
                } else {
                    setGameEnable(false)
                    // The timer is only created here; onResume, which runs after onCreate, starts
                    // it.
                    initCountDown()
                    val enabled = beaconManager.isEnabled()
                    print(enabled)
                    // Unlock the game once the beacon of this level is detected
                    mDisposables.add(
                            beaconManager.observable.filter {
                                // mNeedBeacon is true on this path because index_sort is below 5,
                                // which is under initData's limit of 6.
                                mNeedBeacon
                            }.subscribe({ beacon ->
                                var level =
                                        mDataManager.getLevel(
                                                beacon.id2.toString(),
                                                beacon.id3.toString()
                                        )
                                // Beacons of other levels, and ids the data manager cannot match
                                // (a null level), are ignored; stream errors go to the empty
                                // handler.
                                if (level?.index_sort == mData?.index_sort) {
                                    setGameEnable(true)
                                }
                            }, {
                            })
                    )
                }
            }
        }

        initGuide()
        mViewBinding.btnBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Fills the screen from the level record and wires the map, entry and arrival buttons; the
     * arrival button stays hidden until the countdown ends.
     */
    private fun initData(levelsitem: LevelsItem) {
        // Images are looked up as drawable resources by name at runtime, so illustration_image
        // must match a drawable file name.
        mViewBinding.imgIllu.setImageResource(
            resources.getIdentifier(
                levelsitem.illustration_image,
                "drawable",
                this.packageName
            )
        )
        mViewBinding.txtIntro.setText(levelsitem.introduction)
        if (LanguageHelper.currentLanguage == "ZH_TW") {
            mViewBinding.viewMap.findViewById<ImageView>(R.id.map).setImageResource(
                resources.getIdentifier(
                    levelsitem.map_image,
                    "drawable",
                    this.packageName
                )
            )
        } else {
            // The English map uses the same drawable name with an "_en" suffix, e.g. "map_2"
            // becomes "map_2_en".
            mViewBinding.viewMap.findViewById<ImageView>(R.id.map).setImageResource(
                resources.getIdentifier(
                    levelsitem.map_image + "_en",
                    "drawable",
                    this.packageName
                )
            )
        }
        // When there is no tip, both tip views keep the text from their layouts.
        if (levelsitem.beacon_tip != null && levelsitem.beacon_tip != "") {
            mViewBinding.txtTip.text = levelsitem.beacon_tip
            mViewBinding.guide.txtTip.text = levelsitem.beacon_tip
        }
        mNeedBeacon = (levelsitem.index_sort < 6)
        // Only levels with index_sort below 6, the ones found by beacon, get a map button.
        mViewBinding.btnMap.visibility = if (levelsitem.index_sort < 6) View.VISIBLE else View.GONE

        mViewBinding.btnMap.setOnClickListener {
            if (mViewBinding.viewMap.visibility == View.VISIBLE) {
                mViewBinding.viewMap.visibility = View.GONE
            } else {
                mViewBinding.viewMap.visibility = View.VISIBLE
                // Both strings are "x,y" pairs in map-image pixels. A null value throws here; a
                // missing comma or a non-number throws later in the delayed block.
                val bp = levelsitem.beacon_position!!.split(",")
                val size = levelsitem.map_size!!.split(",")

                val spot_sparkle = AnimationUtils.loadAnimation(this, R.anim.animation_sparkle)
                // Scale the beacon position from map image coordinates to the displayed map size
                mViewBinding.viewMap.postDelayed({
                    val x = mViewBinding.viewMap.findViewById<ImageView>(R.id.map).x
                    val y =
                        mViewBinding.viewMap.findViewById<ImageView>(R.id.map).y
                    // Multiplying before dividing keeps integer precision. Position "120,80" on a
                    // 600x400 image shown at 300x200 gives 120*300/600 = 60 and 80*200/400 = 40,
                    // which are added to the map's own x and y.
                    var targetX =
                        bp[0].toInt() * (mViewBinding.viewMap.findViewById<ImageView>(R.id.map).width) / size[0].toInt()
                    var targetY =
                        bp[1].toInt() * (mViewBinding.viewMap.findViewById<ImageView>(R.id.map).height) / size[1].toInt()
                    mViewBinding.viewMap.findViewById<ImageView>(R.id.spot).x = x + targetX
                    mViewBinding.viewMap.findViewById<ImageView>(R.id.spot).y = y + targetY
                    mViewBinding.viewMap.findViewById<ImageView>(R.id.spot)
                        .startAnimation(spot_sparkle)
                }, 300)
            }
        }
        mViewBinding.viewMap.findViewById<ImageView>(R.id.btn_close_map).setOnClickListener {
            mViewBinding.viewMap.visibility = View.GONE
        }

        mViewBinding.btnEntry.setOnClickListener {
            startGame(levelsitem)
        }
        // INVISIBLE keeps the button's layout space while it is hidden; the countdown's onFinish
        // shows it.
        mViewBinding.arrival.visibility = View.INVISIBLE
        mViewBinding.arrival.setOnClickListener {
            mViewBinding.arrival.visibility = View.GONE
            // Unlocks only for this visit; nothing is written to preferences until the entry
            // button is used.
            setGameEnable(true)
        }
    }

    /**
     * true shows the entry button and hides and stops the sparkle overlay; false hides the entry
     * button and starts the sparkle animation on the tip image.
     */
    private fun setGameEnable(enable: Boolean) {
        if (enable) {
            mViewBinding.btnEntry.visibility = View.VISIBLE
            mViewBinding.viewSparkle.visibility = View.INVISIBLE
            mViewBinding.viewSparkle.clearAnimation()
        } else {
            mViewBinding.btnEntry.visibility = View.INVISIBLE
            val spot_sparkle = AnimationUtils.loadAnimation(this, R.anim.animation_sparkle)
            mViewBinding.viewSparkle.visibility = View.VISIBLE
            mViewBinding.imgTip.startAnimation(spot_sparkle)
        }
    }

    /**
     * Matches by substring, so the stored string "124" passes "1", "2" and "4".
     */
    private fun checkPass(index_sort: String): Boolean {
        var pass = getLevelSharePre("levelpass", this) ?: ""
        return (pass.indexOf(index_sort) != -1)
    }

    /**
     * Records the first entry into levels below 5 and logs it, then opens the game activity for
     * index_sort 1 to 7; any other value opens nothing.
     */
    private fun startGame(_level: LevelsItem) {
        var pass = getLevelSharePre("levelpass", this) ?: ""
        if (_level.index_sort < 5 && pass.indexOf(_level.index_sort.toString()) == -1) {
            FirebaseAnalyticsManager.logEvent("互動筆記關卡", "level", _level.title ?: "")
            // Digits are appended in the order levels are played: "31" followed by level 2 gives
            // "312". The "ALL" event fires once the stored string reaches five characters.
            pass += _level.index_sort.toString()
            setLevelSharePre("levelpass", this, pass)
            // Read back from preferences; apply updates the in-memory values at once, so this read
            // already sees the new string.
            pass = getLevelSharePre("levelpass", this) ?: ""
            if (pass.length == 5) FirebaseAnalyticsManager.logEvent(
                "互動筆記關卡",
                "level",
                "ALL"
            )
        }
        // Levels 3 and 7 pass the level under "data" with putExtra; the others use a Bundle under
        // "levelstip".
        when (_level.index_sort) {
            1 -> {
                val intnet = Intent(this, PlaneActivity::class.java)
                var bundle = Bundle()
                bundle.putParcelable("levelstip", _level)
                intnet.putExtras(bundle)
                startActivity(intnet)
            }
            2 -> {
                val intnet = Intent(this, PuzzleActivity::class.java)
                var bundle = Bundle()
                bundle.putParcelable("levelstip", _level)
                intnet.putExtras(bundle)
                startActivity(intnet)
            }
            3 -> {

                val intnet = Intent(this, BottleGameActivity::class.java)
                intnet.putExtra("data", _level)
                startActivity(intnet)
            }
            4 -> {
                val intnet = Intent(this, ShakeActivity::class.java)
                var bundle = Bundle()
                bundle.putParcelable("levelstip", _level)
                intnet.putExtras(bundle)
                startActivity(intnet)
            }
            5 -> {
                val intnet = Intent(this, ScanPicAcitivty::class.java)
                var bundle = Bundle()
                bundle.putParcelable("levelstip", _level)
                intnet.putExtras(bundle)
                startActivity(intnet)
            }
            6 -> {

                val intnet = Intent(this, ScanBuildActivity::class.java)
                var bundle = Bundle()
                bundle.putParcelable("levelstip", _level)
                intnet.putExtras(bundle)
                startActivity(intnet)
            }
            7 -> {
                // Falls back to the camera-based NoArActivity when ARCore does not report the
                // device as supported.
                val intnet = if (isArSupported()) {
                    Intent(this, ArActivity::class.java)
                } else {
                    Intent(this, NoArActivity::class.java)
                }
                intnet.putExtra("data", _level)
                startActivity(intnet)
            }
        }
    }

    private fun isArSupported(): Boolean {
        // checkAvailability can return UNKNOWN_CHECKING while its first query is still running;
        // isSupported is false for that value, so the fallback screen is used then.
        val availability =
            ArCoreApk.getInstance().checkAvailability(this)
        return availability.isSupported

    }

    private fun setFactory() {
        // Styles txtIntro with black text, start gravity, a size from resources, and separate
        // English and Chinese font styles.
        mViewBinding.txtIntro.addFactory(
            this,
            Color.BLACK,
            Gravity.START,
            resources.getDimension(R.dimen.textSize_155),
            ENGLISH_FONT_STYLE_LIGHT,
            CHINESE_FONT_STYLE_REGULAR
        )
    }

    override fun onDestroy() {
        // Disposes the beacon subscription so it no longer reaches the binding after the activity
        // is destroyed.
        mDisposables.clear()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the results to EasyPermissions so its callbacks for this activity run.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()

        // start restarts the full ten-second countdown, so coming back from another screen resets
        // it.
        mCountDownTimer?.start()

    }

    override fun onPause() {
        // Because the timer is cancelled on pause, the arrival button appears only after ten
        // seconds spent in the foreground without a break.
        mCountDownTimer?.cancel()
        super.onPause()
    }

    // Shows the "arrival" button after ten seconds without a matching beacon
    private fun initCountDown() {
        mCountDownTimer = object : CountDownTimer(10 * 1000L, 1000L) {

            override fun onTick(millisUntilFinished: Long) {
                println("ppp:  " + millisUntilFinished)
            }

            override fun onFinish() {
                mViewBinding.arrival.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Runs a three-step guide overlay until it has been dismissed once: it is shown while "guide4"
     * is unset, and the final tap hides it and stores "1".
     */
    private fun initGuide() {
        mViewBinding.guide.btnGuideClose.visibility = View.INVISIBLE

        // An unset key reads as "" because getLevelSharePre uses that as its default.
        if (getLevelSharePre("guide4", this) == "") {
            mViewBinding.guide.layoutGuide.visibility = View.VISIBLE
            mViewBinding.guide.layoutGuide.fadeIn(200, 0)
            mViewBinding.guide.view1.fadeIn(500, 500)
            mViewBinding.guide.view2.fadeIn(500, 1500)
        }
        // A local counter captured by the click lambda; it starts at 1, so the first tap makes it
        // 2.
        var mGuide = 1
        mViewBinding.guide.layoutGuide.setOnClickListener {
            mGuide++
            if (mGuide == 2) {
                // Clicks are blocked for 1200 ms while the next pair of views fades in, so quick
                // taps cannot skip a step.
                mViewBinding.guide.layoutGuide.isClickable = false
                mViewBinding.guide.view3.fadeIn(500, 0)
                mViewBinding.guide.view4.fadeIn(500, 1000)
                mViewBinding.guide.layoutGuide.postDelayed({
                    mViewBinding.guide.layoutGuide.isClickable = true
                }, 1200)
            } else if (mGuide == 3) {
                mViewBinding.guide.layoutGuide.isClickable = false
                mViewBinding.guide.view5.fadeIn(500, 0)
                mViewBinding.guide.view6.fadeIn(500, 1000)
                mViewBinding.guide.layoutGuide.postDelayed({
                    mViewBinding.guide.layoutGuide.isClickable = true
                }, 1200)
            } else {
                // The third tap, or any later one, closes the guide and marks it as seen.
                mViewBinding.guide.layoutGuide.visibility = View.GONE
                setLevelSharePre("guide4", this, "1")
            }
        }
    }

    /**
     * Returns "" when the key is absent.
     */
    private fun getLevelSharePre(key: String, context: Context): String? {
        val sharePref = PreferenceManager.getDefaultSharedPreferences(context)
        return sharePref.getString(key, "")
    }

    fun setLevelSharePre(key: String, context: Context, value: String) {
        val sharePref = PreferenceManager.getDefaultSharedPreferences(context)
        // apply updates the in-memory preferences immediately and writes to disk in the
        // background.
        sharePref.edit().putString(key, value).apply()
    }
}
