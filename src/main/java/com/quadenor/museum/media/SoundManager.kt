/*
 * Drives one shared MediaPlayer as an app-wide audio player and passes its events to weakly held
 * listeners. play() loads the url with prepareAsync. The prepared callback then starts playback,
 * starts a Timer that sends progress to the progress listeners, and fires onPlay. mState records
 * stop, play or pause, because the player itself reports only isPlaying. Progress callbacks run on
 * the Timer's thread, while action callbacks run on the thread of the calling method or player
 * callback.
 */
package com.quadenor.museum.media

import android.media.MediaPlayer
import android.os.Build
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.CopyOnWriteArrayList

object SoundManager : IAudioPlayer {
    override var url: String = ""
        set(value) {
            // A new url stops the old track, playing or paused (stop() leaves any other state
            // alone), so the next play() reloads; reassigning the same url keeps playback.
            if (field != value) {
                stop()
            }
            field = value
        }

    override val duration: Int
        get() = mMPlayer.duration

    override val currentPosition: Int
        get() = mMPlayer.currentPosition

    override val isPlaying: Boolean
        get() = mMPlayer.isPlaying

    internal var mMPlayer = MediaPlayer()
    /**
     * Held weakly so a listener that is never removed can still be collected; cleared entries stay
     * in the list and the ?. calls skip them.
     */
    private val mOnPlayerActions: ArrayList<WeakReference<IOnPlayerAction>> = ArrayList()
    // The timer thread reads this list while the main thread adds and removes listeners.
    internal val mOnPlayerProgresses: CopyOnWriteArrayList<WeakReference<IOnPlayerProgress>> = CopyOnWriteArrayList()
    /**
     * Set to STATE_PLAY as soon as prepareAsync is called, so it also covers the preparing phase,
     * when isPlaying is still false.
     */
    private var mState = STATE_STOP
    private var mPlayingTimer: Timer? = null
    const val STATE_STOP = 0
    const val STATE_PLAY = 1
    const val STATE_PAUSE = 2

    init {
        // Runs once prepareAsync finishes, and this is the only place the progress timer is
        // started.
        mMPlayer.setOnPreparedListener {
            runPlayingTask()
            mMPlayer.start()
            mOnPlayerActions.forEach {
                it.get()?.onPlay()
            }
        }

        mMPlayer.setOnCompletionListener {
            stopPlayingTask()
            mState = STATE_STOP
            // Reset returns the player to idle, and STATE_STOP makes the next play() set the data
            // source again.
            mMPlayer.reset()
            mOnPlayerActions.forEach {
                it.get()?.onStop()
            }

        }
    }

    fun addOnPlayerProgress(listener: IOnPlayerProgress) {
        mOnPlayerProgresses.add(WeakReference(listener))
    }

    fun removeOnPlayerProgress(listener: IOnPlayerProgress) {
        // WeakReference has no value equality, so match on the referent
        mOnPlayerProgresses.removeAll { it.get() === listener }
    }

    fun addOnPlayerAction(listener: IOnPlayerAction) {
        mOnPlayerActions.add(WeakReference(listener))
    }

    fun removeOnPlayerAction(listener: IOnPlayerAction) {
        // WeakReference has no value equality, so match on the referent
        mOnPlayerActions.removeAll { it.get() === listener }
    }

    override fun play() {
        if (url.isEmpty()) return
        if (mMPlayer.isPlaying) {
            stop()
        }
        // A call made while preparing (mState is STATE_PLAY, isPlaying is false) matches no branch
        // and does nothing.
        when(mState) {
            STATE_STOP -> {
                mMPlayer.reset()
                mMPlayer.setDataSource(url)
                mMPlayer.prepareAsync()
                mState = STATE_PLAY
            }
            STATE_PAUSE -> {
                // Resumes from the paused position without reloading; pause() did not cancel the
                // timer, so progress reports start again once isPlaying turns true.
                mMPlayer.start()
                mState = STATE_PLAY
            }
        }
    }

    override fun pause() {
        if(isPlaying) {
            mOnPlayerActions.forEach { it.get()?.onPause() }
            mMPlayer.pause()
            mState = STATE_PAUSE
        }
    }

    override fun stop() {
        // A paused track counts here even though isPlaying is false then; a stopped or
        // still-preparing player is left as it is.
        if (isPlaying || mState == STATE_PAUSE) {
            try {
                stopPlayingTask()
                mOnPlayerActions.forEach { it.get()?.onStop() }
                mMPlayer.stop()
                mMPlayer.reset()
                mState = STATE_STOP
            } catch (e : Exception) {

            }
        }
    }

    override fun seekTo(time: Int) {
        try {
            mMPlayer.seekTo(time)
            // Reports the new position right away instead of waiting up to 200 ms for the timer,
            // and does so while paused too.
            for (i in mOnPlayerProgresses)
                i.get()?.onProgress(
                    mMPlayer.duration,
                    mMPlayer.currentPosition,
                    if (duration > 0) currentPosition.toFloat() / duration else 0f
                )
        } catch (e: IllegalStateException) {

        }
    }

    override fun release() {
        mMPlayer.reset()
        stopPlayingTask()
        url = ""
        // The reset player is idle, so the next play() has to load again.
        mState = STATE_STOP
        mOnPlayerActions.clear()
        mOnPlayerProgresses.clear()
    }

    fun backWard() {
        mMPlayer.let {
            val currentPos = it.currentPosition
            // Moves ten seconds back, floored at 0: 25000 becomes 15000, while 8000 or exactly
            // 10000 becomes 0.
            seekTo(if (currentPos > 10 * 1000) currentPos - 10 * 1000 else 0)
        }
    }
    fun forWard() {
        mMPlayer.let {
            val currentPos = it.currentPosition
            // Moves ten seconds forward with no upper bound in this method, so 25000 becomes 35000
            // whatever the duration.
            seekTo(currentPos + 10 * 1000)
        }
    }

    fun changePlayerSpeed(speed : Float) {
        // Playback params exist only from API 23, so older devices keep their current speed, and a
        // player state that rejects the call is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                val playbackParams = mMPlayer.getPlaybackParams()
                playbackParams.setSpeed(speed)
                mMPlayer.setPlaybackParams(playbackParams)
            } catch (e: IllegalStateException) {
            }
        }
    }

    // Reports playback progress to listeners every 200 ms
    private fun runPlayingTask() {
        mPlayingTimer = Timer()
        // First run is immediate, then every 200 ms; a new Timer is made on each prepare and
        // cancelled at stop, completion or release.
        mPlayingTimer!!.schedule(object : TimerTask() {
            override fun run() {
                // Paused ticks send nothing but keep the timer alive for a resume.
                if (mMPlayer.isPlaying)
                    try {
                        mOnPlayerProgresses.forEach {
                            it.get()?.onProgress(
                                mMPlayer.duration,
                                mMPlayer.currentPosition,
                                if (duration > 0) currentPosition.toFloat() / duration else 0f
                            )
                        }
                    } catch (e: Exception) {
                    }
            }
        }, 0, 200)
    }

    private fun stopPlayingTask() {

        mPlayingTimer?.cancel()
        mPlayingTimer = null
    }


    val audioSession: Int
        get() = mMPlayer.audioSessionId


}
