/*
 * Shows the exhibitions held by the injected DataManager as a RecyclerView list, and closes the
 * screen when the home button is tapped. onCreate inflates the view binding, sets it as the
 * content view, wires the button and then calls initData, which hands the list to a
 * MainExhibitionListAdapter. Taps on list rows are handled inside that adapter, not here.
 */
package com.quadenor.museum.ui.list

import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import com.quadenor.museum.BaseActivity
import com.quadenor.museum.data.DataManager
import com.quadenor.museum.databinding.ActivityMainExhibitionListBinding
import com.quadenor.museum.model.CollectionsItem
import com.quadenor.museum.model.ExhibitionsItem
import com.quadenor.museum.ui.home.detail.ExhibitionDetailActivity
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.ext.android.inject

class MainExhibitionListActivity : BaseActivity() {

    private lateinit var binding: ActivityMainExhibitionListBinding
    /**
     * Koin resolves this lazily on first access, so the lookup happens when initData first calls
     * getExhibitions.
     */
    private val mDataManager: DataManager by inject()

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainExhibitionListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        intent.getParcelableExtra<ExhibitionsItem>("exhibition")?.let { exhibition -> }

        binding.btnGoHome.setOnClickListener { finish() }

        initData()
    }


    /**
     * Clearing disposes whatever has been added to the container before the activity's own
     * teardown runs.
     */
    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    private fun initData() {
        // A new adapter is built on each call, and setData turns a null result into an empty list
        // rather than failing.
        binding.list.adapter = MainExhibitionListAdapter().apply {
            setData(mDataManager.getExhibitions())
        }
        binding.list.isVisible = true
    }

    private fun goDetailPage(data: CollectionsItem) {
        // The item goes under the key "exhibition", the same key this activity reads from its own
        // intent.
        val intent = Intent(this@MainExhibitionListActivity, ExhibitionDetailActivity::class.java).putExtra("exhibition", data)
        startActivity(intent)
    }

    private fun startOpeningAnimation(){


    }
}
