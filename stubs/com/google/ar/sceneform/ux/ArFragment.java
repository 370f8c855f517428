// Stand-in for Sceneform's ArFragment (Sceneform is not served here): a fragment holding an ArSceneView;
// with no ARCore session here, no frame arrives and onUpdate is not called.
package com.google.ar.sceneform.ux;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.ar.core.exceptions.UnavailableException;
import com.google.ar.sceneform.ArSceneView;
import com.google.ar.sceneform.FrameTime;

public class ArFragment extends Fragment {
    private ArSceneView arSceneView;
    private PlaneDiscoveryController planeDiscoveryController;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        arSceneView = new ArSceneView(inflater.getContext());
        planeDiscoveryController = new PlaneDiscoveryController(null);
        return arSceneView;
    }

    public ArSceneView getArSceneView() { return arSceneView; }

    public PlaneDiscoveryController getPlaneDiscoveryController() { return planeDiscoveryController; }

    /** Called once a frame while a session runs. */
    public void onUpdate(FrameTime frameTime) { }

    protected void handleSessionException(UnavailableException sessionException) { }
}
