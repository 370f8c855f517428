/*
 * Inflates and wraps the csvip_experiencevip_activity layout, whose root must be a
 * ConstraintLayout, for code that only needs that root view. Both inflate overloads end in bind.
 * bind looks up no children, so the only way it can fail is a ClassCastException when the root is
 * not a ConstraintLayout.
 */
package com.elvivan.lib_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.elvivan.lib_vip.R;

public final class CsvipExperiencevipActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CsvipExperiencevipActivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsvipExperiencevipActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsvipExperiencevipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout params without attaching the view.
    // Attachment happens below only on request. Requesting it with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.csvip_experiencevip_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsvipExperiencevipActivityBinding bind(@NonNull View rootView) {
    return new CsvipExperiencevipActivityBinding((ConstraintLayout) rootView);
  }
}
