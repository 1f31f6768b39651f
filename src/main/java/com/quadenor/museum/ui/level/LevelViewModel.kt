/*
 * Exposes the level list and the building image names from DataManager; both are read again on
 * every access.
 */
package com.quadenor.museum.ui.level

import androidx.lifecycle.ViewModel
import com.quadenor.museum.data.DataManager
import com.quadenor.museum.model.LevelsItem

class LevelViewModel(private val dataManager: DataManager): ViewModel(){

    val data : List<LevelsItem>
        get() = dataManager.getLevel()

    /**
     * Levels without a building_image are skipped, so positions in this list need not match those
     * in data.
     */
    val collectionImageList: ArrayList<String>
        get(){
            var list= ArrayList<String>()
            dataManager.getLevel().forEach {
                val img= it.building_image
                if (img!=null){
                    list.add(img)
                }
            }
            return list
        }
}
