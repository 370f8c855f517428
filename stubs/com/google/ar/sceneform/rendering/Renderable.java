// Stand-in for Sceneform's Renderable (Sceneform is not served here): what a node shows; nothing is drawn.
package com.google.ar.sceneform.rendering;

public abstract class Renderable {
    private boolean shadowCaster = true;

    public void setShadowCaster(boolean shadowCaster) { this.shadowCaster = shadowCaster; }

    public boolean isShadowCaster() { return shadowCaster; }
}
