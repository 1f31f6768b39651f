// Stand-in for Sceneform, which no registry here serves: a 3D renderer over ARCore that can't be
// had here. A plain stand-in with only the members the app calls; it draws nothing.
package com.google.ar.sceneform;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Holds child nodes (the scene and every node). */
public abstract class NodeParent {
    private final ArrayList<Node> mChildren = new ArrayList<>();

    public final List<Node> getChildren() {
        return Collections.unmodifiableList(mChildren);
    }

    final void onAddChild(Node child) {
        mChildren.add(child);
    }

    final void onRemoveChild(Node child) {
        mChildren.remove(child);
    }
}
