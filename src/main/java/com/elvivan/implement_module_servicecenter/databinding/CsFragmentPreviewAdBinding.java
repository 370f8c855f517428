/*
 * Binds cs_fragment_preview_ad, whose root FrameLayout is itself the container, so there are no
 * child lookups and no missing-ID error path. Both inflate overloads end in bind, which only
 * checks for null and casts.
 */
package com.elvivan.implement_module_servicecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.implement_module_servicecenter.R;

public final class CsFragmentPreviewAdBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView; bind passes the one cast root to both constructor parameters.
   */
  @NonNull
  public final FrameLayout containerLayout;

  public CsFragmentPreviewAdBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerLayout) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsFragmentPreviewAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsFragmentPreviewAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cs_fragment_preview_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsFragmentPreviewAdBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast and yield a binding whose fields are
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout containerLayout = (FrameLayout) rootView;

    return new CsFragmentPreviewAdBinding(containerLayout, containerLayout);
  }
}
