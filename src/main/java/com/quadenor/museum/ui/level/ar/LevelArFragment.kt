/*
 * ArFragment that also requests storage read and write permission along with the permissions
 * ArFragment asks for itself.
 */
package com.quadenor.museum.ui.level.ar

import android.Manifest
import com.google.ar.sceneform.ux.ArFragment

class LevelArFragment: ArFragment(){
    override fun getAdditionalPermissions(): Array<String> {
        return arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

}
