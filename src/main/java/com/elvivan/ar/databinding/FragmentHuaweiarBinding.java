/*
 * Binds R.layout.fragment_huaweiar, whose ConstraintLayout root holds one required GLSurfaceView.
 * inflate builds the tree and passes its root to bind, which finds the surface by id and wraps
 * both views, or throws if the surface is absent.
 */
package com.elvivan.ar.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.ar.R;

/**
 * View binding for R.layout.fragment_huaweiar.
 */
public final class FragmentHuaweiarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The only child looked up. bind fails without it, so once a binding exists its surface is
     * non-null.
     */
    @NonNull
    public final GLSurfaceView surfaceView;

    public FragmentHuaweiarBinding(@NonNull ConstraintLayout rootLayout,
                                   @NonNull GLSurfaceView surfaceView) {
        this.rootLayout = rootLayout;
        this.surfaceView = surfaceView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentHuaweiarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHuaweiarBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added by hand. attachToParent true with a null parent makes
        // addView throw NullPointerException.
        View root = inflater.inflate(R.layout.fragment_huaweiar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHuaweiarBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id for the error message.
        int id;
        missingId:
        {
            id = R.id.surface_view;
            GLSurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
            if (surfaceView == null) {
                break missingId;
            }

            // The cast means the layout root must be a ConstraintLayout, else ClassCastException.
            return new FragmentHuaweiarBinding((ConstraintLayout) rootView,
                    surfaceView);
        }
        // With a single lookup, this message can only name surface_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
