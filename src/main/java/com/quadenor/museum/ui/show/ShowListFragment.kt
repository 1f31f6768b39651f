/*
 * Builds the exhibition list screen: a title bar with a back button, a list whose item clicks open
 * the detail screen with the chosen text size, and a text-size seek bar whose position is saved to
 * shared preferences. onViewCreated runs setup before observing the view model, because the
 * observer writes to the adapter that setup creates. It then asks the view model to load the list
 * and starts the title animation. The binding exists only between onCreateView and onDestroyView.
 */
package com.quadenor.museum.ui.show

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.quadenor.museum.BaseFragment
import com.quadenor.museum.R
import com.quadenor.museum.databinding.FragmentShowListBinding
import com.quadenor.museum.extension.slideInFromTop
import com.quadenor.museum.extension.zoomIn
import com.quadenor.museum.ui.show.adapter.ShowListAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShowListFragment : BaseFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentShowListBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        fun newInstance() = ShowListFragment()
    }

    private var _binding: FragmentShowListBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView clears the
     * binding.
     */
    private val binding get() = checkNotNull(_binding)

    private val viewModel: ShowListViewModel by viewModel()
    /**
     * Assigned in initView and read by the list observer, so initView must run before observe.
     */
    private lateinit var mAdapter: ShowListAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observe()
        viewModel.getListData()
        startOpeningAnimation()
    }

    private fun initView() = with(binding) {
        binding.titleBar.txtTitleBarTitle.text = getString(R.string.title_exhibition_list)
        titleBar.btnBack.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        mAdapter = ShowListAdapter().apply {
            setOnItemClickListener { _, data ->
                //Assign TextSize and move to DetailFragment
                commitParentFragment(
                    fragment = ShowDetailFragment.newInstance(
                        exhibitionData = data,
                        textSize = binding.textsizeSeekbar.textSize
                    ),
                    enterAnim = Pair(R.anim.stay_nothing, R.anim.fade_in),
                    exitAnim = Pair(R.anim.stay_nothing, R.anim.slide_right_out)
                )
            }
        }
        // Keeps any layout manager already set, for example from the layout, and otherwise falls
        // back to a vertical list.
        if (binding.rvList.layoutManager == null) {
            binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        }

        binding.rvList.adapter = mAdapter

        // The saved value is the seek bar index, not a size; on first run it is index 0.
        val sp = requireContext().getSharedPreferences("iv", Activity.MODE_PRIVATE)
        val sizePosition = sp.getInt("textSize", 0)
        binding.textsizeSeekbar.setOnTextSizeChange { textSize, seekBarIndex ->
            mAdapter.setTextSize(textSize)
            sp.edit().putInt("textSize", seekBarIndex).apply()
        }
        binding.textsizeSeekbar.setSeekBarIndex(sizePosition)

        // The list and seek bar appear 700 ms later, after the 600 ms title animation has mostly
        // played.
        binding.root.postDelayed({
            // The view may be gone by then.
            if (_binding == null) return@postDelayed
            binding.rvList.isVisible = true
            binding.textsizeSeekbar.isVisible = true
        }, 700L)
    }

    private fun observe() = with(viewModel) {
        // Bound to the view lifecycle, so observers stop with the view and don't pile up when the
        // view is recreated.
        listData.observe(viewLifecycleOwner) {
           mAdapter.setData(it)
        }
    }

    private fun startOpeningAnimation() = with(binding) {
        titleBar.root.slideInFromTop(600L)
        titleBar.txtTitleBarTitle.zoomIn(600L)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any binding access throws.
        _binding = null
    }
}
