/*
 * Shows play/stop controls and a seek bar for one audio url, while playback itself runs in the
 * SoundManager given to bind. The manager holds one url at a time. The card therefore shows itself
 * as playing, and reacts to progress and seeking, only while the manager's url equals its own.
 * mCurrentState records the last state the card set for itself. Until bind is called, play, pause
 * and stop do nothing, and detaching unregisters the card.
 */
package com.quadenor.museum.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintSet
import com.quadenor.museum.R
import com.quadenor.museum.databinding.ViewCardSoundBinding
import com.quadenor.museum.extension.dp2px
import com.quadenor.museum.media.IAudioPlayer
import com.quadenor.museum.media.IOnPlayerProgress
import com.quadenor.museum.media.SoundManager

/**
 * 音頻控件
 */
@SuppressLint("ClickableViewAccessibility")
class SoundCardView @JvmOverloads constructor(
    cxt: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(cxt, attrs, defStyleAttr), IAudioPlayer,
    IOnPlayerProgress, SeekBar.OnSeekBarChangeListener {

    //暫存狀態，因為切換時為異步
    private var mCurrentState = STATE_STOP
    private var mSoundManager: SoundManager? = null
    private val binding = ViewCardSoundBinding.inflate(LayoutInflater.from(cxt), this)
    private val mConstraintSet = ConstraintSet()
    override var url: String = ""
        set(value) {
            // Assigning a url only redraws the controls; the manager keeps whatever it is playing.
            field = value
            //已經改變了URL，但是單例還不是，先設定為停止
            if (mSoundManager?.url != value) {
                setStop()
            } else {
                if (isPlaying) {
                    setPlay()
                } else {
                    setStop()
                }
            }
        }

    override val isPlaying: Boolean
        get() {
            // Both checks are needed, because the manager may be playing another card's url.
            return mSoundManager?.url == url && mSoundManager?.isPlaying == true
        }

    override val duration: Int
        get() = mSoundManager?.duration ?: 0

    override val currentPosition: Int
        get() = mSoundManager?.currentPosition ?: 0

    init {
        cardElevation = 2.dp2px().toFloat()
        setCardBackgroundColor(Color.WHITE)

        binding.skSound.setPadding(0, 0, 0, 0)
        binding.skSound.setOnSeekBarChangeListener(this)
        binding.ivSoundSwitch.setOnClickListener {

            if (url.isEmpty()) return@setOnClickListener

            isPlaying.let {
                if (it) stop()
                else play()
            }
        }

        mConstraintSet.clone(binding.clItemSound)
    }

    fun bind(player: SoundManager) {
        // The previous manager loses this listener first, so rebinding never leaves the card
        // registered with two managers.
        mSoundManager?.removeOnPlayerProgress(this)
        this.mSoundManager = player
        player.addOnPlayerProgress(this)
        if (isPlaying) {
            setPlay()
        } else {
            setStop()
        }
    }

    fun setPlayButtonVisible(isVisible: Boolean) {
        binding.ivSoundSwitch.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    fun setTitle(title: String, textSize: Float) {

        binding.tvTitle.text = title
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

    }

    override fun play() {
        mSoundManager?.let {
            // The url is set before play so the manager switches to this card's audio.
            it.url = url
            it.play()
            setPlay()
        }
    }

    override fun pause() {
        mSoundManager?.let {
            it.pause()
            setPause()
        }
    }

    override fun stop() {
        mSoundManager?.let {
            it.stop()
            setStop()
        }
    }

    override fun seekTo(time: Int) {
        mSoundManager?.seekTo(time)
    }

    override fun release() {
        mSoundManager?.removeOnPlayerProgress(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // release only unregisters the card; playback is not stopped.
        release()
    }

    override fun onProgress(duration: Int, currentPosition: Int, percent: Float) {

        // Progress for another url is dropped, so this card's bar does not move.
        if (mSoundManager?.url != url) return

        // Posted so the seek bar changes on the view's UI thread, whichever thread calls
        // onProgress.
        post {
            updateProgress(percent)
        }

    }

    private fun updateProgress(percent: Float) {
        // Maps 0 to 1 onto 0 to 1000, e.g. 0.25 to 250; onStopTrackingTouch divides by the same
        // 1000.
        binding.skSound.progress = (percent * 1000).toInt()
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        //avoid pressing seekbar to change progress affected by onProgress callback
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        //pause first cuz it's asynchronous issue
        // Only while the shared manager still holds this card's url: another card may have
        // started since.
        if (mCurrentState == STATE_PLAY && mSoundManager?.url == url) {
            mSoundManager?.pause()
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        //seekto
        if (mCurrentState == STATE_PLAY && mSoundManager?.url == url) {
            // Example: with a duration of 200000 ms and progress 250, this seeks to 50000 ms and
            // then resumes playing.
            seekTo(
                (duration * ((seekBar?.progress ?: 0) / 1000f)).toInt()
            )
            //after seek to, continue playing it
            mSoundManager?.play()
        }
    }

    private fun setStop() {
        mCurrentState = STATE_STOP
        binding.skSound.isEnabled = false
        binding.ivSoundSwitch.setImageResource(R.drawable.icon_description_play)
        updateProgress(0f)
    }

    private fun setPlay() {
        mCurrentState = STATE_PLAY
        binding.skSound.isEnabled = true
        binding.ivSoundSwitch.setImageResource(R.drawable.icon_description_stop)
    }

    private fun setPause() {
        //asynchronous
        post {
            // The state changes only when the post runs, so the seek handlers still see STATE_PLAY
            // until then.
            mCurrentState = STATE_PAUSE
            binding.ivSoundSwitch.setImageResource(R.drawable.icon_description_play)
        }
    }

    companion object {
        /**
         * Of these states, only STATE_PLAY lets the seek bar handlers act.
         */
        const val STATE_STOP = 0
        const val STATE_PLAY = 1
        const val STATE_PAUSE = 2
    }

}
