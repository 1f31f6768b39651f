/*
 * Shows one level per ViewPager page, with that level's index, title and subtitle and an entry
 * button that opens LevelMapActivity with the level as a parcelable. onCreate builds the pager
 * first, then sets up the text views, fills page 1, fades the texts in and finally shows the
 * first-run guide. Pager page p maps to viewModel.data[p - 1]. Page 0 holds no level, and
 * selecting it finishes the activity. mCurrentPosition is shared between setDataByPosition and the
 * scroll listener, and the "guide2" preference decides whether the guide appears.
 */
package com.quadenor.museum.ui.level

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.quadenor.museum.BaseActivity
import com.quadenor.museum.R
import com.quadenor.museum.databinding.ActivityLevelBinding
import com.quadenor.museum.extension.fadeIn
import com.quadenor.museum.utils.CHINESE_FONT_STYLE_LIGHT
import com.quadenor.museum.utils.CHINESE_FONT_STYLE_SEMIBOLD
import com.quadenor.museum.utils.ENGLISH_FONT_STYLE_LIGHT
import com.quadenor.museum.utils.ENGLISH_FONT_STYLE_MEDIUM
import com.quadenor.museum.utils.addFactory
import org.koin.androidx.viewmodel.ext.android.getViewModel

class LevelActivity : BaseActivity() {

    private lateinit var mViewBinding: ActivityLevelBinding
    /**
     * Lazy, so the Koin view model is first resolved when initPager reads its image list during
     * onCreate.
     */
    private val viewModel by lazy { getViewModel<LevelViewModel>() }
    /**
     * Last page passed to setDataByPosition; the scroll listener checks it so offsets are reset
     * only after page 1 has been selected.
     */
    private var mCurrentPosition: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_level)
        mViewBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_level
        )

        mViewBinding.root.setOnTouchListener { v, event -> false }
        initPager()
        // setFactory runs before setDataByPosition so the three views are configured before their
        // first text arrives.
        setFactory()
        setDataByPosition(1)
        startOpeningAnimation()
        // Runs after the fade-in is started because on first run it hides the same texts again.
        initGuide()
    }



    private fun setFactory() {

        mViewBinding.apply {
            // Each view gets a colour, start gravity, a size from dimens, and an English and a
            // Chinese font style.
            txtIndex.addFactory(this@LevelActivity, Color.parseColor("#636363"), Gravity.START,
                resources.getDimension(R.dimen.textSize_175), ENGLISH_FONT_STYLE_LIGHT, CHINESE_FONT_STYLE_LIGHT
            )
            txtTitle.addFactory(this@LevelActivity, Color.BLACK, Gravity.START, resources.getDimension(R.dimen.textSize_200),
                ENGLISH_FONT_STYLE_MEDIUM, CHINESE_FONT_STYLE_SEMIBOLD)
            txtSubtitle.addFactory(this@LevelActivity, Color.BLACK, Gravity.START, resources.getDimension(R.dimen.textSize_140), ENGLISH_FONT_STYLE_LIGHT, CHINESE_FONT_STYLE_LIGHT)
        }
    }

    private fun initPager() {
        val list = ArrayList<String>()
        for (item in viewModel.collectionImageList) {
            // getIdentifier returns 0 for a drawable name that does not exist, so such an entry
            // becomes "0"; the adapter receives resource IDs as strings.
            list.add(resources.getIdentifier( item, "drawable", packageName).toString())
        }

        mViewBinding.levelPager.adapter = LevelPager(this@LevelActivity, list)
        // Starts on page 1 so that page 0 sits to the left as a swipe-back target.
        mViewBinding.levelPager.currentItem = 1
        mViewBinding.levelPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // 處理LevelLayout左右滑動時的位移
                if (position == 0) {
                    mViewBinding.apply {
                        // While dragging between pages 0 and 1, position is 0 and the offset runs
                        // from 0 to 1; offset 0.25 on a 1000px-wide layout gives translationX 750,
                        // so the layout and background slide with the swipe.
                        levelLayout.translationX = levelLayout.width.times(1 - positionOffset)
                        ivBackground.translationX = ivBackground.width.times(1 - positionOffset)
                    }
                } else if (position == 1 && mCurrentPosition == 1) {
                    mViewBinding.apply {
                        // Back on page 1, this clears the offset left by an abandoned swipe; the
                        // check avoids rewriting it on every scroll frame.
                        if (levelLayout.translationX != 0F) {
                            levelLayout.translationX = 0F
                            ivBackground.translationX = 0F
                        }
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    // Swiping fully to the empty page 0 closes the activity.
                    finish()
                } else {
                    // 切換頁面後更新資料
                    mViewBinding.txtIndex.setText("")
                    mViewBinding.txtTitle.setText("")
                    mViewBinding.txtSubtitle.setText("")
                    setDataByPosition(position)
                }
            }
        })
        // The pager stays hidden until 300 ms after its adapter, current item and listener are
        // set.
        mViewBinding.levelPager.postDelayed({mViewBinding.levelPager.visibility = View.VISIBLE}, 300L) // 顯示視圖
    }

    private fun setDataByPosition(position: Int) {
        mCurrentPosition = position
        val dataIndex = position - 1
        // Page 0 only records the position, because no level comes before data index 0.
        if (dataIndex < 0) return
        // 設置文字
        mViewBinding.txtIndex.setText("#${dataIndex + 1}")
        mViewBinding.txtTitle.setText(viewModel.data[dataIndex].title)
        mViewBinding.txtSubtitle.setText(viewModel.data[dataIndex].sub_title)

        // 設置按鈕
        mViewBinding.btnEntry.setOnClickListener {

            (Intent(this, LevelMapActivity::class.java)).apply {
                val bundle = Bundle()
                bundle.putParcelable("levelsitem", viewModel.data[dataIndex])
                putExtras(bundle)
                startActivity(this)
            }
        }

        // 設置引導頁
        mViewBinding.guide.apply {
            // The guide's view3 mirrors the current level title, so the title shown in step 2
            // follows the selected page.
            view3.text = viewModel.data[dataIndex].title
        }
    }

    private fun startOpeningAnimation() {
        mViewBinding.apply {
            // 先隱藏再淡入
            listOf(txtTitle, txtSubtitle, txtIndex).forEach {
                // Alpha is set to 0 first so every fade starts from invisible.
                it.alpha = 0f
                it.fadeIn(500,650)
            }
        }
    }

    // 設置新手導覽
    private fun initGuide() {
        mViewBinding.guide.apply {
            btnGuideClose.visibility = View.INVISIBLE
            // An empty "guide2" value means the guide has not been completed. The main texts are
            // hidden while the guide is shown.
            if (getLevelSharePre(this@LevelActivity) == "") {
                mViewBinding.txtIndex.visibility = View.INVISIBLE
                mViewBinding.txtTitle.visibility = View.INVISIBLE
                mViewBinding.txtSubtitle.visibility = View.INVISIBLE
                layoutGuide.visibility = View.VISIBLE
                layoutGuide.fadeIn(200, 0)
                view1.fadeIn(500, 500)

            }
        }
        // guideStep lives in the listener's closure; the first tap raises it to 2.
        var guideStep = 1
        mViewBinding.guide.layoutGuide.setOnClickListener {
            guideStep++
            if (guideStep == 2) {
                // Taps are blocked while the step's views fade in and are re-enabled after 1200
                // ms, so quick taps cannot skip a step.
                mViewBinding.guide.layoutGuide.isClickable =false
                mViewBinding.guide.view2.fadeIn(500, 0)
                mViewBinding.guide.view3.fadeIn(500, 0)
                mViewBinding.guide.view4.fadeIn(500, 0)
                mViewBinding.guide.layoutGuide.postDelayed({mViewBinding.guide.layoutGuide.isClickable =true}, 1200)
            } else if (guideStep == 3) {
                mViewBinding.guide.layoutGuide.isClickable =false
                mViewBinding.guide.view5.fadeIn(500, 0)
                mViewBinding.guide.view6.fadeIn(500, 1000)
                mViewBinding.guide.layoutGuide.postDelayed({mViewBinding.guide.layoutGuide.isClickable =true}, 1200)
            } else {
                // The third tap makes guideStep 4. It closes the guide and stores "1", so later
                // launches find a non-empty value and skip the guide.
                mViewBinding.guide.layoutGuide.visibility = View.GONE
                mViewBinding.txtIndex.visibility = View.VISIBLE
                mViewBinding.txtTitle.visibility = View.VISIBLE
                mViewBinding.txtSubtitle.visibility = View.VISIBLE
                setLevelSharePre(this@LevelActivity, "1")
            }
        }
    }

    /**
     * Reads the default shared preferences and returns "" when "guide2" was never written.
     */
    private fun getLevelSharePre(context: Context): String? {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        return prefs.getString("guide2", "")
    }

    fun setLevelSharePre(context: Context, s: String) {
        val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
        editor.putString("guide2", s)
        editor.apply()
    }
}

/**
 * Same string as the bundle key used in setDataByPosition.
 */
const val INTENT_LEVELSITEM = "levelsitem"
