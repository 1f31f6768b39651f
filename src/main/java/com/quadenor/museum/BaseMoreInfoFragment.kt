/*
 * Fades the fragment's view in on each resume and out on each pause unless a subclass overrides
 * showOpeningAnimation to false. onViewCreated first sets alpha to 0, so the view does not appear
 * fully opaque before the first fade-in starts.
 */
package com.quadenor.museum

import android.os.Bundle
import android.view.View
import com.quadenor.museum.extension.fadeIn
import com.quadenor.museum.extension.fadeOut

@Suppress("MemberVisibilityCanBePrivate", "unused")
open class BaseMoreInfoFragment : BaseFragment() {
    open var showOpeningAnimation = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (showOpeningAnimation) {
            view.alpha = 0f
        }
    }

    override fun onResume() {
        super.onResume()
        if (showOpeningAnimation) {
            startOpeningAnimation(view)
        }
    }

    override fun onPause() {
        super.onPause()

        if (showOpeningAnimation) {
            startClosingAnimation(view)
        }
    }

    private fun startOpeningAnimation(layout: View?) {
        layout?.run {
            // Reset here so each resume fades in from fully transparent, whatever alpha the
            // previous pause left.
            alpha = 0f
            fadeIn(600)
        }
    }

    private fun startClosingAnimation(layout: View?) {
        layout?.run {
            fadeOut(250)
        }
    }
}
