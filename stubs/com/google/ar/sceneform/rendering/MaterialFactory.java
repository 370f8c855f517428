// Stand-in for Sceneform's MaterialFactory (Sceneform is not served here): materials made at once.
package com.google.ar.sceneform.rendering;

import android.content.Context;

import java.util.concurrent.CompletableFuture;

public final class MaterialFactory {
    private MaterialFactory() { }

    public static CompletableFuture<Material> makeOpaqueWithColor(Context context, Color color) {
        Material material = new Material();
        material.setFloat3("color", color);
        return CompletableFuture.completedFuture(material);
    }
}
