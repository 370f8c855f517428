/*
 * Binds the empty_view layout: a ConstraintLayout root holding a single required
 * AppCompatImageView with id img_empt_view. inflate creates the tree and delegates to bind. bind
 * either returns an instance with both references set or throws when the image is absent.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

public final class EmptyViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView emptyImage;

  public EmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgEmptView) {
    this.root = rootView;
    this.emptyImage = imgEmptView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root get layout params from that parent.
    // addView then attaches it only when asked, which fails if parent is null.
    View root = inflater.inflate(R.layout.empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewBinding bind(@NonNull View rootView) {
    // On a missing child, break out with its id to report it.
    int id;
    missingId: {
      // This is the only required child, so the break below always reports img_empt_view.
      id = R.id.img_empt_view;
      // The id is searched below the root, not on the root itself. A child with this id but a type
      // other than AppCompatImageView throws ClassCastException at this assignment.
      AppCompatImageView imgEmptView = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptView == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; otherwise the cast throws ClassCastException.
      return new EmptyViewBinding((ConstraintLayout) rootView, imgEmptView);
    }
    // The id is turned into its full resource name, so the message ends in :id/img_empt_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
