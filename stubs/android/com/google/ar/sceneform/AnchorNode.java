// Stand-in for Sceneform, which no registry here serves: a 3D renderer over ARCore that can't be
// had here. A plain stand-in with only the members the app calls; it draws nothing.
package com.google.ar.sceneform;

import com.google.ar.core.Anchor;
import com.google.ar.core.Pose;

/** A node placed where an ARCore anchor is. */
public class AnchorNode extends Node {
    private final Anchor mAnchor;

    public AnchorNode(Anchor anchor) {
        mAnchor = anchor;
    }

    @Override
    Pose getWorldPose() {
        return mAnchor.getPose();
    }
}
