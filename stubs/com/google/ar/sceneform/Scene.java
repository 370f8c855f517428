// Stand-in for Sceneform's Scene (Sceneform is not served here): the nodes of an AR view and its camera.
package com.google.ar.sceneform;

public class Scene extends NodeParent {
    private final Camera camera = new Camera();

    public Camera getCamera() { return camera; }
}
