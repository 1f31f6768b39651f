package com.quadenor.museum.ui.show

import android.os.Bundle
import com.quadenor.museum.BaseActivity
import com.quadenor.museum.R

/**
 * Audio tour: the exhibition list, then an exhibition's sound cards, in R.id.container.
 */
class ShowActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_show)
        if (savedInstanceState == null) {
            commitFragment(ShowListFragment.newInstance(), adddBackStack = false)
        }
    }
}
