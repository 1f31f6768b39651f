/*
 * Reacts to the home pager's scroll state. When a drag starts, every attached page image shrinks.
 * When scrolling comes to rest, every image returns to full size, the fragment shows the texts and
 * indicator for the first visible page, and a PagerEvent with that position is posted on the
 * default EventBus. The settling state is ignored.
 */
package com.quadenor.museum.ui.home

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quadenor.museum.R
import com.quadenor.museum.eventbus.PagerEvent

import org.greenrobot.eventbus.EventBus

class PagerScrollListener(
  private val layoutManager: LinearLayoutManager,
  private val fragment: HomeFragment,
  private val size: Int
) : RecyclerView.OnScrollListener() {
  override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    super.onScrollStateChanged(recyclerView, newState)
    fun onSmallScaleView() {
      val count = layoutManager.childCount
      for (i in 0 until count) {
        val view = layoutManager.getChildAt(i)
        if (view != null) {
          val image = view.findViewById<View>(R.id.img_art)
          if (image != null){
            fragment.startScaleDownAnim(image)
          }
        }
      }
    }
    fun onLargeScaleView() {
      val count = layoutManager.childCount
      for (i in 0 until count) {
        val view = layoutManager.getChildAt(i)
        if (view != null) {
          val image = view.findViewById<View>(R.id.img_art)
          if (image != null){
            fragment.startScaleUpAnim(image)
          }
        }
      }
      val scrollPosition = layoutManager.findFirstVisibleItemPosition()
      // FirstVisibleItem
      fragment.setDataByPosition(scrollPosition)
      // The indicator counts pages from 1, so first visible position 2 with size 4 runs ex4(3).
      fragment.animation(size, layoutManager.findFirstVisibleItemPosition() + 1)
      EventBus.getDefault().post(PagerEvent(scrollPosition))
    }
    when (newState) {
      RecyclerView.SCROLL_STATE_IDLE -> {
        onLargeScaleView()
      }
      RecyclerView.SCROLL_STATE_DRAGGING -> {
        onSmallScaleView()
      }
      else -> {}
    }
  }
}
