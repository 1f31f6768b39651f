/*
 * Lists the collection items that belong to one exhibition. newInstance packs the ExhibitionsItem
 * and a text size into arguments, and onCreate unpacks them. onViewCreated then builds the title
 * bar and adapter, subscribes to listData, and asks ShowDetailViewModel to load items by
 * exhibition_id. Each emission shows the list and hands the items to the adapter. Tearing down the
 * view stops SoundManager and releases the binding.
 */
package com.quadenor.museum.ui.show

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.quadenor.museum.BaseFragment
import com.quadenor.museum.databinding.FragmentShowDetailBinding
import com.quadenor.museum.extension.fadeIn
import com.quadenor.museum.extension.sp2Px
import com.quadenor.museum.media.SoundManager
import com.quadenor.museum.model.ExhibitionsItem
import com.quadenor.museum.ui.show.adapter.ShowDetailAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 展覽介紹頁面
 */
class ShowDetailFragment : BaseFragment() {

    private var _binding: FragmentShowDetailBinding? = null
    private val binding get() = _binding!!
    private val viewModel: ShowDetailViewModel by viewModel()
    /**
     * Assigned in onCreate from the arguments, so reading it before then throws.
     */
    private lateinit var mExhibitionData: ExhibitionsItem
    private lateinit var mAdapter: ShowDetailAdapter
    /**
     * Starts at 16sp converted to pixels, and onCreate reapplies the same default if the argument
     * is missing.
     */
    private var mTextSize = 16.sp2Px()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires the fragment to have been built with newInstance; without this argument the !!
        // throws.
        mExhibitionData = requireArguments().getParcelable(ARG_DATA)!!
        mTextSize = requireArguments().getInt(ARG_TEXT_SIZE, 16.sp2Px())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentShowDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: initView creates mAdapter, which the observer uses, and the observer
        // is registered before getListData posts.
        initView()
        observe()
        // Requires a non-null exhibition_id, or the !! throws.
        viewModel.getListData(mExhibitionData.exhibition_id!!)
        startOpeningAnimation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops SoundManager on every view teardown, including back navigation, before the binding
        // is released.
        SoundManager.stop()
        _binding = null
    }

    private fun initView() {
        binding.apply {
            titleBar.apply {
                txtTitleBarTitle.text = mExhibitionData.title
                btnBack.setOnClickListener {
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }

            mAdapter = ShowDetailAdapter().apply {
                setTextSize(size = mTextSize)
            }
            // Keeps a layout manager that the layout already supplies and creates a vertical
            // LinearLayoutManager only when none is set.
            if (rvList.layoutManager == null) rvList.layoutManager =
                LinearLayoutManager(requireContext())
            rvList.adapter = mAdapter
        }
    }

    private fun observe() {
        viewModel.listData.observe(viewLifecycleOwner) {
            // The list is made visible when data arrives, and visibility is set again on each
            // emission.
            binding.rvList.visibility = View.VISIBLE
            mAdapter.setData(it)
        }
    }

    private fun startOpeningAnimation() {
        binding.apply {
            titleBar.apply {
                // The back button and title fade in together, each with the value 300.
                btnBack.fadeIn(300)
                txtTitleBarTitle.fadeIn(300)
            }
        }
    }

    companion object {
        private const val ARG_DATA = "exhibitionData"
        private const val ARG_TEXT_SIZE = "textSize"

        /**
         * Use this instead of the constructor, because onCreate requires both arguments it stores.
         */
        fun newInstance(exhibitionData: ExhibitionsItem, textSize: Int): ShowDetailFragment {
            return ShowDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_DATA, exhibitionData)
                    putInt(ARG_TEXT_SIZE, textSize)
                }
            }
        }
    }

}
