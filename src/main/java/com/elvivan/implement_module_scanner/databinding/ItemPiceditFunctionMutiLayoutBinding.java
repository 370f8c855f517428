/*
 * Binds the item_picedit_function_muti_layout resource to typed fields. inflate builds the views
 * and passes the root to bind, which finds a Guideline and two TextViews by id under a
 * ConstraintLayout root and keeps all four in an object whose fields never change. Compared with
 * the single-line item binding, this layout also carries a guide_line Guideline. A missing child
 * or a root of another type stops binding with an exception.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

public final class ItemPiceditFunctionMutiLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final TextView item;

  @NonNull
  public final TextView proText;

  public ItemPiceditFunctionMutiLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLine, @NonNull TextView item, @NonNull TextView proText) {
    this.root = rootView;
    this.guideLine = guideLine;
    this.item = item;
    this.proText = proText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPiceditFunctionMutiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPiceditFunctionMutiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets its layout parameters apply to the new root.
    // Adding the root to the container is left to the check below.
    View root = inflater.inflate(R.layout.item_picedit_function_muti_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPiceditFunctionMutiLayoutBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so a missing one is named in the exception.
    int id;
    // Lookups run in a fixed order: guide_line, then item, then pro_text. If several are missing,
    // only the first one hit is named.
    missingId: {
      id = R.id.guide_line;
      // The result type is inferred from the variable, so a guide_line view that is not a
      // Guideline throws a ClassCastException here rather than the missing-id exception.
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.item;
      TextView item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.pro_text;
      TextView proText = ViewBindings.findChildViewById(rootView, id);
      if (proText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. Any other root type throws a
      // ClassCastException after all three children have been found.
      return new ItemPiceditFunctionMutiLayoutBinding((ConstraintLayout) rootView, guideLine, item,
          proText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
