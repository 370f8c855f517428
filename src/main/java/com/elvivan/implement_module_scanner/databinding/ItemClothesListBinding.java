/*
 * Gives typed access to the views of the item_clothes_list layout: a ConstraintLayout root holding
 * an ImageFilterView, a TextView and a plain View. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up img, txt and view_select in that order and either wraps all
 * four views in a new binding or throws, naming the first id it could not find.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

public final class ItemClothesListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final TextView text;

  @NonNull
  public final View viewSelect;

  public ItemClothesListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView image,
      @NonNull TextView text, @NonNull View viewSelect) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClothesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClothesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root that parent's layout params;
    // attaching is always turned off here and done by the next step instead, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_clothes_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClothesListBinding bind(@NonNull View rootView) {
    // Keeps the id currently being looked up, so after an early break out of the block the error
    // below still knows which view was missing.
    int id;
    missingId: {
      id = R.id.img;
      ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.view_select;
      View viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new ItemClothesListBinding((ConstraintLayout) rootView, image, text, viewSelect);
    }
    // Reached only through a break. getResourceName turns the id into its full name, e.g. a
    // missing txt view gives a name ending in id/txt, and that name goes into the thrown
    // exception's message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
