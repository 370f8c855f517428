/*
 * Binds the item_picedit_function_layout resource to typed fields. inflate builds the view tree
 * and hands its root to bind, which finds the item and pro_text children by id and keeps them with
 * the ConstraintLayout root in one object whose fields never change. A missing child aborts with a
 * NullPointerException naming its id. A root that is not a ConstraintLayout fails the cast.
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

public final class ItemPiceditFunctionLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView item;

  @NonNull
  public final TextView proText;

  public ItemPiceditFunctionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView item, @NonNull TextView proText) {
    this.root = rootView;
    this.item = item;
    this.proText = proText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPiceditFunctionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has nothing to build layout parameters from, so the
    // root's layout attributes from the resource are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPiceditFunctionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters here.
    // Attachment happens on the next lines, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_picedit_function_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPiceditFunctionLayoutBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so a missing one is named in the exception.
    int id;
    missingId: {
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

      // Example: if item is found but pro_text is not, id still holds R.id.pro_text, so the
      // exception text ends in id/pro_text.
      return new ItemPiceditFunctionLayoutBinding((ConstraintLayout) rootView, item, proText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
