/*
 * Binds the item_clothes_category layout, a ConstraintLayout root with one AppCompatTextView
 * exposed as txt. inflate builds the tree and bind looks up txt, returning the binding or throwing
 * a NullPointerException that names the missing id.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

public final class ItemClothesCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txt;

  public ItemClothesCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView txt) {
    this.rootView = rootView;
    this.txt = txt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClothesCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClothesCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.item_clothes_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClothesCategoryBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block: the one lookup either succeeds or throws at
    // once with the resource name of txt.
    int id = R.id.txt;
    AppCompatTextView txt = ViewBindings.findChildViewById(rootView, id);
    if (txt == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new ItemClothesCategoryBinding((ConstraintLayout) rootView, txt);
  }
}
