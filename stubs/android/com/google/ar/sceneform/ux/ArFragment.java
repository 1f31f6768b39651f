// Stand-in for Sceneform, which no registry here serves: a 3D renderer over ARCore that can't be
// had here. A plain stand-in with only the members the app calls; it draws nothing.
package com.google.ar.sceneform.ux;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.ar.sceneform.ArSceneView;

/**
 * A fragment showing an ArSceneView. The real one asks for the camera permission and the
 * additional ones, and opens an ARCore session; here there is no camera, so it asks for nothing.
 */
public class ArFragment extends Fragment {
    private ArSceneView mArSceneView;
    private final PlaneDiscoveryController mPlaneDiscoveryController = new PlaneDiscoveryController();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getArSceneView();
    }

    public ArSceneView getArSceneView() {
        if (mArSceneView == null) {
            mArSceneView = new ArSceneView(requireContext());
        }
        return mArSceneView;
    }

    public PlaneDiscoveryController getPlaneDiscoveryController() {
        return mPlaneDiscoveryController;
    }

    /** Permissions asked for along with the camera's. */
    public String[] getAdditionalPermissions() {
        return new String[0];
    }
}
