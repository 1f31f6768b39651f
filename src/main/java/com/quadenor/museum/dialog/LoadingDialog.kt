/*
 * A dialog in the transparent dialog style whose content is the loading layout, set once at
 * construction.
 */
package com.quadenor.museum.dialog

import android.app.Dialog
import android.content.Context
import com.quadenor.museum.R

class LoadingDialog(
    context: Context
) : Dialog(context, R.style.dialog_transparent) {

    init {
        setContentView(R.layout.dialog_loading)
    }
}
