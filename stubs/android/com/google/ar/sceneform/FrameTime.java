// Stand-in for Sceneform, which no registry here serves: a 3D renderer over ARCore that can't be
// had here. A plain stand-in with only the members the app calls; it draws nothing.
package com.google.ar.sceneform;

/** The time of a rendered frame; no frames are rendered here. */
public class FrameTime {
}
