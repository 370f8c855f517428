/*
 * Binds R.layout.renderable_image, whose root is a single ImageView. inflate creates it and hands
 * it to bind, which only null-checks and casts it, since there are no children to find.
 */
package com.elvivan.ar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.ar.R;

/**
 * View binding for R.layout.renderable_image.
 */
public final class RenderableImageBinding implements ViewBinding {
  @NonNull
  public final ImageView rootImage;

  public RenderableImageBinding(@NonNull ImageView rootImage) {
    this.rootImage = rootImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootImage;
  }

  @NonNull
  public static RenderableImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenderableImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to the parent by hand when asked. A null parent in that case
    // makes addView throw.
    View root = inflater.inflate(R.layout.renderable_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenderableImageBinding bind(@NonNull View rootView) {
    // Guards against a null passed despite the annotation, failing with the parameter name instead
    // of later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be an ImageView or the cast throws ClassCastException.
    return new RenderableImageBinding((ImageView) rootView);
  }
}
