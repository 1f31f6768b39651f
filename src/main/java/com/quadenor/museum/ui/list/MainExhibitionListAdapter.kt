/*
 * Binds a list of ExhibitionsItem to rows that show the title, subtitle and type. Tapping a row
 * starts ExhibitionListActivity with the tapped item as the "exhibition" extra. setData replaces
 * the whole list and calls notifyDataSetChanged, so every visible row is rebound. getItemCount and
 * onBindViewHolder both read the same field, so the list must change only through setData to stay
 * consistent with what the RecyclerView was told.
 */
package com.quadenor.museum.ui.list

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quadenor.museum.databinding.ItemListExhititionBinding
import com.quadenor.museum.model.ExhibitionsItem
import com.quadenor.museum.ui.home.list.ExhibitionListActivity

class MainExhibitionListAdapter : RecyclerView.Adapter<MainExhibitionListAdapter.ExhibitionViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until setData is called.
     */
    private var data: List<ExhibitionsItem> = emptyList()

    /**
     * Null is treated as an empty list, so setData(null) gives zero rows instead of a crash.
     */
    fun setData(newData: List<ExhibitionsItem>?) {
        data = newData ?: emptyList()
        notifyDataSetChanged()
    }

    inner class ExhibitionViewHolder(private val binding: ItemListExhititionBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ExhibitionsItem) {
            binding.txtTitle.text = item.title
            binding.txtSubtitle.text = item.sub_title
            binding.txtTypetitle.text = item.type

            // The listener is set again on every bind, so a recycled row always launches with the
            // item it currently shows.
            binding.root.setOnClickListener {
                // Uses the row's own context, so the new activity is started from whatever hosts
                // the list. Passing null options gives a default launch.
                ContextCompat.startActivity(
                        binding.root.context,
                        Intent(binding.root.context, ExhibitionListActivity::class.java).putExtra("exhibition", item),
                        null
                    )
                }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExhibitionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself, but the parent still
        // supplies the layout params.
        val binding = ItemListExhititionBinding.inflate(inflater, parent, false)
        return ExhibitionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ExhibitionViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

}
