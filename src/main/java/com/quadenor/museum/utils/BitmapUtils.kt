/*
 * Builds a new grayscale bitmap from a weighted sum of each pixel's red, green and blue values.
 * The source bitmap is left as it is.
 */
package com.quadenor.museum.utils

import android.graphics.Bitmap
import android.graphics.Color

object BitmapUtils {
    fun convertBW(bitmap: Bitmap): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        val resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        val pixels = IntArray(width * height)
        val result_pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        for (i in pixels.indices) {
            val R = Color.red(pixels[i])
            val G = Color.green(pixels[i])
            val B = Color.blue(pixels[i])
            val alpha = Color.alpha(pixels[i])
            // The weights add up to 1.03, so white (255, 255, 255) gives 262. The clamp below
            // brings that back to 255.
            val gray = (0.33 * R + 0.59 * G + 0.11 * B).toInt()
            val r = if (gray > 255) 255 else gray
            result_pixels[i] = Color.argb(alpha, r, r, r)
        }
        resultBitmap.setPixels(result_pixels, 0, width, 0, 0, width, height)
        return resultBitmap
    }
}
