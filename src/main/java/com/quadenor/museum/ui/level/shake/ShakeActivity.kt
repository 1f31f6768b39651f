/*
 * Runs one interactive level screen: the level, passed in as a parcelable extra, supplies a first
 * tip shown over a background layer with a looping animation, and a second tip revealed after the
 * player taps that animation. The tap starts a second animation, logs an analytics event and, 1.5
 * seconds later, opens the result panel. GravityView's listener is registered on each resume and
 * unregistered on each stop.
 */
package com.quadenor.museum.ui.level.shake

import android.content.Context
import android.graphics.Color
import android.hardware.SensorManager
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.quadenor.museum.BaseActivity
import com.quadenor.museum.R
import com.quadenor.museum.animation.AnimationsContainer
import com.quadenor.museum.animation.GravityView
import com.quadenor.museum.databinding.ActivityShakeBinding
import com.quadenor.museum.extension.dp2px
import com.quadenor.museum.ga.FirebaseAnalyticsManager
import com.quadenor.museum.model.LevelsItem
import com.quadenor.museum.model.TipItem
import com.quadenor.museum.utils.CHINESE_FONT_STYLE_SEMIBOLD
import com.quadenor.museum.utils.ENGLISH_FONT_STYLE_MEDIUM
import com.quadenor.museum.utils.addFactory

class ShakeActivity : BaseActivity() {
    private lateinit var sensorManager: SensorManager
    private lateinit var mLevel: LevelsItem
    private lateinit var mViewBinding: ActivityShakeBinding
    private lateinit var gravityView: GravityView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shake)
        // All view access below goes through this binding, which inflates the layout and makes it
        // the content view.
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_shake)
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        mViewBinding.resultBackground.setVisibility(View.INVISIBLE)
        mViewBinding.icCloseResult.setVisibility(View.INVISIBLE)
        mViewBinding.tipBackground.setVisibility(View.VISIBLE)
        mViewBinding.icClose.setVisibility(View.VISIBLE)
        // mLevel is assigned only when this extra exists, yet it is read without a check below, so
        // the caller must put a LevelsItem under "levelstip".
        if (intent.extras!!.getParcelable<Parcelable>("levelstip") != null) {
            mLevel = intent.extras!!.getParcelable<LevelsItem>("levelstip")!!
        }
        val context: Context = this

        gravityView = GravityView.getInstance(context)
            .setImage(mViewBinding.bg, R.drawable.level4_background)
            .center()

        val find = ImageView(context)

        // The frame is 360 by 450 dp, pushed 30 dp right and, through the negative top margin, 100
        // dp up past the top of the container.
        val lp = RelativeLayout.LayoutParams(
            dp2px(360),
            dp2px(450)
        )
        lp.leftMargin = dp2px(30)
        lp.topMargin = -dp2px(100)

        val animA = AnimationsContainer.getInstance(context, R.array.loop_anim, 24).createProgressDialogAnim(find)

        gravityView.containerLayer.addView(find, lp)
        animA.start(false)



        mViewBinding.textTip.text = mLevel.tip_object!!.tip_one
        // A tap stops the looping animation, plays the find frames and disables further taps, so
        // the event is logged at most once. It then schedules the result panel 1500 ms later on
        // textResult's handler.
        find.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                animA.stop()
                val anim = AnimationsContainer.getInstance(context, R.array.find_anim, 24).createProgressDialogAnim(find)
                anim.start(true)
                find.isClickable = false

                FirebaseAnalyticsManager.logEvent("互動筆記關卡", "level", mLevel.title?:"")

                mViewBinding.textResult.postDelayed(object : Runnable {
                    override fun run() {
                        setFactory(mLevel.tip_object!!)
                    }
                }, 1500)
            }
        })


        mViewBinding.bg.isClickable = true

        // Returns true only for ACTION_DOWN, so a press that no child handles is consumed by the
        // container.
        gravityView.containerLayer.setOnTouchListener { _, event -> event.action == MotionEvent.ACTION_DOWN }



        // This only hides the tip overlay; the activity stays open until the result close icon is
        // used.
        mViewBinding.icClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mViewBinding.group.setVisibility(View.INVISIBLE)
                mViewBinding.tipBackground.setVisibility(View.INVISIBLE)
                mViewBinding.icClose.setVisibility(View.INVISIBLE)
            }

        })

        mViewBinding.icCloseResult.setOnClickListener {
            finish()
        }
    }

    /**
     * Shows the result panel and its close icon, applies white, start-aligned text with the
     * configured size and fonts, then shows the tip's second text.
     */
    internal fun setFactory(mtip: TipItem) {
        mViewBinding.resultBackground.setVisibility(View.VISIBLE)
        mViewBinding.icCloseResult.setVisibility(View.VISIBLE)
        mViewBinding.textResult.addFactory(
            this,
            Color.WHITE,
            Gravity.START,
            resources.getDimension(R.dimen.textSize_155),
            ENGLISH_FONT_STYLE_MEDIUM,
            CHINESE_FONT_STYLE_SEMIBOLD
        )
        mViewBinding.textResult.setText(mtip.tip_two)
    }


    override fun onResume() {
        super.onResume()
        gravityView.registerListener()
    }

    /**
     * The listener is removed in onStop rather than onPause, so it stays active while the activity
     * is paused but still visible.
     */
    override fun onStop() {

        super.onStop()
        gravityView.unRegisterListener()
    }
}
