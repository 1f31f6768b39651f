// Stand-in for Sceneform, which no registry here serves: a 3D renderer over ARCore that can't be
// had here. A plain stand-in with only the members the app calls; it draws nothing.
package com.google.ar.sceneform.ux;

/** Shows the "move your phone" hint until a plane is found; no hint is shown here. */
public class PlaneDiscoveryController {
    public void hide() {
    }
}
