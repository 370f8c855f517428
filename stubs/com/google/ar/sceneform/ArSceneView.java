// Stand-in for Sceneform's ArSceneView (Sceneform is not served here): a surface with a scene; with no
// ARCore session here it has no frame.
package com.google.ar.sceneform;

import android.content.Context;
import android.view.SurfaceView;

import com.google.ar.core.Frame;

public class ArSceneView extends SurfaceView {
    private final Scene scene = new Scene();

    public ArSceneView(Context context) { super(context); }

    public Scene getScene() { return scene; }

    /** The latest ARCore frame, null while no session runs. */
    public Frame getArFrame() { return null; }
}
