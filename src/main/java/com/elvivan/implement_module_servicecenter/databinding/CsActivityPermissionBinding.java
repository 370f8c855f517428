/*
 * Binds the four required children of the permission layout to typed fields. inflate creates the
 * tree unattached, adds it to the parent only on request, and then calls bind. bind finds back,
 * checkView, jiantiebanLayout and rv in that order. The first missing one ends the search, and its
 * resource name goes into a NullPointerException. The constructor is private, so instances come
 * only from bind.
 */
package com.elvivan.implement_module_servicecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_servicecenter.R;

/** Binds cs_activity_permission. */
public final class CsActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView checkView;

  @NonNull
  public final ConstraintLayout jiantiebanLayout;

  @NonNull
  public final RecyclerView rv;

  private CsActivityPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back, @NonNull ImageView checkView, @NonNull ConstraintLayout jiantiebanLayout, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.back = back;
    this.checkView = checkView;
    this.jiantiebanLayout = jiantiebanLayout;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsActivityPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is never attached during inflation; with attachToParent true, the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.cs_activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsActivityPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the current lookup, so the throw below reports the one that failed.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.check_view;
      ImageView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.jiantieban_layout;
      ConstraintLayout jiantiebanLayout = ViewBindings.findChildViewById(rootView, id);
      if (jiantiebanLayout == null) {
        break missingId;
      }

      // rv's id comes from the com.elvivan.android.saomaomaof.jssmqnw R class, not from this
      // module's R.
      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a ConstraintLayout.
      return new CsActivityPermissionBinding((ConstraintLayout) rootView, back, checkView, jiantiebanLayout, rv);
    }
    // For example, a layout without check_view yields a message ending in id/check_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
