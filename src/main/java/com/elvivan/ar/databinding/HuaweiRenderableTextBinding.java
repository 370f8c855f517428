/*
 * Binds R.layout.huawei_renderable_text, whose root is itself a TextView. bind needs no child
 * lookup and just wraps the root; inflate creates the view and delegates to bind.
 */
package com.elvivan.ar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.ar.R;

/**
 * View binding for R.layout.huawei_renderable_text.
 */
public final class HuaweiRenderableTextBinding implements ViewBinding {
  @NonNull
  public final TextView rootText;

  public HuaweiRenderableTextBinding(@NonNull TextView rootText) {
    this.rootText = rootText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootText;
  }

  @NonNull
  public static HuaweiRenderableTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HuaweiRenderableTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached. Attaching is done afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.huawei_renderable_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HuaweiRenderableTextBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so this check turns one into a
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    return new HuaweiRenderableTextBinding((TextView) rootView);
  }
}
