/*
 * Binds the activity_coupon layout with only its root view exposed: inflate builds the tree, and
 * bind checks for null and casts the root to ConstraintLayout.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.implement_module_scanner.R;

public final class ActivityCouponBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityCouponBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no LayoutParams are built for the root, and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponBinding bind(@NonNull View rootView) {
    // @NonNull does not block a null at runtime, so this turns one into an exception naming the
    // parameter before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityCouponBinding((ConstraintLayout) rootView);
  }
}
