/*
 * Shows visitor information: location, opening time, ticket text and up to three exhibition links,
 * plus a report action that opens an email. Once the view exists, onViewCreated reads the InfoItem
 * held by the injected InfoViewModel and pulls each text out by field name through reflection.
 * Only non-blank values are written over the layout. Exhibition titles become underlined links
 * that open their URL. The binding is valid only between onCreateView and onDestroyView.
 */
package com.quadenor.museum.ui.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadenor.museum.BaseMoreInfoFragment
import com.quadenor.museum.R
import com.quadenor.museum.databinding.FragmentInfoBinding
import com.quadenor.museum.model.InfoItem
import com.quadenor.museum.utils.IntentUtils
import org.koin.android.ext.android.inject

class InfoFragment : BaseMoreInfoFragment() {

    companion object {
        fun newInstance() = InfoFragment()
    }

    /**
     * Resolved lazily through Koin on first access, which happens in initView.
     */
    private val viewModel: InfoViewModel by inject()

    private var _binding: FragmentInfoBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, when the backing field is null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentInfoBinding.inflate(inflater, container, false)
        binding.tvReport.setOnClickListener {
            IntentUtils.sendEmail(
                requireContext(),
                getString(R.string.info_email_addr),
                getString(R.string.info_report_email_subject)
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // Reads the current value once instead of observing it, so later updates are not shown.
        // With no value, the layout keeps its inflated texts.
        val info = viewModel.infoData.value ?: return
        bindInfo(info)
    }

    private fun bindInfo(info: Any) {
        val infoTitle = getFieldOrEmpty(info, "info_location")
        val infoOpen = getFieldOrEmpty(info, "info_open_time")
        val priceBase = getFieldOrEmpty(info, "ticket_type")
        val priceNotice = getFieldOrEmpty(info, "ticket_comment")
        val exhibition1 = getFieldOrEmpty(info, "exhibition_title_1")
        val exhibition1Link = getFieldOrEmpty(info, "exhibition_value_1")
        val exhibition2 = getFieldOrEmpty(info, "exhibition_title_2")
        val exhibition2Link = getFieldOrEmpty(info, "exhibition_value_2")
        val exhibition3 = getFieldOrEmpty(info, "exhibition_title_3")
        val exhibition3Link = getFieldOrEmpty(info, "exhibition_value_3")

        // A blank value leaves the layout's default text; for example, a blank info_open_time
        // keeps tvInfoOpen as inflated.
        if (infoTitle.isNotBlank()) binding.tvInfoTitle.text = infoTitle
        if (infoOpen.isNotBlank()) binding.tvInfoOpen.text = infoOpen
        if (priceBase.isNotBlank()) binding.tvInfoPrice.text = priceBase
        if (priceNotice.isNotBlank()) binding.tvInfoPriceNotice2.text = priceNotice

        // The title decides whether the link is shown. A title with a blank link still gets the
        // underline, but tapping it does nothing because openUrl returns early.
        if (exhibition1.isNotBlank()) {
            binding.tvInfoExhibition1.text = exhibition1
            // The OR adds the underline while keeping any paint flags already set.
            binding.tvInfoExhibition1.paintFlags = binding.tvInfoExhibition1.paintFlags or android.graphics.Paint.UNDERLINE_TEXT_FLAG
            binding.tvInfoExhibition1.setOnClickListener { openUrl(exhibition1Link) }
        }
        if (exhibition2.isNotBlank()) {
            binding.tvInfoExhibition2.text = exhibition2
            binding.tvInfoExhibition2.paintFlags = binding.tvInfoExhibition2.paintFlags or android.graphics.Paint.UNDERLINE_TEXT_FLAG
            binding.tvInfoExhibition2.setOnClickListener { openUrl(exhibition2Link) }
        }
        if (exhibition3.isNotBlank()) {
            binding.tvInfoExhibition3.text = exhibition3
            binding.tvInfoExhibition3.paintFlags = binding.tvInfoExhibition3.paintFlags or android.graphics.Paint.UNDERLINE_TEXT_FLAG
            binding.tvInfoExhibition3.setOnClickListener { openUrl(exhibition3Link) }
        }
    }

    private fun openUrl(url: String) {
        if (url.isBlank()) return
        // Any failure to parse or start the view intent is swallowed, for example when no app can
        // handle the URL.
        runCatching { startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url))) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets the view hierarchy be released while the fragment instance lives on.
        _binding = null
    }

    // Reads a text field by name via reflection; empty string if missing or not text.
    private fun getFieldOrEmpty(obj: Any, name: String): String {
        return runCatching {
            // Finds only fields declared on the runtime class itself, not inherited ones, and the
            // name must match exactly.
            val f = obj.javaClass.getDeclaredField(name)
            // Needed to read private fields.
            f.isAccessible = true
            (f.get(obj) as? CharSequence)?.toString().orEmpty()
        }.getOrDefault("")
    }

}
