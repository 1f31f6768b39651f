/*
 * Feeds a RecyclerView from a list of collection items, diffing updates by collection_id and then
 * by equality. Each row shows the title, subtitle and first image. A tap goes to the optional
 * onItemClick callback or, without one, opens ExhibitionDetailActivity with the item as an extra.
 */
package com.quadenor.museum.ui.home.list

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quadenor.museum.databinding.ItemExhititionBinding
import com.quadenor.museum.model.CollectionsItem
import com.quadenor.museum.ui.home.detail.ExhibitionDetailActivity

class CollectionListAdapter(
    private val onItemClick: ((CollectionsItem) -> Unit)? = null
) : ListAdapter<CollectionsItem, CollectionListAdapter.CollectionViewHolder>(Diff) {

    /**
     * A null list is submitted as empty, which clears the rows.
     */
    fun setData(dataList: List<CollectionsItem>?) {
        submitList(dataList.orEmpty())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionViewHolder {
        val binding = ItemExhititionBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return CollectionViewHolder(binding, onItemClick)
    }

    override fun onBindViewHolder(holder: CollectionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class CollectionViewHolder(
        private val binding: ItemExhititionBinding,
        private val onItemClick: ((CollectionsItem) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CollectionsItem) {
            binding.txtTitle.text = item.title
            binding.txtSubtitle.text = item.sub_title

            // Null when the item has no images or the first image has no name.
            val imageUrl: String? = item.images?.firstOrNull()?.name?.let {
                "https://storage.googleapis.com/tfam-storage/$it"
            }

            Glide.with(binding.root)
                .load(imageUrl)
                .into(binding.imgCollection)

            // The listener is re-set on every bind, so a recycled holder acts on the item it now
            // shows.
            binding.root.setOnClickListener {
                // A supplied callback replaces the default navigation entirely.
                if (onItemClick != null) onItemClick(item)
                else {
                    val context = binding.root.context
                    val intent = Intent(context, ExhibitionDetailActivity::class.java)
                    // The "exhibition" key must match what ExhibitionDetailActivity reads.
                    intent.putExtra("exhibition", item)
                    context.startActivity(intent)
                }
            }
        }
    }

    private object Diff : DiffUtil.ItemCallback<CollectionsItem>() {
        /**
         * A matching collection_id marks the same row, so DiffUtil can animate a move or change
         * instead of a remove and insert.
         */
        override fun areItemsTheSame(oldItem: CollectionsItem, newItem: CollectionsItem): Boolean =
            oldItem.collection_id == newItem.collection_id

        /**
         * Rows with the same id are rebound only when == reports a difference.
         */
        override fun areContentsTheSame(oldItem: CollectionsItem, newItem: CollectionsItem): Boolean =
            oldItem == newItem
    }
}
