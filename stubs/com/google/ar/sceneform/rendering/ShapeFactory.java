// Stand-in for Sceneform's ShapeFactory (Sceneform is not served here): spheres and cubes as plain shapes.
package com.google.ar.sceneform.rendering;

import com.google.ar.sceneform.math.Vector3;

public final class ShapeFactory {
    private ShapeFactory() { }

    public static ModelRenderable makeSphere(float radius, Vector3 center, Material material) {
        return new ModelRenderable(new Vector3(radius * 2, radius * 2, radius * 2), center, material);
    }

    public static ModelRenderable makeCube(Vector3 size, Vector3 center, Material material) {
        return new ModelRenderable(size, center, material);
    }
}
