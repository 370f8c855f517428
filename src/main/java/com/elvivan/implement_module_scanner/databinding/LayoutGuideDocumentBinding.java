/*
 * Binds the layout_guide_document resource to typed fields. inflate builds the views and passes
 * the root to bind. bind finds the single iv_empty ImageView under a ConstraintLayout root and
 * keeps both in an object whose fields never change. A missing iv_empty throws a
 * NullPointerException naming the id. A root of another type throws at the cast.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

public final class LayoutGuideDocumentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivEmpty;

  public LayoutGuideDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmpty) {
    this.root = rootView;
    this.ivEmpty = ivEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutGuideDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent from the one-argument inflate means the root's layout attributes from the
    // resource are dropped, because there is nothing to build layout parameters from.
    View root = inflater.inflate(R.layout.layout_guide_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideDocumentBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so a missing one is named in the exception.
    int id;
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      // With only one lookup, id can only hold R.id.iv_empty when the exception path is taken.
      return new LayoutGuideDocumentBinding((ConstraintLayout) rootView, ivEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
