// Stand-in for Sceneform, which no registry here serves: a 3D renderer over ARCore that can't be
// had here. A plain stand-in with only the members the app calls; it draws nothing.
package com.google.ar.sceneform;

import com.google.ar.sceneform.collision.Ray;
import com.google.ar.sceneform.math.Vector3;

/**
 * The scene's camera. With no ARCore camera pose here it sits at the origin looking down -z, with
 * a 60 degree vertical field of view over the scene view.
 */
public class Camera extends Node {
    private static final double VERTICAL_FOV_DEGREES = 60.0;
    private final SceneView mView;

    Camera(SceneView view) {
        mView = view;
    }

    /** The ray from the camera through a point of the view, in pixels. */
    public Ray screenPointToRay(float x, float y) {
        float tan = (float) Math.tan(Math.toRadians(VERTICAL_FOV_DEGREES / 2));
        float width = mView.getWidth();
        float height = mView.getHeight();
        float ndcX = 2f * x / width - 1f;
        float ndcY = 1f - 2f * y / height;
        Vector3 direction = new Vector3(ndcX * tan * width / height, ndcY * tan, -1f);
        return new Ray(Vector3.zero(), direction);
    }
}
