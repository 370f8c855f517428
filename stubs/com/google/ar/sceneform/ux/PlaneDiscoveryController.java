// Stand-in for Sceneform's PlaneDiscoveryController (Sceneform is not served here): shows or hides the plane-finding hint.
package com.google.ar.sceneform.ux;

import android.view.View;

public class PlaneDiscoveryController {
    private final View instructions;

    public PlaneDiscoveryController(View instructions) { this.instructions = instructions; }

    public void show() { if (instructions != null) instructions.setVisibility(View.VISIBLE); }

    public void hide() { if (instructions != null) instructions.setVisibility(View.GONE); }
}
