/*
 * Binds the second scene-tab fragment layout, a ConstraintLayout root with a plain status View and
 * a ViewPager2. inflate produces the tree and delegates to bind. bind checks both children in
 * order, returns a binding when both exist, and otherwise throws naming the first one missing.
 */
package com.elvivan.implement_module_servicecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_servicecenter.R;

/** Binds cs_fragment_sence_tab_2. */
public final class CsFragmentSenceTab2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View statusView;

  @NonNull
  public final ViewPager2 viewPager;

  private CsFragmentSenceTab2Binding(@NonNull ConstraintLayout rootView, @NonNull View statusView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.statusView = statusView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsFragmentSenceTab2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsFragmentSenceTab2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the returned root as the
    // layout's own view. parent is required only when attachToParent is true.
    View root = inflater.inflate(R.layout.cs_fragment_sence_tab_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsFragmentSenceTab2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.status_view;
      // statusView is typed only as View, so callers get nothing beyond the base View API from
      // this field.
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // This id comes from the app package's R rather than this module's R. The lookup succeeds
      // only if a child in the inflated tree carries that integer.
      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; a root of another type throws ClassCastException
      // even after both lookups succeed.
      return new CsFragmentSenceTab2Binding((ConstraintLayout) rootView, statusView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
