/*
 * Shows a tip's stickers in a four-column grid under a title whose second word is bold, inside a
 * transparent-styled dialog that takes 90% of the screen width. getInstance puts the TipItem into
 * the arguments, and onViewCreated reads it back through requireTip. The view binding is valid
 * only from onCreateView to onDestroyView. Tapping a sticker passes its string to the callback set
 * with setOnStickerListener.
 */
package com.quadenor.museum.dialog

import android.app.Dialog
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.quadenor.museum.R
import com.quadenor.museum.databinding.DialogFragmentStickerBinding
import com.quadenor.museum.model.TipItem

class StickerDialogFragment : DialogFragment() {

    companion object {
        /**
         * Build instances through this factory: the tip travels in the arguments bundle, so it
         * survives fragment recreation, and its key must match the one requireTip reads.
         */
        fun getInstance(tipItem: TipItem): StickerDialogFragment {
            val fg = StickerDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable("tipItem", tipItem)
            fg.arguments = bundle
            return fg
        }
    }

    init { isCancelable = true }

    private var _binding: DialogFragmentStickerBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Kept only in memory, not in arguments, so each instance needs it set; until then sticker
     * taps do nothing.
     */
    private var mOnStickerListener: ((String) -> Unit)? = null
    /**
     * Filled in onCreateView and read in onStart; stays 0 if no view was created, which selects
     * MATCH_PARENT.
     */
    private var mScreenWidth: Int = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireContext(), R.style.dialog_transparent)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        _binding = DialogFragmentStickerBinding.inflate(inflater, container, false)
        mScreenWidth = resources.displayMetrics.widthPixels
        return binding.root
    }

    /**
     * Throws if there are no arguments or the tip is absent, for example when the fragment was
     * built without getInstance.
     */
    private fun requireTip(): TipItem =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable("tipItem", TipItem::class.java)
                ?: error("tipItem missing")
        } else {
            // 低版本：會有 deprecation warning，但不會 crash
            @Suppress("DEPRECATION")
            requireArguments().getParcelable("tipItem")
                ?: error("tipItem missing")
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val item: TipItem = requireTip()

        val full = getString(R.string.sticker_dialog_title, item.tip_one)
        val ss = SpannableString(full)

        // 從第一個空白起，將第二個詞設為粗體
        val parts = full.split(" ")
        if (parts.size >= 2) {
            val boldStart = parts[0].length
            // Worked example: "Get ABC" splits into ["Get","ABC"]; boldStart is 3, the first
            // space; 3+3+2=8 is clamped to the length 7, so " ABC" is bold. Text without a space
            // gets no bold span.
            val boldEnd = (boldStart + parts[1].length + 2).coerceAtMost(full.length)

            ss.setSpan(StyleSpan(Typeface.BOLD), boldStart, boldEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        binding.tvTitle.text = ss

        binding.rvList.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rvList.adapter = StickerAdapter().apply {
            // A null sticker list leaves the adapter with no data.
            item.stickers?.let { setData(it) }
            setOnItemClickListener {
                mOnStickerListener?.invoke(it)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // For example, a 1080 px wide screen gives a 972 px dialog; the height wraps the content.
        dialog?.window?.setLayout(
            if (mScreenWidth == 0) ViewGroup.LayoutParams.MATCH_PARENT else (mScreenWidth * 0.9f).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onDestroyView() {
        // Dropping the binding lets the view hierarchy be released; any binding access after this
        // throws.
        _binding = null
        super.onDestroyView()
    }

    fun setOnStickerListener(listener: (String) -> Unit) {
        mOnStickerListener = listener
    }
}
