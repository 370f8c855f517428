/*
 * Binds the item_camera_tab layout: a ConstraintLayout root, exposed both as rootView and as
 * container, with two TextViews, tvName and tvPlaceholder. inflate builds the tree and bind
 * resolves the two text views by id. It returns a binding only when both are present and otherwise
 * throws a NullPointerException that names the missing id.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

public final class ItemCameraTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlaceholder;

  public ItemCameraTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView tvName, @NonNull TextView tvPlaceholder) {
    this.rootView = rootView;
    this.container = container;
    this.tvName = tvName;
    this.tvPlaceholder = tvPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameraTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCameraTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.item_camera_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraTabBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id left in `id`.
    int id;
    missingId: {
      // container is the root itself rather than a looked-up child, so it needs no null check, but
      // the root must be a ConstraintLayout or this cast throws ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // tv_name is looked up first, so if both text views are absent the error names tv_name.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_placeholder;
      TextView tvPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder == null) {
        break missingId;
      }

      return new ItemCameraTabBinding((ConstraintLayout) rootView, container, tvName,
          tvPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
