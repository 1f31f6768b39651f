/*
 * Holds the info item for the info screen, loaded once from DataManager when the view model is
 * created.
 */
package com.quadenor.museum.ui.info

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quadenor.museum.data.DataManager
import com.quadenor.museum.model.InfoItem

class InfoViewModel(
    private val dataManager: DataManager
) : ViewModel() {

    val infoData = MutableLiveData<InfoItem>()

    init {
        infoData.value = dataManager.getInfo()
    }
}
