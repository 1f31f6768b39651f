package com.quadenor.museum.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The audio guide's wave area on the collection page.
 */
class LineBarVisualView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
