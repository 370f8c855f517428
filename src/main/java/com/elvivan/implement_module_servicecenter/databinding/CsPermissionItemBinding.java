/*
 * Binds a permission item layout, a ConstraintLayout root with a plain View named line and two
 * TextViews for a name and a status. inflate builds the tree and passes its root to bind. bind
 * looks up line, then tv_name, then tv_status, and throws naming the first one not found.
 */
package com.elvivan.implement_module_servicecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_servicecenter.R;

/** Binds cs_permission_item. */
public final class CsPermissionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  private CsPermissionItemBinding(@NonNull ConstraintLayout rootView, @NonNull View line, @NonNull TextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.line = line;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsPermissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsPermissionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with parent but without attaching gives the item parent's layout params while
    // returning the item root. The optional addView needs a non-null parent.
    View root = inflater.inflate(R.layout.cs_permission_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsPermissionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // line comes from this module's R, while the two text ids below come from the
      // me.charity.core R. The layout must therefore carry ids from both classes.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = me.charity.core.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = me.charity.core.R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // This is reached only when all three views exist. The cast needs a ConstraintLayout root or
      // it throws ClassCastException.
      return new CsPermissionItemBinding((ConstraintLayout) rootView, line, tvName, tvStatus);
    }
    // If line and tv_name exist but tv_status does not, id still holds tv_status here and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
