// Stand-in for Sceneform's Node (Sceneform is not served here): a placed object of the scene; positions
// are kept as offsets from the parent (rotations are stored, not applied), nothing is drawn.
package com.google.ar.sceneform;

import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.Renderable;

public class Node extends NodeParent {
    private NodeParent parent;
    private Vector3 localPosition = Vector3.zero();
    private Quaternion localRotation = new Quaternion();
    private Quaternion worldRotation = new Quaternion();
    private Renderable renderable;

    public void setParent(NodeParent parent) {
        if (this.parent != null) this.parent.children.remove(this);
        this.parent = parent;
        if (parent != null) parent.children.add(this);
    }

    /** The parent node, or null when the node hangs from the scene or nothing. */
    public Node getParent() { return parent instanceof Node ? (Node) parent : null; }

    public Scene getScene() {
        if (parent instanceof Scene) return (Scene) parent;
        return parent instanceof Node ? ((Node) parent).getScene() : null;
    }

    public Vector3 getLocalPosition() { return localPosition; }

    public void setLocalPosition(Vector3 position) { localPosition = position; }

    public Vector3 getWorldPosition() {
        Node node = getParent();
        return node == null ? localPosition : Vector3.add(node.getWorldPosition(), localPosition);
    }

    public void setWorldPosition(Vector3 position) {
        Node node = getParent();
        localPosition = node == null ? position : Vector3.subtract(position, node.getWorldPosition());
    }

    public Quaternion getLocalRotation() { return localRotation; }

    public void setLocalRotation(Quaternion rotation) { localRotation = rotation; }

    public Quaternion getWorldRotation() { return worldRotation; }

    public void setWorldRotation(Quaternion rotation) { worldRotation = rotation; }

    public Renderable getRenderable() { return renderable; }

    public void setRenderable(Renderable renderable) { this.renderable = renderable; }

    /** Called once a frame while the node is in a scene. */
    public void onUpdate(FrameTime frameTime) { }
}
