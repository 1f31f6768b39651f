/*
 * Exposes the user's collections with no caching: each read of data asks the DataManager again.
 */
package com.quadenor.museum.ui.favorite

import androidx.lifecycle.ViewModel
import com.quadenor.museum.data.DataManager
import com.quadenor.museum.model.CollectionsItem

class FavoriteViewModel(private val dataManager: DataManager) : ViewModel() {

    val data: List<CollectionsItem>
        get() = dataManager.getUserCollections()
}
