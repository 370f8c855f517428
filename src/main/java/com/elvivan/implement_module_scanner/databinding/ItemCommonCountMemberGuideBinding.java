/*
 * Binds the item_common_count_member_guide layout, a ConstraintLayout root with an error
 * ImageFilterView, a right-side ImageView and a title TextView. The inflate overloads create the
 * views, attach them only when asked, and then delegate to bind. bind fetches iv_error,
 * iv_right_icon and tv_title one after another, stops at the first one that is absent, and
 * otherwise stores the root and the three children in final fields for callers to use.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

public final class ItemCommonCountMemberGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView errorIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView title;

  public ItemCommonCountMemberGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView errorIcon, @NonNull ImageView rightIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.errorIcon = errorIcon;
    this.rightIcon = rightIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonCountMemberGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonCountMemberGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the inflater gets false, and the addView
    // below does the attaching, so a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.item_common_count_member_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonCountMemberGuideBinding bind(@NonNull View rootView) {
    // The last id tried stays in this variable and is used for the error message when a lookup
    // fails.
    int id;
    missingId: {
      id = R.id.iv_error;
      // Each lookup returns null when no view with that id exists under the root, and the null
      // check then jumps past the constructor call.
      ImageFilterView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.iv_right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casts the root, so a root that is not a ConstraintLayout causes a ClassCastException
      // instead of the missing-view error.
      return new ItemCommonCountMemberGuideBinding((ConstraintLayout) rootView, errorIcon,
          rightIcon, title);
    }
    // Converts the failing id, e.g. iv_right_icon, into its resource name and raises a
    // NullPointerException whose message is the fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
