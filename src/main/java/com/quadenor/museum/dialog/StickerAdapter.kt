/*
 * Binds a list of sticker images to RecyclerView rows and reports the full image URL of the tapped
 * row to a listener. setData replaces the whole list and redraws every row. Each holder sets its
 * click listener once, builds the URL in bind, loads it with Glide, and keeps it for the listener
 * to read. Because holders are recycled, a tap always reports the URL from that holder's latest
 * bind.
 */
package com.quadenor.museum.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quadenor.museum.R
import com.quadenor.museum.model.ImagesItem

class StickerAdapter : RecyclerView.Adapter<StickerAdapter.StickerViewHolder>() {

    private val mData = mutableListOf<ImagesItem>()
    /**
     * Stays null until setOnItemClickListener is called, and taps before then do nothing.
     */
    private var mOnItemClickListener: ((String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_sticker, null)
        return StickerViewHolder(v)
    }

    inner class StickerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val stickerView = itemView.findViewById<AppCompatImageView>(R.id.iv_sticker)
        /**
         * Empty until the first bind, then overwritten on each rebind of this holder.
         */
        private var mImageUrl: String = ""

        init {
            itemView.setOnClickListener {
                mOnItemClickListener?.invoke(mImageUrl)
            }
        }

        fun bind(imgUrl: ImagesItem) {
            mImageUrl = "https://storage.googleapis.com/tfam-storage/${imgUrl.name}"
            Glide.with(itemView.context).load(mImageUrl).into(stickerView)
        }
    }

    fun setOnItemClickListener(listener: ((String) -> Unit)) {
        mOnItemClickListener = listener
    }

    fun setData(images: List<ImagesItem>) {
        mData.clear()
        mData.addAll(images)
        // Every row is rebound, because no finer change information is given.
        notifyDataSetChanged()
    }

    override fun getItemCount() = mData.size

    override fun onBindViewHolder(holder: StickerViewHolder, position: Int) {
        holder.bind(mData[position])
    }
}
