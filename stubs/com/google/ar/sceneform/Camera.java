// Stand-in for Sceneform's Camera (Sceneform is not served here): a camera at the origin looking down -z.
package com.google.ar.sceneform;

import com.google.ar.sceneform.collision.Ray;
import com.google.ar.sceneform.math.Vector3;

public class Camera extends Node {
    /** The ray from the camera through a screen point; with no projection here, straight ahead. */
    public Ray screenPointToRay(float x, float y) {
        return new Ray(getWorldPosition(), new Vector3(0f, 0f, -1f));
    }
}
