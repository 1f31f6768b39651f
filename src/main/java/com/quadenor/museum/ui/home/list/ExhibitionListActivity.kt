/*
 * Shows one exhibition handed in through the launching Intent: its intro text, the collections
 * that belong to it, and a notification bar driven by beacon sightings. onCreate reads the
 * parcelable, fills the screen through initData, and subscribes to beaconManager.observable. Each
 * emitted beacon is looked up in DataManager, and the result either shows or hides the bar. The
 * subscription is kept in mDisposables and cleared in onDestroy. Tapping the bar's go button opens
 * ExhibitionDetailActivity with that collection.
 */
package com.quadenor.museum.ui.home.list

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.quadenor.museum.BaseActivity
import com.quadenor.museum.R
import com.quadenor.museum.data.DataManager
import com.quadenor.museum.databinding.ActivityExhibitionListBinding
import com.quadenor.museum.extension.fadeIn
import com.quadenor.museum.extension.slideInFromTop
import com.quadenor.museum.extension.zoomIn
import com.quadenor.museum.ga.FirebaseAnalyticsManager
import com.quadenor.museum.model.CollectionsItem
import com.quadenor.museum.model.ExhibitionsItem
import com.quadenor.museum.ui.home.detail.ExhibitionDetailActivity
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.ext.android.inject

class ExhibitionListActivity : BaseActivity() {
    private lateinit var mViewBinding: ActivityExhibitionListBinding
    private val mDataManager by inject<DataManager>()
    /**
     * Holds the beacon subscription so that onDestroy can dispose it instead of letting it outlive
     * the activity.
     */
    private val mDisposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_exhibition_list
        )

        // 從 Intent 中讀取展覽資料
        val data =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                // On API 33 and later the typed overload is used; older versions use the
                // deprecated untyped call with a nullable cast. A missing extra gives null, which
                // skips data loading and beacon watching but still wires the back button and runs
                // the animation.
                intent.getParcelableExtra(
                    "exhibition",
                    ExhibitionsItem::class.java
                )
            else
                @Suppress("DEPRECATION") intent.getParcelableExtra(
                    "exhibition"
                ) as ExhibitionsItem?

        // 如果有讀到展覽資料,將它顯示到畫面上
        if (data != null) {
            // A null title is logged as an empty string.
            FirebaseAnalyticsManager.logEvent("展覽", "name", data.title ?: "")
            initData(data)

            // 用 rx 監測收到的 beacon message
            val disposable = beaconManager.observable.subscribe(
                { beacon ->
                    // 確認這個 beacon 有沒有在資料庫中存在
                    val dataBeacon = mDataManager.getBeacon(
                        beacon.id2.toString(),
                        beacon.id3.toString()
                    )

                    // 如果有的話顯示這個位置
                    if (dataBeacon != null
                        && dataBeacon.collection?.exhibition_id == data.exhibition_id
                        && dataBeacon.binding_type == "collection"
                    ) {
                        FirebaseAnalyticsManager.logEvent(
                            "Beacon推播訊息",
                            "message", dataBeacon.message?.content ?: ""
                        )
                        // The null-collection exit is reached only when both exhibition ids are
                        // null. It leaves the bar unchanged for that emission.
                        showNotification(dataBeacon.collection ?: return@subscribe)
                    } else {
                        // An unknown beacon, a collection from another exhibition, or a
                        // non-collection binding all hide the bar, so it reflects only the latest
                        // beacon.
                        hideNotification()
                    }
                },
                {
                    // do nothing
                }
            )
            // The error consumer is empty, so an upstream error ends the subscription without any
            // visible effect.
            mDisposables.add(disposable)
        }

        // 設置 Title Bar 的回上一頁按鈕
        mViewBinding.titleBar.btnBack.setOnClickListener { finish() }

        // 執行 UI 進場動畫
        startOpeningAnimation()
    }

    override fun onDestroy() {
        // Disposing before super.onDestroy stops beacon callbacks from reaching the views during
        // teardown.
        mDisposables.clear()
        super.onDestroy()
    }

    /** 顯示展覽資料到 UI 上 */
    private fun initData(data: ExhibitionsItem) {
        // Title Bar 顯示標題
        mViewBinding.titleBar.txtTitleBarTitle.text = data.title

        // 顯示展覽內容
        mViewBinding.intro.txtTime.text = data.time
        // Each place becomes its name plus any non-null room sections joined by "-". For example,
        // a place "A" with sections 2 and 3 gives "A / 2-3", and a place without sections gives
        // just "A". Null places give an empty list.
        val location = data.places?.map {
            val section = it.rooms?.mapNotNull { it.section } ?: emptyList()
            "${it.name}${if (section.isNotEmpty()) " / ${section.joinToString("-")}" else ""}"
        } ?: mutableListOf()

        // An empty location list hides both the label and the value row.
        if (location.isNotEmpty()) {
            mViewBinding.intro.txtLocation.text = location.joinToString("、")
        } else {
            mViewBinding.intro.txtLocationTit.visibility = View.GONE
            mViewBinding.intro.txtLocation.visibility = View.GONE
        }

        // Null or empty curators hide both the label and the value.
        if (!data.curators.isNullOrEmpty())
            mViewBinding.intro.txtArt.text = data.curators
        else {
            mViewBinding.intro.txtArtTit.visibility = View.GONE
            mViewBinding.intro.txtArt.visibility = View.GONE
        }

        if (!data.artists.isNullOrEmpty())
            // Five full-width spaces are prepended to the artist text.
            mViewBinding.intro.txtArtist.text = "　　　　　" + data.artists
        else {
            mViewBinding.intro.txtArtistTit.visibility = View.GONE
            mViewBinding.intro.txtArtist.visibility = View.GONE
        }

        mViewBinding.intro.txtIntro.text = data.introduction

        val adapter = CollectionListAdapter()
        mViewBinding.list.adapter = adapter

        // 從資料庫撈出所有展件資料
        val collections = mDataManager.getAllCollections()?.filter { it.exhibition_id == data.exhibition_id }

        // Only collections whose exhibition_id equals this exhibition's are passed. If
        // getAllCollections returns null, null is handed to setData.
        adapter.setData(collections)
        // List 進場動畫比其他 UI 慢一些
        mViewBinding.root.postDelayed({ mViewBinding.list.visibility = View.VISIBLE }, 1000L)
    }

    private fun showNotification(data: CollectionsItem) {
        // 顯示通知棒
        mViewBinding.notificationBar.root.visibility = View.VISIBLE

        // The background animation starts only when the background is an AnimationDrawable.
        val background = mViewBinding.notificationBar.root.background
        (background as? AnimationDrawable)?.start()

        // 把這次要顯示的 Beacon 訊息內容放到通知棒上
        mViewBinding.notificationBar.tvNotification.text = data.title
        // Both listeners are rebound on every call, so the buttons always act on the most recently
        // matched collection.
        mViewBinding.notificationBar.btnNotificationClose.setOnClickListener {
            hideNotification()
        }

        mViewBinding.notificationBar.btnNotificationGo.setOnClickListener {
            goDetailPage(data)
            FirebaseAnalyticsManager.logEvent("Beacon推播訊息", "collection", data.title ?: "")
        }
    }

    private fun hideNotification() {
        // 停止跑馬燈動畫、清除資料與畫面
        (mViewBinding.notificationBar.root.background as? AnimationDrawable)?.stop()
        mViewBinding.notificationBar.tvNotification.text = null
        mViewBinding.notificationBar.root.visibility = View.GONE
        // Clearing the listeners drops the closures that hold the last collection.
        mViewBinding.notificationBar.btnNotificationClose.setOnClickListener(null)
        mViewBinding.notificationBar.btnNotificationGo.setOnClickListener(null)
    }

    private fun goDetailPage(data: CollectionsItem) {
        val intent = Intent(this, ExhibitionDetailActivity::class.java)
        // 把展件資料傳到展覽詳情頁
        intent.putExtra("exhibition", data)
        startActivity(intent)
    }

    private fun startOpeningAnimation() {
        // Header 上滑進場
        mViewBinding.titleBar.root.slideInFromTop(600, 150)
        mViewBinding.titleBar.txtTitleBarTitle.zoomIn(600, 150)

        // 展覽介紹 Fade In 進場
        mViewBinding.intro.root.alpha = 0f
        // The intro's alpha was set to 0 on the line above so it stays invisible until this fade
        // runs.
        mViewBinding.intro.root.fadeIn(1800, 700)
    }
}
