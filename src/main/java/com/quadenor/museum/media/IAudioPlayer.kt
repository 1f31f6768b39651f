/*
 * Playback contract that SoundManager implements: source url, position queries, transport controls
 * and release.
 */
package com.quadenor.museum.media

interface IAudioPlayer {
    var url : String
    val duration : Int
    val currentPosition : Int
    val isPlaying : Boolean
    fun play()
    fun pause()
    fun stop()
    fun seekTo(time : Int)

    fun release()
}
