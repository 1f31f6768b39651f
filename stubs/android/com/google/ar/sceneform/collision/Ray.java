// Stand-in for Sceneform, which no registry here serves: a 3D renderer over ARCore that can't be
// had here. A plain stand-in with only the members the app calls; it draws nothing.
package com.google.ar.sceneform.collision;

import com.google.ar.sceneform.math.Vector3;

public class Ray {
    private final Vector3 mOrigin;
    private final Vector3 mDirection;

    public Ray(Vector3 origin, Vector3 direction) {
        mOrigin = origin;
        mDirection = direction.normalized();
    }

    /** The point at the given distance along the ray. */
    public Vector3 getPoint(float distance) {
        return Vector3.add(mOrigin, mDirection.scaled(distance));
    }
}
