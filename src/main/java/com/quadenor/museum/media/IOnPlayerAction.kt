/*
 * Callbacks that SoundManager fires when playback starts, pauses or stops.
 */
package com.quadenor.museum.media

interface IOnPlayerAction {
    fun onPlay()
    fun onPause()
    fun onStop()
}
