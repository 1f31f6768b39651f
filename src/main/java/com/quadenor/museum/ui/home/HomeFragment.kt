/*
 * Drives the home screen: a horizontally snapping pager of exhibition images, the title texts and
 * list button for the current page, a six-dot width indicator, startup dialogs and a first-run
 * guide overlay. onCreateView builds the binding, pager and text factories and shows page 0. After
 * that, PagerScrollListener calls back into setDataByPosition, animation and the scale methods
 * when a drag starts or scrolling stops. onViewCreated shows the daily flip-card dialog, then
 * either the version alert, which leads on to the privacy alert, or the privacy alert directly.
 * Guide progress is kept in default shared preferences under guide1, while the flip-card and
 * privacy flags go through AppPrefManager.
 */
package com.quadenor.museum.ui.home

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.viewpager2.widget.ViewPager2
import com.quadenor.museum.BaseFragment
import com.quadenor.museum.MainActivity
import com.quadenor.museum.R
import com.quadenor.museum.animation.ResizeWidthAnimation
import com.quadenor.museum.databinding.FragmentHomeBinding
import com.quadenor.museum.dialog.FlipCardDialogFragment
import com.quadenor.museum.extension.fadeIn
import com.quadenor.museum.model.ExhibitionsItem
import com.quadenor.museum.ui.home.list.ExhibitionListActivity
import com.quadenor.museum.ui.show.ShowActivity
import com.quadenor.museum.utils.AppPrefManager
import com.quadenor.museum.utils.CHINESE_FONT_STYLE_LIGHT
import com.quadenor.museum.utils.CHINESE_FONT_STYLE_SEMIBOLD
import com.quadenor.museum.utils.ENGLISH_FONT_STYLE_BOLD
import com.quadenor.museum.utils.ENGLISH_FONT_STYLE_LIGHT
import com.quadenor.museum.utils.PAGE_GUIDE
import com.quadenor.museum.utils.addFactory
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Keys for intent extras; INTENT_EXHIBITION has the same text as the key this file's list intent
 * uses.
 */
const val INTENT_EXHIBITION = "exhibition"
const val INTENT_COLLECTION = "collection"

/**
 * Target widths for the six indicator dots: WIDTH_LONG marks the current page, WIDTH_MID its
 * neighbouring pages and WIDTH_SHORT every other dot.
 */
const val WIDTH_SHORT = 40
const val WIDTH_MID = 80
const val WIDTH_LONG = 120

class HomeFragment : BaseFragment() {
    /**
     * Set in onCreateView, and every other method reads it, so none of them may run before the
     * view is created.
     */
    private lateinit var mViewBinding: FragmentHomeBinding
    /**
     * Both delegates are resolved by Koin on first access, not when the fragment is constructed.
     */
    private val viewModel: HomeViewModel by viewModel()
    private val mPrefManager: AppPrefManager by inject()
    /**
     * Holds whichever alert was shown last; each alert overwrites it.
     */
    private var dialog: AlertDialog? = null
    var adapterPager: ViewPager2? = null

    /**
     * setFactory runs before setDataByPosition(0) so the three text views are set up through
     * addFactory before they get their first texts. The guide's button and overlay handlers are
     * attached in setDataByPosition and initGuide.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mViewBinding = FragmentHomeBinding.inflate(inflater, container, false)
        // Lets the data binding follow this fragment's lifecycle.
        mViewBinding.setLifecycleOwner(this)
        initPager()
        setFactory()
        setDataByPosition(0)
        mViewBinding.btnGoShow.setOnClickListener { goShowPage() }
        mViewBinding.btnGoShow2.setOnClickListener { goGuidePage() }
        initGuide()
        return mViewBinding.root
    }


    companion object {
        fun newInstance() = HomeFragment()
    }

    /**
     * The dialogs wait until the view exists. An empty stored version counts as no earlier
     * version, so only a non-empty value that differs from getAppVersionName, for example "3.1.2"
     * against "3.1.3", shows the version alert. That alert's ok button leads on to the privacy
     * alert, so the privacy alert is reached on both paths.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showFlipingCardDialog()

        val lastAppVersion = viewModel.lastAppVersion
        if (lastAppVersion != "" && getAppVersionName() != lastAppVersion) {
            showVersionAlert()
        }else{
            showPrivacyAlert()
        }
    }

    fun getAppVersionCode(): Int {
        return 23
    }

    /**
     * The fixed name that onViewCreated compares against viewModel.lastAppVersion.
     */
    fun getAppVersionName(): String {
        return "3.1.3"
    }

    /**
     * Gives each text view its color, start gravity, a size from dimension resources, and an
     * English and a Chinese font style. The title gets the bold pair; subtitle and type get the
     * light pair.
     */
    private fun setFactory() {
        mViewBinding.txtTitle.addFactory(
            requireContext(),
            Color.BLACK,
            Gravity.START,
            resources.getDimension(R.dimen.textSize_240),
            ENGLISH_FONT_STYLE_BOLD,
            CHINESE_FONT_STYLE_SEMIBOLD
        )
        mViewBinding.txtSubtitle.addFactory(
            requireContext(),
            Color.BLACK,
            Gravity.START,
            resources.getDimension(R.dimen.textSize_150),
            ENGLISH_FONT_STYLE_LIGHT,
            CHINESE_FONT_STYLE_LIGHT
        )
        mViewBinding.txtType.addFactory(
            requireContext(),
            Color.BLACK,
            Gravity.START,
            resources.getDimension(R.dimen.textSize_140),
            ENGLISH_FONT_STYLE_LIGHT,
            CHINESE_FONT_STYLE_LIGHT
        )

    }

    /**
     * A horizontal LinearLayoutManager with a PagerSnapHelper makes the RecyclerView settle on one
     * page per swipe. The indicator count comes from exhibitionImageList, which leaves out
     * exhibitions without a first image name, so it can be lower than the number of pages the
     * adapter holds.
     */
    private fun initPager() {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mViewBinding.imgPager.layoutManager = layoutManager
        val adapter = ImagePagerAdapter()
        mViewBinding.imgPager.adapter = adapter
        adapter.setData(viewModel.data)
        val helper = PagerSnapHelper()
        helper.attachToRecyclerView(mViewBinding.imgPager)
        val exCount = viewModel.exhibitionImageList.size
        // Marks page 1 of exCount before any scroll has happened.
        animation(exCount, 1)

        // Children exist only after layout, so the first page's image is scaled up after 300 ms;
        // if no child is attached by then, the step is skipped.
        mViewBinding.imgPager.postDelayed({
            val view = layoutManager.getChildAt(0)
            if (null == view) {
                return@postDelayed
            }
            val imgView: View? = view.findViewById(R.id.img_art)
            imgView?.let {
                startScaleUpAnim(imgView)
            }
        }, 300)

        // From here on, page changes arrive through this listener.
        mViewBinding.imgPager.addOnScrollListener(PagerScrollListener(layoutManager, this, exCount))

    }

    /**
     * Shrinks a page image to 90% over 150 ms while the pager is dragged; startScaleUpAnim brings
     * it back to full size when scrolling stops.
     */
    fun startScaleDownAnim(view: View) {
        val animator = view.animate()
        animator.scaleX(0.9f)
        animator.scaleY(0.9f)
        animator.duration = 150
        animator.start()
    }

    fun startScaleUpAnim(view: View) {
        val animator = view.animate()
        animator.scaleX(1.0f)
        animator.scaleY(1.0f)
        animator.duration = 150
        animator.start()
    }

    /**
     * Fills the texts for the page at position and points the list button at it. It is called with
     * 0 from onCreateView and with the first visible position each time scrolling stops.
     */
    fun setDataByPosition(position: Int) {
        if (viewModel.data.isEmpty()) {
            return
        }
        // position must be a valid index; the check above only covers a list with no items.
        mViewBinding.txtTitle.setText(viewModel.data[position].full_title)
        mViewBinding.txtSubtitle.setText(viewModel.data[position].sub_title)
        mViewBinding.txtType.setText(viewModel.data[position].type)
        // The handler keeps position, not the item, and reads viewModel.data again on click, so it
        // opens whatever item is at that index at that moment.
        mViewBinding.btnGoList.setOnClickListener(View.OnClickListener { v: View? ->
            val intent = Intent(context, ExhibitionListActivity::class.java)
            intent.putExtra("exhibition", viewModel.data[position])
            startActivity(intent)
        })

        // Closing the guide saves level "1", which makes getLevelSharePre non-empty, so initGuide
        // skips the overlay next time.
        mViewBinding.guide.btnGuideClose.setOnClickListener { v->
            mViewBinding.guide.layoutGuide.visibility = View.GONE
            setLevelSharePre(requireActivity(), "1")
        }
    }


    private fun goShowPage() {
        startActivity(Intent(activity, ShowActivity::class.java))
    }

    /**
     * The cast throws unless the host activity is MainActivity. The page switch is immediate,
     * without smooth scrolling.
     */
    private fun goGuidePage() {
        (activity as MainActivity).mViewBinding.viewPager.setCurrentItem(PAGE_GUIDE, false)
    }


    /**
     * The switch picks the layout for the number of exhibitions and calls the matching
     * exN(current); counts outside 1 to 6 leave the indicator unchanged. For example, 4 exhibitions
     * at current 4 run ex4(4), giving widths 40, 40, 40, 80, 120, 40.
     */
    fun animation(exhibitionCount: Int, current: Int) {
        when (exhibitionCount) {
            1 -> ex1()
            2 -> ex2(current)
            3 -> ex3(current)
            4 -> ex4(current)
            5 -> ex5(current)
            6 -> ex6(current)
        }


    }

    /**
     * A single page uses only dot 3 as the long marker, so current is not needed.
     */
    private fun ex1() {
        resizeWidth(mViewBinding.anim.point1, WIDTH_SHORT)
        resizeWidth(mViewBinding.anim.point2, WIDTH_SHORT)
        resizeWidth(mViewBinding.anim.point3, WIDTH_LONG)
        resizeWidth(mViewBinding.anim.point4, WIDTH_SHORT)
        resizeWidth(mViewBinding.anim.point5, WIDTH_SHORT)
        resizeWidth(mViewBinding.anim.point6, WIDTH_SHORT)
    }

    /**
     * Two pages use dots 3 and 4: the current page's dot is long and the other is mid, so i = 2
     * gives 40, 40, 80, 120, 40, 40. Any other i leaves the widths as they were, as in every exN.
     */
    private fun ex2(i: Int) {
        when (i) {
            1 -> {
                resizeWidth(mViewBinding.anim.point1, WIDTH_SHORT)
                resizeWidth(mViewBinding.anim.point2, WIDTH_SHORT)
                resizeWidth(mViewBinding.anim.point3, WIDTH_LONG)
                resizeWidth(mViewBinding.anim.point4, WIDTH_MID)
                resizeWidth(mViewBinding.anim.point5, WIDTH_SHORT)
                resizeWidth(mViewBinding.anim.point6, WIDTH_SHORT)
            }
            2 -> {
                resizeWidth(mViewBinding.anim.point1, WIDTH_SHORT)
                resizeWidth(mViewBinding.anim.point2, WIDTH_SHORT)
                resizeWidth(mViewBinding.anim.point3, WIDTH_MID)
                resizeWidth(mViewBinding.anim.point4, WIDTH_LONG)
                resizeWidth(mViewBinding.anim.point5, WIDTH_SHORT)
                resizeWidth(mViewBinding.anim.point6, WIDTH_SHORT)
            }
        }
    }

    /**
     * Three pages use dots 3 to 5. The current dot is long and only its neighbours inside that
     * range are mid, so i = 1 leaves dot 5 short.
     */
    private fun ex3(i: Int) {
        when (i) {
            1 -> {
                resizeWidth(mViewBinding.anim.point1, WIDTH_SHORT)
                resizeWidth(mViewBinding.anim.point2, WIDTH_SHORT)
                resizeWidth(mViewBinding.anim.point3, WIDTH_LONG)
                resizeWidth(mViewBinding.anim.point4, WIDTH_MID)
                resizeWidth(mViewBinding.anim.point5, WIDTH_SHORT)
                resizeWidth(mViewBinding.anim.point6, WIDTH_SHORT)
            }
            2 -> {
                resizeWidth(mViewBinding.anim.point1, WIDTH_SHORT)
                resizeWidth(mViewBinding.anim.point2, WIDTH_SHORT)
                resizeWidth(mViewBinding.anim.point3, WIDTH_MID)
                resizeWidth(mViewBinding.anim.point4, WIDTH_LONG)
                resizeWidth(mViewBinding.anim.point5, WIDTH_MID)
                resizeWidth(mViewBinding.anim.point6, WIDTH_SHORT)
            }
            3 -> {
                resizeWidth(mViewBinding.anim.point1, WIDTH_SHORT)
                resizeWidth(mViewBinding.anim.point2, WIDTH_SHORT)
                resizeWidth(mViewBinding.anim.point3, WIDTH_SHORT)
                resizeWidth(mViewBinding.anim.point4, WIDTH_MID)
                resizeWidth(mViewBinding.anim.point5, WIDTH_LONG)
                resizeWidth(mViewBinding.anim.point6, WIDTH_SHORT)
            }
        }
    }

    /**
     * Four pages use dots 2 to 5, so dots 1 and 6 stay short in every case.
     */
    private fun ex4(i: Int) {
        when (i) {
            1 -> {
                resizeWidth(mViewBinding.anim.point1, WIDTH_SHORT)
                resizeWidth(mViewBinding.anim.point2, WIDTH_LONG)
                resizeWidth(mViewBinding.anim.point3, WIDTH_MID)
                resizeWidth(mViewBinding.anim.point4, WIDTH_SHORT)
                resizeWidth(mViewBinding.anim.point5, WIDTH_SHORT)
                resizeWidth(mViewBinding.anim.point6, WIDTH_SHORT)
            }
            2 -> {
                resizeWidth(mViewBinding.anim.point1, WIDTH_SHORT)
                resizeWidth(mViewBinding.anim.point2, WIDTH_MID)
                resizeWidth(mViewBinding.anim.point3, WIDTH_LONG)
                resizeWidth(mViewBinding.anim.point4, WIDTH_MID)
                resizeWidth(mViewBinding.anim.point5, WIDTH_SHORT)
                resizeWidth(mViewBinding.anim.point6, WIDTH_SHORT)
            }
            3 -> {
                resizeWidth(mViewBinding.anim.point1, WIDTH_SHORT)
                resizeWidth(mViewBinding.anim.point2, WIDTH_SHORT)
                resizeWidth(mViewBinding.anim.point3, WIDTH_MID)
                resizeWidth(mViewBinding.anim.point4, WIDTH_LONG)
                resizeWidth(mViewBinding.anim.point5, WIDTH_MID)
                resizeWidth(mViewBinding.anim.point6, WIDTH_SHORT)
            }
            4 -> {
                resizeWidth(mViewBinding.anim.point1, WIDTH_SHORT)
                resizeWidth(mViewBinding.anim.point2, WIDTH_SHORT)
                resizeWidth(mViewBinding.anim.point3, WIDTH_SHORT)
                resizeWidth(mViewBinding.anim.point4, WIDTH_MID)
                resizeWidth(mViewBinding.anim.point5, WIDTH_LONG)
                resizeWidth(mViewBinding.anim.point6, WIDTH_SHORT)
            }
        }
    }

    /**
     * Five pages use dots 1 to 5, so dot 6 stays short even when i = 5.
     */
    private fun ex5(i: Int) {
        when (i) {
            1 -> {
                resizeWidth(mViewBinding.anim.point1, WIDTH_LONG)
                resizeWidth(mViewBinding.anim.point2, WIDTH_MID)
                resizeWidth(mViewBinding.anim.point3, WIDTH_SHORT)
                resizeWidth(mViewBinding.anim.point4, WIDTH_SHORT)
                resizeWidth(mViewBinding.anim.point5, WIDTH_SHORT)
                resizeWidth(mViewBinding.anim.point6, WIDTH_SHORT)
            }
            2 -> {
                resizeWidth(mViewBinding.anim.point1, WIDTH_MID)
                resizeWidth(mViewBinding.anim.point2, WIDTH_LONG)
                resizeWidth(mViewBinding.anim.point3, WIDTH_MID)
                resizeWidth(mViewBinding.anim.point4, WIDTH_SHORT)
                resizeWidth(mViewBinding.anim.point5, WIDTH_SHORT)
                resizeWidth(mViewBinding.anim.point6, WIDTH_SHORT)
            }
            3 -> {
                resizeWidth(mViewBinding.anim.point1, WIDTH_SHORT)
                resizeWidth(mViewBinding.anim.point2, WIDTH_MID)
                resizeWidth(mViewBinding.anim.point3, WIDTH_LONG)
                resizeWidth(mViewBinding.anim.point4, WIDTH_MID)
                resizeWidth(mViewBinding.anim.point5, WIDTH_SHORT)
                resizeWidth(mViewBinding.anim.point6, WIDTH_SHORT)
            }
            4 -> {
                resizeWidth(mViewBinding.anim.point1, WIDTH_SHORT)
                resizeWidth(mViewBinding.anim.point2, WIDTH_SHORT)
                resizeWidth(mViewBinding.anim.point3, WIDTH_MID)
                resizeWidth(mViewBinding.anim.point4, WIDTH_LONG)
                resizeWidth(mViewBinding.anim.point5, WIDTH_MID)
                resizeWidth(mViewBinding.anim.point6, WIDTH_SHORT)
            }
            5 -> {
                resizeWidth(mViewBinding.anim.point1, WIDTH_SHORT)
                resizeWidth(mViewBinding.anim.point2, WIDTH_SHORT)
                resizeWidth(mViewBinding.anim.point3, WIDTH_SHORT)
                resizeWidth(mViewBinding.anim.point4, WIDTH_MID)
                resizeWidth(mViewBinding.anim.point5, WIDTH_LONG)
                resizeWidth(mViewBinding.anim.point6, WIDTH_SHORT)
            }
        }
    }

    /**
     * Six pages use all six dots: page i's dot is long, and dots i - 1 and i + 1 are mid where
     * they exist.
     */
    private fun ex6(i: Int) {
        when (i) {
            1 -> {
                resizeWidth(mViewBinding.anim.point1, WIDTH_LONG)
                resizeWidth(mViewBinding.anim.point2, WIDTH_MID)
                resizeWidth(mViewBinding.anim.point3, WIDTH_SHORT)
                resizeWidth(mViewBinding.anim.point4, WIDTH_SHORT)
                resizeWidth(mViewBinding.anim.point5, WIDTH_SHORT)
                resizeWidth(mViewBinding.anim.point6, WIDTH_SHORT)
            }
            2 -> {
                resizeWidth(mViewBinding.anim.point1, WIDTH_MID)
                resizeWidth(mViewBinding.anim.point2, WIDTH_LONG)
                resizeWidth(mViewBinding.anim.point3, WIDTH_MID)
                resizeWidth(mViewBinding.anim.point4, WIDTH_SHORT)
                resizeWidth(mViewBinding.anim.point5, WIDTH_SHORT)
                resizeWidth(mViewBinding.anim.point6, WIDTH_SHORT)
            }
            3 -> {
                resizeWidth(mViewBinding.anim.point1, WIDTH_SHORT)
                resizeWidth(mViewBinding.anim.point2, WIDTH_MID)
                resizeWidth(mViewBinding.anim.point3, WIDTH_LONG)
                resizeWidth(mViewBinding.anim.point4, WIDTH_MID)
                resizeWidth(mViewBinding.anim.point5, WIDTH_SHORT)
                resizeWidth(mViewBinding.anim.point6, WIDTH_SHORT)
            }
            4 -> {
                resizeWidth(mViewBinding.anim.point1, WIDTH_SHORT)
                resizeWidth(mViewBinding.anim.point2, WIDTH_SHORT)
                resizeWidth(mViewBinding.anim.point3, WIDTH_MID)
                resizeWidth(mViewBinding.anim.point4, WIDTH_LONG)
                resizeWidth(mViewBinding.anim.point5, WIDTH_MID)
                resizeWidth(mViewBinding.anim.point6, WIDTH_SHORT)
            }
            5 -> {
                resizeWidth(mViewBinding.anim.point1, WIDTH_SHORT)
                resizeWidth(mViewBinding.anim.point2, WIDTH_SHORT)
                resizeWidth(mViewBinding.anim.point3, WIDTH_SHORT)
                resizeWidth(mViewBinding.anim.point4, WIDTH_MID)
                resizeWidth(mViewBinding.anim.point5, WIDTH_LONG)
                resizeWidth(mViewBinding.anim.point6, WIDTH_MID)
            }
            6 -> {
                resizeWidth(mViewBinding.anim.point1, WIDTH_SHORT)
                resizeWidth(mViewBinding.anim.point2, WIDTH_SHORT)
                resizeWidth(mViewBinding.anim.point3, WIDTH_SHORT)
                resizeWidth(mViewBinding.anim.point4, WIDTH_SHORT)
                resizeWidth(mViewBinding.anim.point5, WIDTH_MID)
                resizeWidth(mViewBinding.anim.point6, WIDTH_LONG)
            }
        }
    }

    /**
     * Animates from the view's current width to size over 200 ms. Before the first layout,
     * view.width is 0, so the call from initPager grows the dots from zero.
     */
    private fun resizeWidth(view: View, size: Int) {
        val anim = ResizeWidthAnimation(view, view.width, size)
        anim.setDuration(200)
        view.startAnimation(anim)
    }

    /**
     * Shows the dialog at most once per day, as recorded by mPrefManager, and not at all without
     * horoscope data. The flag is set right after show(), so dismissing the dialog still counts as
     * today's flip.
     */
    private fun showFlipingCardDialog() {
        if (viewModel.horoscopeData.isEmpty()) {
            return
        }
        val todayFlipped = mPrefManager.isFlipedCardToday()
        if (!todayFlipped) {
            FlipCardDialogFragment.getInstance(viewModel.horoscopeData) {
                // getExhibitionIndex returns -1 when no exhibition matches, and the > 0 test skips
                // that. It also skips index 0, so a match on the first page does not scroll. A
                // match at 3 scrolls there, and the scroll listener updates texts and indicator
                // once scrolling stops.
                val position = viewModel.getExhibitionIndex(it)
                if (position > 0) {
                    mViewBinding.imgPager.smoothScrollToPosition(position)
                }
            }
                .show(childFragmentManager, "flip_card")
            mPrefManager.setFlipedCardToday()
        }
    }

    /**
     * The custom title is empty, so only the message and the ok button show; ok opens the privacy
     * alert next.
     */
    private fun showVersionAlert() {
        val customTitle = TextView(context)
        customTitle.text = ""
        customTitle.textSize = 20.0f
        customTitle.isSingleLine = false
        customTitle.setTextColor(Color.BLACK)
        customTitle.setPadding(20, 20, 20, 20)
        val builder = AlertDialog.Builder(context)
        builder.setCustomTitle(customTitle)
        builder.setMessage(resources.getString(R.string.new_version_message))
        builder.setNegativeButton("ok") { dialogInterface, i ->
            showPrivacyAlert()
        }
        dialog = builder.create()
        dialog!!.show()
    }

    /**
     * Returns unless mPrefManager.isShowPrivacy() is true. setShowPrivacy() is called as soon as
     * the dialog is shown, not when ok is pressed.
     */
    private fun showPrivacyAlert() {
        if(!mPrefManager.isShowPrivacy()){
            return
        }


        val customTitle = TextView(context)
        customTitle.text = resources.getString(R.string.privacy_title)
        customTitle.textSize = 20.0f
        customTitle.isSingleLine = false
        customTitle.setTextColor(Color.BLACK)
        customTitle.setPadding(20, 20, 20, 20)
        val builder = AlertDialog.Builder(context)
        builder.setCustomTitle(customTitle)
        builder.setMessage(resources.getString(R.string.privacy_message))
        builder.setNegativeButton("ok") { dialogInterface, i ->
        }
        dialog = builder.create()
        dialog!!.show()
        mPrefManager.setShowPrivacy()
    }

    /**
     * Hides the close button and views 1 and 2, and shows the overlay only while no guide level is
     * saved. The overlay is unclickable during its fade-ins and becomes clickable again after 1200
     * ms, so early taps cannot skip a step.
     */
    private fun initGuide() {
        mViewBinding.guide.btnGuideClose.setVisibility(View.GONE)
        mViewBinding.guide.view1.setVisibility(View.GONE)
        mViewBinding.guide.view2.setVisibility(View.GONE)
        if (getLevelSharePre(requireActivity()) == "") {
            mViewBinding.guide.layoutGuide.visibility = View.VISIBLE
            mViewBinding.guide.layoutGuide.fadeIn(200, 0)
            mViewBinding.guide.layoutGuide.isClickable = false
            mViewBinding.guide.view3.fadeIn(500, 0)
            mViewBinding.guide.view4.fadeIn(500, 0)
            mViewBinding.guide.view5.fadeIn(500, 1000)
            mViewBinding.guide.layoutGuide.postDelayed({
                mViewBinding.guide.layoutGuide.isClickable = true
            }, 1200)
            mViewBinding.guide.btnGuideClose.setVisibility(View.VISIBLE)
        }

        // The guide's second step is already shown above, so a tap moves on from there
        var guideLevel = 2
        // guideLevel lives on in this closure between taps and is reset on each onCreateView. The
        // first tap makes it 3 and fades in views 6 and 7; the second makes it 4, hides the
        // overlay and saves level "1".
        mViewBinding.guide.layoutGuide.setOnClickListener { view ->
            guideLevel++
            when (guideLevel) {
                2 -> {
                    mViewBinding.guide.layoutGuide.isClickable = false
                    mViewBinding.guide.view3.fadeIn(500, 0)
                    mViewBinding.guide.view4.fadeIn(500, 0)
                    mViewBinding.guide.view5.fadeIn(500, 1000)
                    mViewBinding.guide.layoutGuide.postDelayed({
                        mViewBinding.guide.layoutGuide.isClickable = true
                    }, 1200)
                    mViewBinding.guide.btnGuideClose.setVisibility(View.VISIBLE)
                }

                3 -> {
                    mViewBinding.guide.layoutGuide.isClickable = false
                    mViewBinding.guide.view6.fadeIn(500, 0)
                    mViewBinding.guide.view7.fadeIn(500, 1000)
                    mViewBinding.guide.layoutGuide.postDelayed({
                        mViewBinding.guide.layoutGuide.isClickable = true
                    }, 1200)
                }

                else -> {
                    mViewBinding.guide.layoutGuide.visibility = View.GONE
                    setLevelSharePre(requireActivity(), "1")
                }
            }
        }
    }

    /**
     * Yields "" when guide1 has never been written, which initGuide reads as the guide not yet
     * finished.
     */
    private fun getLevelSharePre(context: Context): String? {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        return sharedPreferences.getString("guide1", "")
    }

    /**
     * apply() updates the in-memory preferences at once and writes them to disk in the background.
     */
    private fun setLevelSharePre(context: Context, level: String) {
        val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
        editor.putString("guide1", level)
        editor.apply()
    }
}
