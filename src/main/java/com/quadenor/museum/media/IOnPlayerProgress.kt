/*
 * Receives position updates, with percent as position divided by duration.
 */
package com.quadenor.museum.media

interface IOnPlayerProgress {
    fun onProgress(duration: Int, currentPosition: Int, percent: Float)
}
