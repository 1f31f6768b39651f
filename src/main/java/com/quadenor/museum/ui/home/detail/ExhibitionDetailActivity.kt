/*
 * Shows one collection item passed in the launching Intent: its first image, title, introduction,
 * an optional audio guide, a favourite toggle and a beacon-driven notification bar. onCreate reads
 * the item and hands it to afterPermission, which fills the views, wires the favourite button and
 * the player, subscribes to beacon events and starts the entry animation. Playback goes through
 * the shared SoundManager object, and this screen registers itself for its progress callbacks,
 * turning them into seek-bar and remaining-time updates. Network and beacon subscriptions share
 * one CompositeDisposable, which is cleared in onDestroy.
 */
package com.quadenor.museum.ui.home.detail

import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.quadenor.museum.BaseActivity
import com.quadenor.museum.R
import com.quadenor.museum.animation.ResizeHeightAnimation
import com.quadenor.museum.api.ApiService
import com.quadenor.museum.data.DataManager
import com.quadenor.museum.databinding.ActivityExhibitionDetailBinding
import com.quadenor.museum.extension.dp2px
import com.quadenor.museum.extension.slideInFromBottom
import com.quadenor.museum.ga.FirebaseAnalyticsManager
import com.quadenor.museum.media.IAudioPlayer
import com.quadenor.museum.media.IOnPlayerAction
import com.quadenor.museum.media.IOnPlayerProgress
import com.quadenor.museum.media.SoundManager
import com.quadenor.museum.model.CollectionsItem
import com.quadenor.museum.model.FavRequest
import com.quadenor.museum.utils.LanguageHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject

/**
 * Image heights in dp: collapsed and expanded.
 */
const val HEIGHT_SHORT = 320
const val HEIGHT_HIGH = 480

/**
 * Acts both as an IAudioPlayer facade over SoundManager and as the progress listener that
 * SoundManager calls back.
 */
class ExhibitionDetailActivity : BaseActivity(), IAudioPlayer, IOnPlayerProgress {


    /**
     * Assigned only when the Intent carries the item; otherwise the activity finishes before any
     * code reads it.
     */
    private lateinit var collectionsItem: CollectionsItem
    private lateinit var binding: ActivityExhibitionDetailBinding
    /**
     * True while the image is expanded to HEIGHT_HIGH; flipped on each tap of btnScale.
     */
    private var isTransitionToEnd: Boolean = false
    /**
     * Written only by setStop, setPlay and setPause, which the IAudioPlayer overrides call.
     */
    private var currentState: Int = 0 // default: stop、1:play、2:pause
    /**
     * SoundManager is a single shared object, so its url, speed and listeners are the same ones
     * any other screen uses.
     */
    private val soundManager = SoundManager

    //DataManager
    private val dataManager: DataManager by inject()
    private val disposables: CompositeDisposable = CompositeDisposable()
    private val service: ApiService by inject()

    /**
     * Stays empty until initPlayer builds it from the first audio's name.
     */
    override var url: String = ""
    override val duration: Int
        get() = soundManager.duration
    override val currentPosition: Int
        get() = soundManager.currentPosition

    /**
     * Counts as playing only when the shared player is playing and is also loaded with this
     * screen's url, so audio started for another item does not count.
     */
    override val isPlaying: Boolean get() {
        return soundManager.url == this.url && soundManager.isPlaying
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_exhibition_detail)

        // The extra key must match the one goDetailPage writes.
        intent.getParcelableExtra<CollectionsItem>("exhibition")?.let {
            collectionsItem = it
            afterPermission(it)
        } ?: run {
            finish()
        }
    }

    private fun afterPermission(item: CollectionsItem) {
        initData(item)
        //firebase ga
        val currentLanguage = LanguageHelper.currentLanguage
        FirebaseAnalyticsManager.logEvent(
            "展品$currentLanguage",
            "name",
            item.title.orEmpty()
        )

        //加入最愛的紐點擊判斷
        handleFav(item)

        // Only the first audio is used. When there are no audios or its name is null, initPlayer
        // is skipped and initData has already hidden the player.
        item.audios?.firstOrNull()?.name?.let { initPlayer(it) }

        // Beacon推播訊息
        val disposable = beaconManager.observable.subscribe({
            val data = dataManager.getBeacon(it.id2.toString(), it.id3.toString())?.also { item ->
                    item.collection?.run {
                        // The bar is shown for another collection in the same exhibition only. For
                        // example, while viewing collection 5 of exhibition 2, a beacon bound to
                        // collection 7 of exhibition 2 shows the bar, while one bound to
                        // collection 5 hides it.
                        if (exhibition_id == collectionsItem.exhibition_id
                            && collection_id != collectionsItem.collection_id
                            && item.binding_type == "collection"
                        ) {
                            showNotification(item.collection!!)

                            //firebase ga
                            FirebaseAnalyticsManager.logEvent(
                                "Beacon推播訊息",
                                "message",
                                item.message?.content ?: ""
                            )

                        } else {
                            hideNotification()
                        }
                    } ?: hideNotification()
                }
            // No binding for this beacon, so any bar left from an earlier beacon is hidden.
            if (data == null) {
                hideNotification()
            }
        }, {})
        disposables.add(disposable)
        binding.btnBack.setOnClickListener { finish() }
        startOpeningAnimation()
    }

    private fun handleFav(collection: CollectionsItem) {
        // The initial state comes from the local cache and is set before the listener is attached,
        // so it sends no request.
        binding.btnFav.isChecked = dataManager.isCollect(collection.collection_id!!)
        val localUserId = getLocalUserId()
        val persistedData = LanguageHelper.getPersistedData(this)
        binding.btnFav.setOnCheckedChangeListener { _, isChecked ->
            val action = if (isChecked) "CREATE" else "DELETE"
            // Each toggle sends the stored user id, the collection id and the persisted language
            // data with CREATE or DELETE. On failure, the check is reset from the cache.
            disposables.add(service.addCollection(
                FavRequest(
                    localUserId,
                    collection.collection_id,
                    persistedData,
                    action
                )
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    binding.btnFav.isChecked = response.isCollection
                    // Replacing the cached list with the server's list keeps later isCollect calls
                    // in step with the server.
                    dataManager.updateUserCollections(response.collections)
                }, { error ->
                    //幫忙還原
                    binding.btnFav.isChecked = dataManager.isCollect(collection.collection_id!!)
                }))
        }
    }

    private fun initData(item: CollectionsItem) {
        Glide.with(this)
            .load("https://cdn.example/storage/${item.images?.firstOrNull()?.name ?: ""}")
            .into(binding.imgCollection)

        binding.txtTitle.text = item.title
        binding.txtIntro.text = item.introduction

        // The image's starting height is whatever it currently measures, as read in resizeHeight.
        binding.btnScale.setOnClickListener {
            // Toggles the image between HEIGHT_HIGH (expanded) and HEIGHT_SHORT dp. The button icon and
            // accessibility text switch with it.
            if (!isTransitionToEnd) {
                isTransitionToEnd = true
                binding.imgCollection.resizeHeight(HEIGHT_HIGH.dp2px())
                binding.btnScale.contentDescription = getString(R.string.detail_close)
                binding.btnScale.background =
                    ContextCompat.getDrawable(this, R.drawable.btn_close)
            } else {
                isTransitionToEnd = false
                binding.btnScale.contentDescription = getString(R.string.detail_expand)
                binding.imgCollection.resizeHeight(HEIGHT_SHORT.dp2px())
                binding.btnScale.background =
                    ContextCompat.getDrawable(this, R.drawable.btn_scale)

            }
        }
        // Uses the same audio list as afterPermission, so the player is hidden before initPlayer
        // runs.
        binding.layoutPlayer.visibility =
            if (item.audios.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Animates from the view's current height to the target over 200 ms. A tap during a running
     * animation starts from the height reached so far.
     */
    private fun View.resizeHeight(target: Int) {
        val animation = ResizeHeightAnimation(this, this.height, target)
        animation.duration = 200
        this.startAnimation(animation)
    }

    private fun initPlayer(audioPath: String) {
        // A blank name also hides the player and leaves url empty.
        if (audioPath.isBlank()) {
            binding.layoutPlayer.visibility = View.GONE
            return
        }
        url = "https://cdn.example/storage/${audioPath}"
        soundManager.url = url
        // Registers this activity so that onProgress receives the player's progress callbacks.
        soundManager.addOnPlayerProgress(this)
        // The pause and stop callbacks reset the button to its play icon, and stop also zeroes the
        // seek bar.
        soundManager.addOnPlayerAction(object : IOnPlayerAction {
            override fun onPlay() {}
            override fun onPause() {
                binding.btnPlayPause.setBackgroundResource(R.drawable.btn_play)
            }

            override fun onStop() {
                binding.seekBar.progress = 0
                binding.btnPlayPause.setBackgroundResource(R.drawable.btn_play)
            }
        })
        binding.btnPlayPause.setOnClickListener {
            // This checks the shared player's state for any url, unlike the isPlaying property.
            if (soundManager.isPlaying) {
                soundManager.pause()
                binding.btnPlayPause.setBackgroundResource(R.drawable.btn_play)
                binding.btnPlayPause.contentDescription = getString(R.string.sound_play)
            } else {
                soundManager.play()
                binding.btnPlayPause.setBackgroundResource(R.drawable.btn_stop)
                binding.btnPlayPause.contentDescription = getString(R.string.sound_pause)
            }
        }
        binding.btnX1.setOnClickListener {
            // Each speed button sets a fixed rate: 1.0 here and 1.5 below.
            soundManager.changePlayerSpeed(1.0f)

        }
        binding.btnX2.setOnClickListener {
            soundManager.changePlayerSpeed(1.5f)
        }
        binding.btnBack10.setOnClickListener {
            soundManager.backWard()
        }
        binding.btnForward10.setOnClickListener {
            soundManager.forWard()
        }
    }

    override fun onDestroy() {
        // Beacon and favourite subscriptions are dropped first so no callback touches views of a
        // destroyed screen. The shared player is then released.
        disposables.clear()
        soundManager.release()
        super.onDestroy()
    }

    private fun updateProgress(percent: Float) {
        // The fraction is scaled to thousandths, e.g. 0.25 becomes 250.
        binding.seekBar.progress = (percent * 1000).toInt()
    }

    private fun updatePlayTime(duration: Int, currentPosition: Int) {
        // Shows the remaining time. For example, a duration of 125000 ms at position 5000 ms gives
        // 120 s, then d = 2 and time = 0, which shows "02:00". The text is posted to the view so
        // it is applied on the view's thread.
        var time = (duration - currentPosition) / 1000
        val d = time / 60
        time %= 60
        binding.txtPlayTime.post { binding.txtPlayTime.text = String.format("%02d:%02d", d, time) }
    }

    override fun play() {
        // The url is set again because another screen may have pointed the shared player
        // elsewhere.
        soundManager.url = this.url
        soundManager.play()
        setPlay()
    }

    override fun pause() {
        soundManager.pause()
        setPause()
    }

    override fun stop() {
        soundManager.stop()
        setStop()
    }

    private fun setStop() {
        currentState = 0
    }

    private fun setPlay() {
        currentState = 1
    }

    private fun setPause() {
        currentState = 2
    }

    override fun seekTo(time: Int) {
        soundManager.seekTo(time)
    }

    override fun release() {
        // Detaches only this screen's progress listener. The player itself is released in
        // onDestroy.
        soundManager.removeOnPlayerProgress(this)
    }

    /**
     * Each callback updates both the seek bar and the remaining-time label.
     */
    override fun onProgress(duration: Int, currentPosition: Int, percent: Float) {
        updateProgress(percent)
        updatePlayTime(duration, currentPosition)
    }

    private fun showNotification(data: CollectionsItem) {
        binding.notificationBar.root.visibility = View.VISIBLE
        (binding.notificationBar.root.background as? AnimationDrawable)?.start()
        binding.notificationBar.tvNotification.text = data.title
        // Handlers are bound again on each show, so Go always opens the latest matching item.
        binding.notificationBar.btnNotificationClose.setOnClickListener {
            hideNotification()
        }
        binding.notificationBar.btnNotificationGo.setOnClickListener {
            goDetailPage(data)
            // firebase ga
            FirebaseAnalyticsManager.logEvent("Beacon推播訊息", "collection", data.title ?: "")
        }
    }

    private fun hideNotification() {
        // Clearing the handlers makes a hidden bar unable to open an earlier item.
        binding.notificationBar.tvNotification.text = null
        binding.notificationBar.root.visibility = View.GONE
        binding.notificationBar.btnNotificationClose.setOnClickListener(null)
        binding.notificationBar.btnNotificationGo.setOnClickListener(null)
    }

    private fun goDetailPage(data: CollectionsItem) {
        // Opens a new instance of this same screen on top, using the key that onCreate reads.
        val intent = Intent(this, ExhibitionDetailActivity::class.java).apply {
            putExtra("exhibition", data)
        }
        startActivity(intent)
    }

    private fun getLocalUserId(): String? {
        // The user id comes from private preferences and is null when not stored. The null is
        // passed into FavRequest as it is.
        val prefs = getSharedPreferences(
            "local",
            Context.MODE_PRIVATE
        )
        return prefs.getString("nice", null)
    }

    private fun startOpeningAnimation() {
        // Each view referenced by the player group is found by id and slid in with the given
        // timing values.
        for (itemId in binding.groupPlayer.referencedIds) {
            val v = findViewById<View>(itemId)
            v.slideInFromBottom(250, 50)
        }
    }
}
