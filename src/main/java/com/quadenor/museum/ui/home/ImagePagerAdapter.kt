/*
 * Binds one exhibition to each pager page. Glide loads the page image from a URL built from the
 * first image name, with a light gray drawable while loading and on failure. Tapping the info view
 * opens ExhibitionListActivity with that exhibition under the "exhibition" key.
 */
package com.quadenor.museum.ui.home

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.quadenor.museum.databinding.PagerImageBinding
import com.quadenor.museum.model.ExhibitionsItem
import com.quadenor.museum.ui.home.list.ExhibitionListActivity

class ImagePagerAdapter : RecyclerView.Adapter<ImagePagerAdapter.ViewHolder>() {
  private var dataList: List<ExhibitionsItem> = emptyList()

  @SuppressLint("NotifyDataSetChanged")
  fun setData(data: List<ExhibitionsItem>?) {
    // A null list is stored as empty, so getItemCount returns 0.
    dataList = data.orEmpty()
    notifyDataSetChanged()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val binding = PagerImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ViewHolder(binding)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.bind(dataList[position])
  }

  override fun getItemCount(): Int = dataList.size

  inner class ViewHolder(private val binding: PagerImageBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(data: ExhibitionsItem) {
      // A missing, null or blank name leaves url null, and the image keeps the gray drawable.
      val path = data.images?.firstOrNull()?.name.takeUnless { it.isNullOrBlank() }
      val url = path?.let { "https://images.example/collection/${it}" }

      Glide.with(binding.root)
        .load(url)
        .placeholder(ColorDrawable(Color.LTGRAY))   // 先设个灰色底
        .error(ColorDrawable(Color.LTGRAY))
        .into(binding.imgArt)

      binding.infoView.setOnClickListener {
        val context = binding.root.context
        val intent = Intent(context, ExhibitionListActivity::class.java)
        intent.putExtra("exhibition", data)
        ContextCompat.startActivity(context, intent, null)
      }

      binding.root.setOnClickListener {
        // 如果需要点击整页也跳转，可在此处添加相同逻辑
      }
    }
  }
}
