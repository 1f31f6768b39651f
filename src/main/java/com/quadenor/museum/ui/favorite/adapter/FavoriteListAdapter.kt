/*
 * Shows a list of collection items, each row with a title, subtitle and a picture that Glide loads
 * from a URL built from the item's first image name. setData replaces the whole list and redraws
 * every row. Tapping a row first reports the row's position and item to the optional listener,
 * then opens ExhibitionDetailActivity with that item.
 */
package com.quadenor.museum.ui.favorite.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.quadenor.museum.R
import com.quadenor.museum.model.CollectionsItem
import com.quadenor.museum.ui.home.detail.ExhibitionDetailActivity

class FavoriteListAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  private val mData: MutableList<CollectionsItem> = mutableListOf()
  /**
   * Optional; when it is null, a tap still opens the detail screen.
   */
  private var mListener: ((position: Int, collectionsItem: CollectionsItem) -> Unit)? = null

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.item_favorite, parent, false)
    return FavoriteViewHolder(view)
  }

  override fun getItemCount(): Int = mData.size

  /**
   * Copies the given items into mData, so later changes to the caller's list do not show until
   * setData is called again; an empty list clears every row.
   */
  fun setData(data: List<CollectionsItem>) {
    mData.clear()
    mData.addAll(data)
    notifyDataSetChanged()
  }

  fun setOnItemClickListener(listener: (position: Int, collectionsItem: CollectionsItem) -> Unit) {
    mListener = listener
  }

  /**
   * The cast holds because onCreateViewHolder only ever creates FavoriteViewHolder.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as FavoriteViewHolder).bind(mData[position])
  }

  inner class FavoriteViewHolder (itemView: View): RecyclerView.ViewHolder(itemView) {
    private val mTitleTextView: TextView = itemView.findViewById(R.id.tv_title)
    private val mSubTitleTextView: TextView = itemView.findViewById(R.id.tv_subtitle)
    private val mPicImageView: ImageView = itemView.findViewById(R.id.iv_pic)

    fun bind(data: CollectionsItem) {
      mTitleTextView.text = data.title
      mSubTitleTextView.text = data.sub_title

      Glide.with(this.itemView)
        .load("https://images.example/collection/${data.images?.firstOrNull()?.name}")
        .into(mPicImageView)

      // adapterPosition is read at tap time, so it can differ from the index used at bind time if
      // the list changed since.
      itemView.setOnClickListener {
        mListener?.invoke(adapterPosition, data)
        val intent = Intent(itemView.context, ExhibitionDetailActivity::class.java)
        // The whole item travels in the intent under the "exhibition" key.
        intent.putExtra("exhibition", data)
        ContextCompat.startActivity(itemView.context, intent, null)
      }
    }
  }
}
