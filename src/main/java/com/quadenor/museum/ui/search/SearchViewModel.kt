package com.quadenor.museum.ui.search

import androidx.lifecycle.ViewModel
import com.quadenor.museum.data.DataManager
import com.quadenor.museum.model.CollectionsItem

class SearchViewModel(private val dataManager: DataManager) : ViewModel() {
    /**
     * 依編號查找館藏物件資料
     */
    fun getCollectionById(collectionNo: String): CollectionsItem? {
        // Exact string match, so "007" does not find "7". The first match wins, and it returns
        // null when there are no collections.
        return dataManager.getAllCollections()?.find { it.collection_no == collectionNo }
    }
}
