// Stand-in for Sceneform, which no registry here serves: a 3D renderer over ARCore that can't be
// had here. A plain stand-in with only the members the app calls; it draws nothing.
package com.google.ar.sceneform.rendering;

/** A colour; nothing is drawn here, so it is not kept. */
public class Color {
    /** From an Android ARGB colour int. */
    public Color(int argb) {
    }
}
