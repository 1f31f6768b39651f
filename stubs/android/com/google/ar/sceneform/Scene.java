// Stand-in for Sceneform, which no registry here serves: a 3D renderer over ARCore that can't be
// had here. A plain stand-in with only the members the app calls; it draws nothing.
package com.google.ar.sceneform;

import android.view.MotionEvent;

import java.util.ArrayList;

/**
 * The scene graph's root. Listeners are kept, but no frame is ever rendered here and so none is
 * called: update listeners get frames and peek-touch listeners get touches only with a renderer.
 */
public class Scene extends NodeParent {

    public interface OnUpdateListener {
        void onUpdate(FrameTime frameTime);
    }

    public interface OnPeekTouchListener {
        void onPeekTouch(HitTestResult hitTestResult, MotionEvent motionEvent);
    }

    private final Camera mCamera;
    private final ArrayList<OnUpdateListener> mOnUpdateListeners = new ArrayList<>();
    private final ArrayList<OnPeekTouchListener> mOnPeekTouchListeners = new ArrayList<>();

    Scene(SceneView view) {
        mCamera = new Camera(view);
    }

    public Camera getCamera() {
        return mCamera;
    }

    public void addOnUpdateListener(OnUpdateListener listener) {
        mOnUpdateListeners.add(listener);
    }

    public void addOnPeekTouchListener(OnPeekTouchListener listener) {
        mOnPeekTouchListeners.add(listener);
    }
}
