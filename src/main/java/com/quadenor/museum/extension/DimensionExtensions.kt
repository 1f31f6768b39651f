/*
 * Converts whole dp and sp values to pixels with the system display metrics; each result is
 * truncated toward zero, so 1.5 px becomes 1.
 */
package com.quadenor.museum.extension

import android.content.res.Resources
import android.util.TypedValue

fun Int.dp2px(): Int = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics
).toInt()

fun Int.sp2Px(): Int = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_SP, this.toFloat(), Resources.getSystem().displayMetrics
).toInt()

@JvmName("dp2pxOf")
fun dp2px(dp: Int): Int = dp.dp2px()
