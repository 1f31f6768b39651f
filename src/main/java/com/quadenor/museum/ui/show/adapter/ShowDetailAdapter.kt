/*
 * Lists collection items as sound cards and keeps them in step with the shared SoundManager
 * player. Each holder binds its SoundCardView to SoundManager once, when the holder is created.
 * After that, every bind sets the card's title, text size and audio address. While the adapter is
 * attached to a RecyclerView, it is registered as a player listener and redraws all rows when
 * playback starts or stops. setData and setTextSize replace their state and refresh every row.
 */
package com.quadenor.museum.ui.show.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quadenor.museum.R
import com.quadenor.museum.extension.sp2Px
import com.quadenor.museum.media.IOnPlayerAction
import com.quadenor.museum.media.SoundManager
import com.quadenor.museum.model.CollectionsItem
import com.quadenor.museum.utils.DOMAIN
import com.quadenor.museum.view.SoundCardView

class ShowDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), IOnPlayerAction {
    inner class ShowDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The root of item_show_detail_sound must be a SoundCardView, or this cast throws when the
         * holder is created.
         */
        private val mSoundCardView: SoundCardView = itemView as SoundCardView

        init {
            mSoundCardView.bind(SoundManager)
        }

        fun bind(data: CollectionsItem) {
            // title must be non-null here, and mTextSize is already in pixels from sp2Px.
            mSoundCardView.setTitle(data.title!!, mTextSize.toFloat())
            // Only the first audio's name is used, appended to DOMAIN; for example, the name
            // "a.mp3" gives DOMAIN followed by "a.mp3".
            data.audios?.getOrNull(0)?.name?.let {
                if (!it.isEmpty()) {
                    val uri = "${DOMAIN}${it}"
                    mSoundCardView.url = uri
                }
            }
            // audios must be non-null here, and an empty list hides the play button.
            mSoundCardView.setPlayButtonVisible(data.audios!!.isNotEmpty())
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_show_detail_sound, parent, false)

        return ShowDetailViewHolder(view)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Paired with the removal in onDetachedFromRecyclerView, so SoundManager only calls this
        // adapter while a list shows it.
        SoundManager.addOnPlayerAction(this)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        SoundManager.removeOnPlayerAction(this)
        super.onDetachedFromRecyclerView(recyclerView)
    }

    fun setData(data: List<CollectionsItem>) {
        mData.clear()
        mData.addAll(data)
        notifyDataSetChanged()
    }

    fun setTextSize(size: Int) {
        mTextSize = size
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val data = mData[position]
        val viewHolder = holder as ShowDetailViewHolder
        viewHolder.bind(data)
    }

    override fun onPlay() {
        notifyDataSetChanged()
    }

    override fun onPause() {

    }

    override fun onStop() {
        notifyDataSetChanged()
    }

    private val mData = mutableListOf<CollectionsItem>()
    /**
     * The default of 16sp is converted to pixels once, when the adapter is constructed.
     */
    private var mTextSize = 16.sp2Px()
}
