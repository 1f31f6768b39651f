/*
 * Exposes exhibitions, horoscopes, the stored app version and exhibition image names from
 * DataManager. Each property getter asks DataManager again on every read, so nothing is cached
 * here.
 */
package com.quadenor.museum.ui.home

import androidx.lifecycle.ViewModel

import com.quadenor.museum.data.DataManager
import com.quadenor.museum.model.ExhibitionsItem
import com.quadenor.museum.model.HoroscopesItem

class HomeViewModel(
  private val dataManager: DataManager
): ViewModel() {
  val data: List<ExhibitionsItem>
    get() {
    return dataManager.getExhibitions()
  }

  val lastAppVersion: String
    get() {
      return dataManager.getLastAppVersion()
    }

  /**
   * Exhibitions whose images are null, empty or whose first image has no name add nothing, so this
   * list can be shorter than data.
   */
  val exhibitionImageList: ArrayList<String>
    get() {
      val list = arrayListOf<String>()
      val allList = dataManager.getExhibitions()
      allList.forEach {
        it.images?.firstOrNull()?.name?.let { image ->
          list.add(image)
        }
      }
      return list
    }

  val horoscopeData: List<HoroscopesItem> get() = dataManager.getHoroscopes()

  /**
   * Scans every exhibition and keeps the last index whose exhibition_id matches, or -1 if none
   * does; with matches at 1 and 4 it returns 4.
   */
  fun getExhibitionIndex(horoscope: HoroscopesItem): Int {
    var position = -1
    data.forEachIndexed { index, exhibitionsItem ->
      if (exhibitionsItem.exhibition_id == horoscope.exhibition_id) {
        position = index
      }
    }
    return position
  }
}
