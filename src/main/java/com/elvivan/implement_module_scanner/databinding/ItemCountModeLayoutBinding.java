/*
 * Binds the item_count_mode_layout layout. Its four required children, imageView, selectText,
 * selectView and title, are found under a ConstraintLayout root. The inflate overloads build the
 * tree and delegate to bind, which either returns a binding that holds every child or throws,
 * naming the first id it could not find. Callers use getRoot or the public fields once the binding
 * exists.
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

public final class ItemCountModeLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView imageView;

  @NonNull
  public final TextView selectText;

  @NonNull
  public final View selectView;

  @NonNull
  public final TextView title;

  /**
   * Assigns the views without checking them, so building a binding directly skips the lookups that
   * bind performs.
   */
  public ItemCountModeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView imageView, @NonNull TextView selectText, @NonNull View selectView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.selectText = selectText;
    this.selectView = selectView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and is attached by addView only when attachToParent is set.
    // That path requires a non-null parent.
    View root = inflater.inflate(R.layout.item_count_mode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountModeLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Ids are checked in the order imageView, selectText, selectView, title, and the first
      // absent id in that order is the one reported.
      id = R.id.imageView;
      ImageFilterView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.selectText;
      TextView selectText = ViewBindings.findChildViewById(rootView, id);
      if (selectText == null) {
        break missingId;
      }

      // selectView is fetched as a plain View, so a child of any widget type with this id
      // satisfies the check.
      id = R.id.selectView;
      View selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all four lookups succeed. A wrong root type
      // therefore surfaces as ClassCastException only when no child is missing.
      return new ItemCountModeLayoutBinding((ConstraintLayout) rootView, imageView, selectText,
          selectView, title);
    }
    // Maps the failing id to its qualified resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
