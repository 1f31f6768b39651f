/*
 * Runs a bottle-spinning level from the LevelsItem passed in the intent under "data". The level's
 * two tip texts fill the on-screen hint and a dismissible dialog. The RotateLayout reports where
 * the spin stopped, and that index selects a reward. After a short delay, the reward is opened in
 * BottleResultActivity.
 */
package com.quadenor.museum.ui.level.bottle

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.quadenor.museum.BaseActivity
import com.quadenor.museum.R
import com.quadenor.museum.databinding.ActivityBottleGameBinding
import com.quadenor.museum.model.LevelsItem
import com.quadenor.museum.model.RewardItem
import com.quadenor.museum.view.RotateLayout

class BottleGameActivity : BaseActivity() {


    private var mData: LevelsItem? = null

    private lateinit var mViewBinding: ActivityBottleGameBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bottle_game)
        // If the extra is missing, mData stays null and every later use goes through safe calls.
        // The tips then stay empty and no reward opens.
        mData = intent?.getParcelableExtra("data")
        // From here on, all views are reached through this binding, which sets the layout again.
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_bottle_game)

        mViewBinding.tvTip.text = mData?.tip_object?.tip_two
        mViewBinding.dialogClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The dialog is only hidden here; nothing in this screen shows it again.
                mViewBinding.dialogTip.visibility = View.GONE
            }
        })

        mViewBinding.dialogTvTip.text =  mData?.tip_object?.tip_one

        mViewBinding.layoutBottle.setOnRotateListener(object : RotateLayout.OnRotateListener {
            override fun onStart() {
            }

            override fun onStop(angle: Int, index: Int) {
                // Open the reward the bottle points at, shortly after it stops
                mData?.tip_object?.rewards?.get(index)?.let {
                    // The 200 ms delay is posted on the root view, and the reward captured as it
                    // is passed on unchanged.
                    mViewBinding.root.postDelayed(object : Runnable {
                        override fun run() {
                            goResultPage(it)
                        }
                    }, 200)
                }
            }
        })
    }

    /**
     * The reward goes under the same "data" key that BottleResultActivity reads.
     */
    private fun goResultPage(reward: RewardItem) {
        val intent = Intent(this, BottleResultActivity::class.java)
        intent.putExtra("data", reward)
        startActivity(intent)
    }
}
