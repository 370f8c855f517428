// Stand-in for Sceneform's NodeParent (Sceneform is not served here): a scene or node that holds child nodes.
package com.google.ar.sceneform;

import java.util.ArrayList;
import java.util.List;

public abstract class NodeParent {
    final List<Node> children = new ArrayList<>();

    public final List<Node> getChildren() { return children; }

    public final void addChild(Node child) { child.setParent(this); }

    public final void removeChild(Node child) {
        if (child != null && children.contains(child)) child.setParent(null);
    }
}
