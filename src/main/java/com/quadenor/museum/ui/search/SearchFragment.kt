/*
 * Shows a keypad screen where the user types a collection number of up to five characters and
 * looks it up through SearchViewModel. A match opens ExhibitionDetailActivity with the found item,
 * and no match shows a toast. All keypad buttons share one listener that either adds the tapped
 * button's text or deletes the last character. A separate button opens QrCodeScannerActivity. The
 * binding exists only from onCreateView until onDestroyView clears it.
 */
package com.quadenor.museum.ui.search

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat.startActivity
import com.quadenor.museum.BaseMoreInfoFragment
import com.quadenor.museum.R
import com.quadenor.museum.databinding.FragmentSearchBinding
import com.quadenor.museum.model.CollectionsItem
import com.quadenor.museum.ui.home.detail.ExhibitionDetailActivity
import org.koin.android.ext.android.inject

class SearchFragment : BaseMoreInfoFragment() {
    /**
     * Set to false for this screen; the flag is declared by BaseMoreInfoFragment.
     */
    override var showOpeningAnimation = false

    private var _binding: FragmentSearchBinding? = null
    /**
     * Throws if used after onDestroyView has set _binding to null, so it is only valid while the
     * view exists.
     */
    private val binding get() = _binding!!
    /**
     * Resolved lazily from Koin with inject() rather than through a ViewModel provider, so its
     * lifetime follows the Koin definition.
     */
    private val viewModel: SearchViewModel by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvSubmit.setOnClickListener {
            with(binding.tvProductNo.text) {
                // An empty input does nothing: there is no lookup and no toast.
                if (this.isNotEmpty()){
                    // Matches on exact string equality, so a typed "123" finds only collection_no
                    // "123" and not "0123".
                    viewModel.getCollectionById(this.toString())?.let {
                        val intent = Intent(requireContext(), ExhibitionDetailActivity::class.java).apply {
                            // The receiving activity must read the item under this same
                            // "exhibition" key.
                            putExtra("exhibition", it)
                        }
                        startActivity(requireContext(), intent, null)
                    } ?: run{
                        // Also shown when DataManager returns a null list, because find is then
                        // skipped and the result is null.
                        Toast.makeText(requireContext(), getString(R.string.search_empty), Toast.LENGTH_SHORT).show()
                    }
                }
            }

        }
        binding.qrcodeBtn.setOnClickListener {
            val intent = Intent(requireContext(), QrCodeScannerActivity::class.java)
            startActivity(requireContext(), intent, null)

        }
        initView()
    }

    private fun initView() {
        binding.apply {
            // The delete key shares the listener with the ten character keys, and the listener
            // tells it apart by its id.
            arrayOf(tv0, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tvDel).forEach {
                it.setOnClickListener(onKeyboardListener)
            }

            btnClose.setOnClickListener {
                // Going back through the dispatcher lets any registered back callbacks run.
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private val onKeyboardListener =
        View.OnClickListener {
            _binding!!.apply {
                // Delete removes one character from the end, so "123" becomes "12"; it does
                // nothing on an empty field.
                if (it.id == R.id.tv_del) {
                    val lastWord = tvProductNo.text
                    if (lastWord.isNotEmpty()) {
                        tvProductNo.text = lastWord.dropLast(1)
                    }
                } else {
                    val id = (it as TextView).text
                    // Input is capped at five characters, so once it reads "12345" further taps
                    // are ignored.
                    if (tvProductNo.text.length < 5) {
                        tvProductNo.append(id)
                    }
                }
            }

        }

    companion object {
        fun newInstance(): SearchFragment {
            return SearchFragment()
        }
    }
}
