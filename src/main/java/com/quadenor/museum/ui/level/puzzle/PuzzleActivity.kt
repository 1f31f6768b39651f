/*
 * Runs a drag-to-assemble puzzle: three image pieces start at random positions, and dragging one
 * within 50 px of its slot snaps it there and sets its flag in resultMap. When all three flags are
 * true, checkPass logs an analytics event, and setFactory swaps the board for the finished picture
 * after 800 ms and opens the tip dialog after 1500 ms. The slot positions are computed 100 ms
 * after onCreate, once views are measured, and the touch listener reads them. The info icon and
 * the dialog's close button switch between the tip and the board. The camera view receives the
 * activity's lifecycle and permission callbacks.
 */
package com.quadenor.museum.ui.level.puzzle

import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View

import androidx.databinding.DataBindingUtil

import com.quadenor.museum.BaseActivity
import com.quadenor.museum.R
import com.quadenor.museum.databinding.ActivityPuzzleBinding
import com.quadenor.museum.extension.dp2px
import com.quadenor.museum.ga.FirebaseAnalyticsManager
import com.quadenor.museum.model.LevelsItem
import com.quadenor.museum.model.TipItem

import kotlin.math.abs
import kotlin.random.Random

/**
 * 拼圖
 *
 */
class PuzzleActivity : BaseActivity() {
    private lateinit var mViewBinding: ActivityPuzzleBinding
    private lateinit var mLevel: LevelsItem
    /**
     * Screen size in pixels, used to centre the board and to compute each slot.
     */
    private var screenWidth = Resources.getSystem().displayMetrics.widthPixels
    private var screenHeight = Resources.getSystem().displayMetrics.heightPixels

    /**
     * Keys 1, 2 and 3 stand for imgFirst, imgSecond and imgLobby; true means that piece currently
     * sits in its slot. All three are seeded false in onCreate so checkPass sees every entry.
     */
    private var resultMap = mutableMapOf<Int, Boolean>()
    /** Set once setFactory has run, so the finished picture and tip are shown only once. */
    private var mPassed = false
    /**
     * Top-left pixel coordinates (x, y) where each piece snaps, filled in by the delayed block in
     * onCreate.
     */
    private lateinit var lobbyPosition: Pair<Int, Int>
    private lateinit var firstPosition: Pair<Int, Int>
    private lateinit var secondPosition: Pair<Int, Int>

    // Dragging a piece within 50px of its slot snaps it into place
    private var mOnTouchListener =
        View.OnTouchListener { view, event ->
            when (event.action) {
                // Only move events reposition pieces; down and up fall through but are still
                // consumed below.
                MotionEvent.ACTION_MOVE -> {
                    when (view.id) {
                        R.id.img_lobby -> {
                            // Compares the finger's screen position with the slot centre, the slot
                            // corner plus half the view size. With the slot at (300, 500) and a
                            // 200x100 view, the centre is (400, 550), so a finger at (430, 520) is
                            // within 50 on both axes and snaps.
                            if (abs(event.rawX - (lobbyPosition.first + view.width / 2)) < 50 &&
                                abs(event.rawY - (lobbyPosition.second + view.height / 2)) < 50
                            ) {
                                view.x = lobbyPosition.first.toFloat()
                                view.y = lobbyPosition.second.toFloat()
                                resultMap[3] = true

                                // This runs on every move event inside the snap range; setFactory
                                // and the pass event act on the first pass only.
                                if (checkPass()) {
                                    setFactory(mLevel.tip_object!!)
                                }
                            } else {
                                // Out of range, the piece is centred under the finger and its flag
                                // is cleared again, so dragging a placed piece away undoes its
                                // progress.
                                view.x = (event.rawX - view.width / 2)
                                view.y = (event.rawY - view.height / 2)
                                resultMap[3] = false
                            }
                        }

                        R.id.img_first -> {
                            if (abs(event.rawX - (firstPosition.first + view.width / 2)) < 50 &&
                                abs(event.rawY - (firstPosition.second + view.height / 2)) < 50
                            ) {
                                view.x = firstPosition.first.toFloat()
                                view.y = firstPosition.second.toFloat()
                                resultMap[1] = true
                                if (checkPass()) {
                                    setFactory(mLevel.tip_object!!)
                                }
                            } else {
                                view.x = (event.rawX - view.width / 2)
                                view.y = (event.rawY - view.height / 2)
                                resultMap[1] = false
                            }
                        }

                        R.id.img_second -> {
                            if (abs(event.rawX - (secondPosition.first + view.width / 2)) < 50 &&
                                abs(event.rawY - (secondPosition.second + view.height / 2)) < 50
                            ) {
                                view.x = secondPosition.first.toFloat()
                                view.y = secondPosition.second.toFloat()
                                resultMap[2] = true
                                if (checkPass()) {
                                    setFactory(mLevel.tip_object!!)
                                }
                            } else {
                                view.x = (event.rawX - view.width / 2)
                                view.y = (event.rawY - view.height / 2)
                                resultMap[2] = false
                            }
                        }

                        else -> {
                            view.x = (event.rawX - view.width / 2)
                            view.y = (event.rawY - view.height / 2)
                        }
                    }
                }
            }
            // Consuming every event keeps the move stream coming to the dragged view.
            return@OnTouchListener true
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_puzzle)
        // This binding supplies every view reference used below.
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_puzzle)
        resultMap[1] = false
        resultMap[2] = false
        resultMap[3] = false

        mViewBinding.imgFirst.setOnTouchListener(mOnTouchListener)
        // Start positions are random pixel values inside dp ranges, with the upper bound
        // exclusive; the horizontal ranges (5–100, 80–200, 150–300 dp) stagger the pieces left to
        // right.
        mViewBinding.imgFirst.x = Random.nextInt(dp2px(5), dp2px(100)).toFloat()
        mViewBinding.imgFirst.y = Random.nextInt(dp2px(15), dp2px(300)).toFloat()

        mViewBinding.imgSecond.setOnTouchListener(mOnTouchListener)
        mViewBinding.imgSecond.x = Random.nextInt(dp2px(80), dp2px(200)).toFloat()
        mViewBinding.imgSecond.y = Random.nextInt(dp2px(15), dp2px(300)).toFloat()

        mViewBinding.imgLobby.setOnTouchListener(mOnTouchListener)
        mViewBinding.imgLobby.x = Random.nextInt(dp2px(150), dp2px(300)).toFloat()
        mViewBinding.imgLobby.y = Random.nextInt(dp2px(15), dp2px(300)).toFloat()

        mViewBinding.dialogTip.visibility = View.INVISIBLE
        mViewBinding.dialogClose.setOnClickListener {
            closeResult()
        }

        // The level arrives as a Parcelable extra; its tip text fills the dialog.
        if (intent.extras!!.getParcelable<LevelsItem>("levelstip") != null) {
            mLevel = intent.extras!!.getParcelable("levelstip")!!
            mViewBinding.dialogTvTip.text = mLevel.tip_object!!.tip_one

        }

        mViewBinding.icInfo.visibility = View.VISIBLE
        mViewBinding.icInfo.setOnClickListener {
            showResult()
        }

        // Delayed so the views have been laid out and their width and height are non-zero when
        // used.
        mViewBinding.imgBack.postDelayed({
            // Slot positions of the pieces, relative to the centred board
            lobbyPosition = Pair(
                (screenWidth / 2 + (dp2px(0) + dp2px(155) / 2) - dp2px(309) / 2) -
                    mViewBinding.imgLobby.width / 2,
                (screenHeight / 2 + (dp2px(53) + dp2px(182) / 2) - dp2px(216) / 2) -
                    mViewBinding.imgLobby.height / 2
            )
            // The board is 309x216 dp centred on screen, and each slot is the screen centre plus
            // the piece's offset and half its size, minus half the board and half the view. At
            // density 1 on a 1080 px wide screen with a 240 px piece: 540 + 183 - 154 - 120 = 449,
            // which is the board's left edge (386) plus 63.
            firstPosition = Pair(
                screenWidth / 2 + (dp2px(63) + dp2px(240) / 2) - dp2px(309) / 2 -
                    mViewBinding.imgFirst.width / 2,
                screenHeight / 2 + (dp2px(20) + dp2px(182) / 2) - dp2px(216) / 2 -
                    mViewBinding.imgFirst.height / 2
            )

            secondPosition = Pair(
                screenWidth / 2 + (dp2px(98) + dp2px(160) / 2) - dp2px(309) / 2 -
                    mViewBinding.imgSecond.width / 2,
                screenHeight / 2 + (dp2px(25) + dp2px(144) / 2) - dp2px(216) / 2 -
                    mViewBinding.imgSecond.height / 2
            )

            // The board and the finished picture are both centred on screen, so the slots line up
            // with them.
            mViewBinding.imgBack.x = (screenWidth / 2).toFloat() - mViewBinding.imgBack.width / 2
            mViewBinding.imgBack.y = (screenHeight / 2).toFloat() - mViewBinding.imgBack.height / 2
            mViewBinding.imgBackground.x =
                (screenWidth / 2).toFloat() - mViewBinding.imgBackground.width / 2
            mViewBinding.imgBackground.y =
                (screenHeight / 2).toFloat() - mViewBinding.imgBackground.height / 2
        }, 100)

        Log.d("aaa", "bbb")
    }

    /**
     * After the dialog closes, a solved puzzle shows the finished picture and an unsolved one gets
     * its board back; the info icon returns either way.
     */
    private fun closeResult() {
        mViewBinding.dialogTip.visibility = View.INVISIBLE
        if (checkPass()) {
            mViewBinding.imgBack.visibility = View.INVISIBLE
            mViewBinding.imgFirst.visibility = View.INVISIBLE
            mViewBinding.imgSecond.visibility = View.INVISIBLE
            mViewBinding.imgLobby.visibility = View.INVISIBLE
            mViewBinding.imgBackground.visibility = View.VISIBLE
            mViewBinding.icInfo.visibility = View.VISIBLE
        } else {
            mViewBinding.imgBack.visibility = View.VISIBLE
            mViewBinding.imgFirst.visibility = View.VISIBLE
            mViewBinding.imgSecond.visibility = View.VISIBLE
            mViewBinding.imgLobby.visibility = View.VISIBLE
            mViewBinding.imgBackground.visibility = View.INVISIBLE
            mViewBinding.icInfo.visibility = View.VISIBLE
        }
    }

    /**
     * The dialog appears at once, and the board and info icon are hidden 800 ms afterwards if it is
     * still open.
     */
    private fun showResult() {
        mViewBinding.dialogTip.visibility = View.VISIBLE

        mViewBinding.imgBackground.postDelayed({
            // If the dialog was closed within the 800 ms, the board stays visible.
            if (mViewBinding.dialogTip.visibility != View.VISIBLE) return@postDelayed
            mViewBinding.imgBack.visibility = View.INVISIBLE
            mViewBinding.imgFirst.visibility = View.INVISIBLE
            mViewBinding.imgSecond.visibility = View.INVISIBLE
            mViewBinding.imgLobby.visibility = View.INVISIBLE
            mViewBinding.imgBackground.visibility = View.INVISIBLE
            mViewBinding.icInfo.visibility = View.INVISIBLE
        }, 800)
    }

    private fun setFactory(tip: TipItem) {
        // Guards against the repeated calls made by every move event inside a snap range.
        if (mPassed) return
        mPassed = true

        // After 800 ms the pieces give way to the finished picture.
        mViewBinding.imgBackground.postDelayed({
            mViewBinding.imgBack.visibility = View.INVISIBLE
            mViewBinding.imgFirst.visibility = View.INVISIBLE
            mViewBinding.imgSecond.visibility = View.INVISIBLE
            mViewBinding.imgLobby.visibility = View.INVISIBLE
            mViewBinding.imgBackground.visibility = View.VISIBLE
            mViewBinding.icInfo.visibility = View.INVISIBLE
        }, 800)

        // At 1500 ms the tip dialog opens; showResult then hides the picture and icon 800 ms later
        // if the dialog is still open.
        mViewBinding.imgBackground.postDelayed({
            showResult()
        }, 1500)
    }

    private fun checkPass(): Boolean {
        // Returns true only when every flag is true, and logs the analytics event the first time
        // it does.
        for (i in resultMap.entries) {
            // A single unplaced piece is enough to fail.
            if (i.value == false) {
                return false
            }
        }
        // mPassed is still false on the first success because setFactory sets it only after this
        // returns; a null title is logged as an empty string.
        if (!mPassed) FirebaseAnalyticsManager.logEvent("互動筆記關卡", "level", mLevel.title ?: "")
        return true
    }

    override fun onStart() {
        super.onStart()
        // The camera view is started and resumed after the activity, and paused and stopped before
        // it.
        mViewBinding.ckCamera.onStart()
    }

    override fun onStop() {
        mViewBinding.ckCamera.onStop()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        mViewBinding.ckCamera.onResume()
    }

    override fun onPause() {
        mViewBinding.ckCamera.onPause()
        super.onPause()
    }

    /**
     * Permission results are passed on so the camera view can respond to its own request.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        mViewBinding.ckCamera.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
