/*
 * Shows one RewardItem received under "data": its title, its description and an image that Glide
 * loads from a storage URL. The close button finishes the activity.
 */
package com.quadenor.museum.ui.level.bottle

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.quadenor.museum.BaseActivity
import com.quadenor.museum.R
import com.quadenor.museum.databinding.ActivityBottleResultBinding
import com.quadenor.museum.model.RewardItem

class BottleResultActivity : BaseActivity() {


    private var mData : RewardItem? = null
    private lateinit var mViewBinding: ActivityBottleResultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bottle_result)
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_bottle_result)
        // The reward must be read before initView, because every view it fills comes from mData.
        mData = intent?.getParcelableExtra("data")
        initView()
    }

    private fun initView() {
        mViewBinding.btnClose.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })

        mViewBinding.tvTitle.text = mData?.title
        mViewBinding.tvDesc.text = mData?.description

        // The image name is appended directly to the fixed bucket prefix, so a name of cup.png
        // loads the object cup.png from that bucket.
        var imgUrl = "https://storage.googleapis.com/example-bucket/" + mData?.image?.name
        Glide.with(this)
            .load(imgUrl)
            .into(mViewBinding.image)

    }


}
