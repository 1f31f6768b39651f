/*
 * Holds one exhibition's collection items as LiveData. getListData fetches them from DataManager
 * by exhibition id and posts the result for ShowDetailFragment's observer.
 */
package com.quadenor.museum.ui.show

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quadenor.museum.data.DataManager
import com.quadenor.museum.model.CollectionsItem

class ShowDetailViewModel(private val dataManager: DataManager) : ViewModel() {
    val listData = MutableLiveData<List<CollectionsItem>>()

    /**
     * 取得所有有屬於展覽的物件資料
     */
    fun getListData(exhibitionId: String) {
        // postValue hands the result to the main thread, so the observer sees the data on a later
        // main-loop pass rather than immediately.
        listData.postValue(dataManager.getCollectionsByExhibitionID(exhibitionId))
    }
}
