/*
 * Holds the exhibition list for the list screen; getListData posts DataManager's exhibitions,
 * delivered on the main thread, so it may run on any thread.
 */
package com.quadenor.museum.ui.show

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quadenor.museum.data.DataManager
import com.quadenor.museum.model.ExhibitionsItem

class ShowListViewModel(private val dataManager: DataManager) : ViewModel() {

    val listData = MutableLiveData<List<ExhibitionsItem>>()

    fun getListData() = with(dataManager) {
        listData.postValue(getExhibitions())
    }
}
