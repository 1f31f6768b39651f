/*
 * Shows exhibition titles as a clickable list. Each row is inflated from item_show_list and bound
 * with its title at the current pixel text size. A click passes the row position and its item to
 * the one listener set through setOnItemClickListener. setData and setTextSize replace their state
 * and redraw every row.
 */
package com.quadenor.museum.ui.show.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quadenor.museum.R
import com.quadenor.museum.extension.sp2Px
import com.quadenor.museum.model.ExhibitionsItem

class ShowListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    inner class ShowListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val mTitleTextView = itemView.findViewById<TextView>(R.id.tv_title)

        init {
            itemView.setOnClickListener {
                // Reads mData at click time, so the item matches the current list rather than the
                // one at bind time. A row without a position yet, while the list refreshes, is
                // ignored.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                mListener?.invoke(adapterPosition, mData[adapterPosition])
            }
        }

        fun bind(data: ExhibitionsItem) {
            mTitleTextView.run {
                // The unit is COMPLEX_UNIT_PX because mTextSize already holds pixels from sp2Px,
                // so the size is not scaled a second time.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize.toFloat())
                text = data.title
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_show_list, parent, false)

        return ShowListViewHolder(view)
    }

    fun setData(data: List<ExhibitionsItem>) {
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

    fun setOnItemClickListener(listener: (Int, ExhibitionsItem) -> Unit){
        // This replaces any earlier listener, and until one is set, clicks do nothing.
        mListener = listener
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val data = mData[position]
        // The cast holds because onCreateViewHolder only ever creates a ShowListViewHolder.
        val viewHolder = holder as ShowListViewHolder
        viewHolder.bind(data)
    }

    private var mListener: ((Int, ExhibitionsItem) -> Unit)? = null
    private val mData = mutableListOf<ExhibitionsItem>()
    private var mTextSize = 16.sp2Px()
}
