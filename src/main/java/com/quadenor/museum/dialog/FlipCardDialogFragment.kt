/*
 * Shows a full-screen card that animates when tapped and then reveals the image of one item drawn
 * at random from the list. A tap on that image hands the item to the callback and closes the
 * dialog. onCreateView loads the card frames into mCards, and initView draws the item and starts
 * loading its image hidden. A tap on the card starts startFlipping, which posts itself every 30 ms
 * until its count passes a limit; stopFlipping then hides the card and shows the result.
 * onDestroyView clears _binding, and each posted step checks it, so the steps stop once the view
 * is gone.
 */
package com.quadenor.museum.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quadenor.museum.R
import com.quadenor.museum.databinding.DialogFragmentFlipCardBinding
import com.quadenor.museum.model.HoroscopesItem
import kotlin.random.Random

/**
 * Shown with isCancelable false, so it closes only through btnClose or a tap on the revealed
 * result. The defaults give the constructor the fragment manager uses when it restores the dialog;
 * a restored one has no cards to draw from and reports none.
 */
class FlipCardDialogFragment(
    private val list: List<HoroscopesItem> = emptyList(),
    private val callback: (HoroscopesItem) -> Unit = {}
) : DialogFragment() {

    private val mCards = mutableListOf<Drawable>()
    private var mScreenWidth = 0
    private var mScreenHeight = 0
    private var _binding: DialogFragmentFlipCardBinding? = null
    // Valid only between onCreateView and onDestroyView; reading it outside that window throws,
    // which is why the posted steps check _binding instead.
    private val binding get() = _binding!!

    init {
        this.isCancelable = false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        resources.displayMetrics.let {
            mScreenWidth = it.widthPixels
            mScreenHeight = it.heightPixels
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.dialog_transparent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogFragmentFlipCardBinding.inflate(inflater, container, false)
        // The fragment instance can outlive its view, so the frames from an earlier view are
        // dropped before they are loaded again.
        mCards.clear()
        // 抓 Drawable
        for (n in 15..23) {
            // Builds names from card_flip_00015 to card_flip_00023. getIdentifier returns 0 for a
            // name with no drawable, so missing frames are skipped and mCards can hold fewer than
            // nine.
            val id = resources.getIdentifier(
                "card_flip_000${n}",
                "drawable",
                requireContext().packageName
            )
            if (id == 0) continue
            val card = ResourcesCompat.getDrawable(resources, id, requireContext().theme) ?: continue
            mCards.add(card)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        binding.gifCard.setImageDrawable(mCards.firstOrNull())

        // An empty list still gives nextInt a bound of 1, so the index is 0 and getOrNull returns
        // null instead of throwing. With 5 items the index is 0 to 4.
        val item = list.getOrNull(Random.nextInt(list.size.takeIf { it > 0 } ?: 1))
        // A null item, or one with no images, leaves the name empty.
        val imageName = item?.images?.firstOrNull()?.name ?: ""
        val imgUrl = "https://storage.googleapis.com/tfam-storage/${imageName}"
        Glide.with(this)
            .load(imgUrl)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(binding.ivResult)
        // The image loads while hidden, so it can be ready by the time the flip ends.
        binding.ivResult.visibility = View.INVISIBLE
        binding.gifCard.setOnClickListener {
            // The card flips once; later taps start no second animation.
            it.setOnClickListener(null)
            startFlipping()
        }
        binding.ivResult.setOnClickListener {
            item?.let {
                callback(it)
            }
            // This version of dismiss does not throw if the tap arrives after the fragment's state
            // was saved.
            dismissAllowingStateLoss()
        }
    }

    private fun startFlipping(animCount: Int = 0) {
        // With all nine frames, the limit is 108, so counts 0 to 108 each post one frame change:
        // 109 steps at 30 ms each, about 3.3 s.
        if (animCount > mCards.size * 12) {
            stopFlipping()
            return
        }
        if (_binding == null) return
        // This equals animCount % mCards.size, so the frames cycle in order. For example, with 9
        // frames, count 13 gives 13 % 18 = 13, and 13 % 9 = 4.
        val index = (animCount % (mCards.size * 2)) % mCards.size // 逐張循環換圖
        binding.gifCard.postDelayed({
            // The view can be destroyed during the 30 ms delay, so the check is repeated when the
            // step runs.
            if (_binding == null) return@postDelayed
            binding.gifCard.setImageDrawable(mCards[index])
            startFlipping(animCount + 1)
        }, 30)
    }

    private fun stopFlipping() {
        if (_binding == null) return
        binding.gifCard.visibility = View.INVISIBLE
        binding.ivResult.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        mCards.clear()
        _binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Sets the dialog window to fill the screen in both directions.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
    }

    companion object {
        fun getInstance(
            list: List<HoroscopesItem>,
            callback: (HoroscopesItem) -> Unit
        ): FlipCardDialogFragment {
            return FlipCardDialogFragment(list, callback)
        }
    }
}
