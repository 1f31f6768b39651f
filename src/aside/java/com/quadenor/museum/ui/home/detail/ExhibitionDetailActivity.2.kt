/*
 * Shows one exhibition received under the "exhibition" extra: onCreate fills the title, subtitle
 * and image, then truncates the description to three lines with a toggle to expand it. Header
 * scaling and truncation both run in post blocks, since view height and text layout exist only
 * after layout. The header's scaleY is shared state: onCreate sets it and each toggle click
 * overwrites it.
 */
package com.quadenor.museum.ui.home.detail

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.quadenor.museum.databinding.ActivityExhibitionDetailBinding
import com.quadenor.museum.model.CollectionsItem

const val HEIGHT_SHORT = 320
const val HEIGHT_HIGH = 480
class ExhibitionDetailActivity : AppCompatActivity() {

    private lateinit var binding: ActivityExhibitionDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExhibitionDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Back button
        binding.ivBack.setOnClickListener { finish() }

        // Get data from intent
        val exhibition = intent.getParcelableExtra<CollectionsItem>("exhibition")
        // With no extra, the text and image stay as laid out, but the header scaling below still
        // runs.
        if (exhibition != null) {
            setupExpandableTextView(exhibition.details_page?.description ?: "")
            binding.tvTitle.text = exhibition.title ?: "Untitled Exhibition"

            binding.tvSubTitle.text = exhibition.sub_title ?: "No description available"

            val imageUrl = "https://storage.googleapis.com/tfam-storage/" + exhibition.images?.firstOrNull()?.name
            Glide.with(this)
                .load(imageUrl)
                .centerCrop()
                .into(binding.ivImage)
        }

        binding.header.post {
            val height = binding.header.height
            // Example: a 960-pixel header gives a percentage of 50 and a scaleY of 1 / 0.5 = 2.
            val percentage = (height.toFloat() / 1920f) * 100
            binding.header.scaleY = 1f / (percentage * .01f)
        }

    }

    private fun setupExpandableTextView(fullText: String?) {
        val tv = binding.tvBody
        val moreTv = binding.tvMore
        tv.post {
            // getLineEnd(2) is the character offset just past the third line; the layout is only
            // non-null after measuring, hence the post.
            val lineEndIndex = tv.layout.getLineEnd(2) // max 3 lines
            val hasMoreText = lineEndIndex < fullText!!.length
            if (hasMoreText) {
                // Example: for 300 characters with the third line ending at 180, characters 0 to
                // 179 are kept, trimmed, plus an ellipsis.
                val displayText = fullText.substring(0, lineEndIndex).trim() + "..."
                tv.text = displayText
                tv.maxLines = 3

                // Make suffix clickable
                moreTv.visibility = View.VISIBLE
                moreTv.setOnClickListener {

                    // maxLines doubles as the toggle state: 3 means collapsed.
                    if (tv.maxLines == 3) {
                        tv.maxLines = Int.MAX_VALUE
                        tv.text = fullText
                        moreTv.text = "Show less"
                        binding.header.scaleY = 1f
                    } else {

                        tv.maxLines = 3
                        tv.text = displayText
                        moreTv.text = ""
                        // Collapsing uses HEIGHT_SHORT, so scaleY becomes 1 / 3.2 = 0.3125.
                        binding.header.scaleY = 1f/(HEIGHT_SHORT * .01f)
                    }
                }
                moreTv.text = "...Show more"
            }
        }
    }
}
