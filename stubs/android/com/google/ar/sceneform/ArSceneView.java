// Stand-in for Sceneform, which no registry here serves: a 3D renderer over ARCore that can't be
// had here. A plain stand-in with only the members the app calls; it draws nothing.
package com.google.ar.sceneform;

import android.content.Context;

import com.google.ar.core.Frame;
import com.google.ar.core.Session;
import com.google.ar.sceneform.rendering.PlaneRenderer;

/**
 * A scene view over an ARCore session. No session can be opened here (ARCore needs the device's
 * camera and its native library), so there is no session and no frame.
 */
public class ArSceneView extends SceneView {
    private final PlaneRenderer mPlaneRenderer = new PlaneRenderer();

    public ArSceneView(Context context) {
        super(context);
    }

    public PlaneRenderer getPlaneRenderer() {
        return mPlaneRenderer;
    }

    public Session getSession() {
        return null;
    }

    public Frame getArFrame() {
        return null;
    }
}
