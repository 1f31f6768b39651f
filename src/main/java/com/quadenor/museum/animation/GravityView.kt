package com.quadenor.museum.animation

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes

/**
 * A background image that slides with the device's tilt, read from the accelerometer. setImage
 * wraps the image view in containerLayer, which takes the image's place and layout params; the
 * layer is zoomed by SCALE and moved, so the views added to it move with the picture.
 */
class GravityView private constructor(context: Context) : SensorEventListener {

    companion object {
        /** Zoom of the layer; the spare (SCALE - 1) / 2 of each side is the room to move. */
        private const val SCALE = 1.2f
        /** A tilt giving half of gravity on an axis moves the layer to that side's edge. */
        private const val FULL_TILT = SensorManager.GRAVITY_EARTH / 2
        /** Share of the way to the new position taken at each reading, to smooth the movement. */
        private const val SMOOTHING = 0.2f

        /** A new helper for the given context's sensors. */
        fun getInstance(context: Context): GravityView = GravityView(context)
    }

    private val mContext = context
    private val mSensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    /** Forward/back tilt when the listener started; vertical movement is measured from it. */
    private var mBaseY: Float? = null

    lateinit var containerLayer: RelativeLayout
        private set

    fun setImage(imageView: ImageView, @DrawableRes resId: Int): GravityView {
        imageView.setImageResource(resId)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        val parent = imageView.parent as ViewGroup
        val index = parent.indexOfChild(imageView)
        val params = imageView.layoutParams
        parent.removeView(imageView)
        containerLayer = RelativeLayout(mContext)
        containerLayer.addView(
            imageView,
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        containerLayer.scaleX = SCALE
        containerLayer.scaleY = SCALE
        parent.addView(containerLayer, index, params)
        return this
    }

    /** Puts the picture back in the middle. */
    fun center(): GravityView {
        containerLayer.translationX = 0f
        containerLayer.translationY = 0f
        return this
    }

    fun registerListener() {
        mBaseY = null
        mSensorManager.registerListener(
            this,
            mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_GAME
        )
    }

    fun unRegisterListener() {
        mSensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        val x = event.values[0]
        val y = event.values[1]
        val baseY = mBaseY ?: y.also { mBaseY = it }
        val maxX = containerLayer.width * (SCALE - 1) / 2
        val maxY = containerLayer.height * (SCALE - 1) / 2
        // The picture slides toward the lower side: right edge down (x < 0) moves it right, top
        // edge down (y falling below its start) moves it up.
        val targetX = (-x / FULL_TILT).coerceIn(-1f, 1f) * maxX
        val targetY = ((y - baseY) / FULL_TILT).coerceIn(-1f, 1f) * maxY
        containerLayer.translationX += (targetX - containerLayer.translationX) * SMOOTHING
        containerLayer.translationY += (targetY - containerLayer.translationY) * SMOOTHING
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
