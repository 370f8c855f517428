// Stand-in for Sceneform's AnchorNode (Sceneform is not served here): a node placed at its ARCore anchor's pose.
package com.google.ar.sceneform;

import com.google.ar.core.Anchor;
import com.google.ar.core.Pose;
import com.google.ar.sceneform.math.Vector3;

public class AnchorNode extends Node {
    private final Anchor anchor;

    public AnchorNode(Anchor anchor) {
        this.anchor = anchor;
        Pose pose = anchor.getPose();
        setLocalPosition(new Vector3(pose.tx(), pose.ty(), pose.tz()));
    }

    public Anchor getAnchor() { return anchor; }
}
