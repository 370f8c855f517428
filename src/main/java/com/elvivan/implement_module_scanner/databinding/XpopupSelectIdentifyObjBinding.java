/*
 * Binds the xpopup_select_identify_obj layout, giving its ConstraintLayout root and four children
 * (an image view, two text views and a ViewPager2) as final fields. inflate produces the view tree
 * and delegates to bind. bind resolves the four ids in order and either constructs the binding or
 * throws for the first missing one.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.implement_module_scanner.R;

public final class XpopupSelectIdentifyObjBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView selectBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager2 viewPager2;

  public XpopupSelectIdentifyObjBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull TextView selectBtn, @NonNull TextView title,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.close = close;
    this.selectBtn = selectBtn;
    this.title = title;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupSelectIdentifyObjBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupSelectIdentifyObjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root, so bind sees the right view. When attaching is
    // requested, parent must be non-null.
    View root = inflater.inflate(R.layout.xpopup_select_identify_obj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupSelectIdentifyObjBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out with id naming that view. For example, a missing title
    // after close and select_btn were found reports title and skips view_pager2.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.select_btn;
      TextView selectBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Cast to ConstraintLayout for the constructor. A root of another class throws
      // ClassCastException here.
      return new XpopupSelectIdentifyObjBinding((ConstraintLayout) rootView, close, selectBtn,
          title, viewPager2);
    }
    // Converts the missing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
