// Stand-in for Sceneform, which no registry here serves: a 3D renderer over ARCore that can't be
// had here. A plain stand-in with only the members the app calls; it draws nothing.
package com.google.ar.sceneform;

import android.content.Context;
import android.view.SurfaceView;

/** The surface a scene is rendered to; nothing is rendered here. */
public class SceneView extends SurfaceView {
    private final Scene mScene = new Scene(this);

    public SceneView(Context context) {
        super(context);
    }

    public Scene getScene() {
        return mScene;
    }
}
