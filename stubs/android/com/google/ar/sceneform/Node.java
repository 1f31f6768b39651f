// Stand-in for Sceneform, which no registry here serves: a 3D renderer over ARCore that can't be
// had here. A plain stand-in with only the members the app calls; it draws nothing.
package com.google.ar.sceneform;

import com.google.ar.core.Pose;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.Renderable;

/** A node of the scene graph: a position under its parent and what it shows. */
public class Node extends NodeParent {
    private NodeParent mParent;
    private Vector3 mLocalPosition = Vector3.zero();
    private Renderable mRenderable;

    public void setParent(NodeParent parent) {
        if (mParent == parent) {
            return;
        }
        if (mParent != null) {
            mParent.onRemoveChild(this);
        }
        mParent = parent;
        if (parent != null) {
            parent.onAddChild(this);
        }
    }

    public void setLocalPosition(Vector3 position) {
        mLocalPosition = position;
    }

    public void setRenderable(Renderable renderable) {
        mRenderable = renderable;
    }

    /** A world-space point in this node's space. */
    public final Vector3 worldToLocalPoint(Vector3 point) {
        float[] local = getWorldPose().inverse().transformPoint(new float[]{point.x, point.y, point.z});
        return new Vector3(local[0], local[1], local[2]);
    }

    Pose getWorldPose() {
        Pose local = Pose.makeTranslation(mLocalPosition.x, mLocalPosition.y, mLocalPosition.z);
        return mParent instanceof Node ? ((Node) mParent).getWorldPose().compose(local) : local;
    }
}
