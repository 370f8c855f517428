/*
 * Binds the guide indicator item layout, a ConstraintLayout root with one child View. This binding
 * has no single-argument inflate, and its constructor and root field are public. A binding can
 * therefore also be built directly from two views without any lookup.
 */
package com.elvivan.implement_module_servicecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_servicecenter.R;

public final class CsItemGuideIndicatorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View eventBeanLazy;

  /**
   * This constructor builds a binding with no checks. The caller supplies the root and the child,
   * which bind would otherwise find and verify.
   */
  public CsItemGuideIndicatorBinding(@NonNull ConstraintLayout rootView, @NonNull View eventBeanLazy) {
    this.rootView = rootView;
    this.eventBeanLazy = eventBeanLazy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsItemGuideIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created against parent but not attached, and it is added only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.cs_item_guide_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsItemGuideIndicatorBinding bind(@NonNull View rootView) {
    // the given R of this module has no id for this view: the app package's R names every id
    int id = com.elvivan.android.saomaomaof.jssmqnw.R.id.event_bean_lazy;
    View eventBeanLazy = ViewBindings.findChildViewById(rootView, id);
    // A missing child throws at once with the id's resource name. No labeled block is used because
    // there is only one lookup.
    if (eventBeanLazy == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast expects a ConstraintLayout root, so another root type throws ClassCastException
    // here.
    return new CsItemGuideIndicatorBinding((ConstraintLayout) rootView, eventBeanLazy);
  }
}
