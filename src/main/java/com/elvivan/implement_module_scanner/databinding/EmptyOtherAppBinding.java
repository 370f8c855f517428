/*
 * Wraps the empty_other_app layout, whose root is itself an ImageFilterView with no children to
 * look up. bind therefore only checks and casts the given view, and getRoot returns that same
 * image view.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.implement_module_scanner.R;

public final class EmptyOtherAppBinding implements ViewBinding {
  @NonNull
  public final ImageFilterView root;

  public EmptyOtherAppBinding(@NonNull ImageFilterView rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public ImageFilterView getRoot() {
    return root;
  }

  @NonNull
  public static EmptyOtherAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyOtherAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.empty_other_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyOtherAppBinding bind(@NonNull View rootView) {
    // Checks null up front so the failure names rootView instead of surfacing later as a null
    // field.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of any other type, such as a root from another layout, throws ClassCastException.
    return new EmptyOtherAppBinding((ImageFilterView) rootView);
  }
}
