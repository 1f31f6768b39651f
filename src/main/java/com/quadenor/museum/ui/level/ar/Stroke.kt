package com.quadenor.museum.ui.level.ar

import com.google.ar.sceneform.AnchorNode
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.rendering.Material
import com.google.ar.sceneform.rendering.ShapeFactory

/**
 * One pen stroke: a node under the anchor node holding a row of spheres along the touched points.
 * size is the stroke's width in hundredths of a millimetre, so 200 draws a 2 mm line.
 */
class Stroke(private val anchorNode: AnchorNode, private val material: Material?, size: Int) {

    private val mRadius = size / 200000f
    private val mNode = Node()
    private var mLastPoint: Vector3? = null

    init {
        mNode.setParent(anchorNode)
    }

    /**
     * Adds a world-space point. The gap from the previous point is filled with spheres one radius
     * apart, so a fast move still draws a continuous line.
     */
    fun add(point: Vector3) {
        val localPoint = anchorNode.worldToLocalPoint(point)
        val lastPoint = mLastPoint
        if (lastPoint == null) {
            addSphere(localPoint)
        } else {
            val steps = Math.ceil((Vector3.subtract(localPoint, lastPoint).length() / mRadius).toDouble()).toInt()
            for (i in 1..steps) {
                addSphere(Vector3.lerp(lastPoint, localPoint, i / steps.toFloat()))
            }
        }
        mLastPoint = localPoint
    }

    /** Removes the whole stroke from the scene. */
    fun clear() {
        mNode.setParent(null)
        mLastPoint = null
    }

    private fun addSphere(localPoint: Vector3) {
        val sphere = Node()
        sphere.setLocalPosition(localPoint)
        // Until the pen's material is ready there is nothing to show the point with.
        material?.let { sphere.setRenderable(ShapeFactory.makeSphere(mRadius, Vector3.zero(), it)) }
        sphere.setParent(mNode)
    }
}
