/*
 * Binds the xpopup_select_count_obj layout: a ConstraintLayout root holding an image view, three
 * text views, a ViewPager2 and a SlidingTabLayout from me.charity.core. inflate builds the view
 * tree from the layout resource and passes its root to bind. bind finds each of the six children
 * by id, in the order the fields are declared. It returns the binding only when all six exist and
 * throws otherwise. The fields are final and set once, so a binding always refers to the views of
 * the one tree it was built from.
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

import me.charity.core.frame.tablayout.SlidingTabLayout;

public final class XpopupSelectCountObjBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView selectBtn;

  /**
   * Typed with a class from outside this module. The local in bind has the same type, so a
   * differently typed view under sliding_tab_layout fails the cast there.
   */
  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager2 viewPager2;

  public XpopupSelectCountObjBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull TextView desc, @NonNull TextView selectBtn,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull TextView title,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.close = close;
    this.desc = desc;
    this.selectBtn = selectBtn;
    this.slidingTabLayout = slidingTabLayout;
    this.title = title;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupSelectCountObjBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, the form for roots that the caller attaches later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupSelectCountObjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false so the result is the inflated root, not the parent. A true attachToParent then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.xpopup_select_count_obj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupSelectCountObjBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it identifies which of the six children
    // was absent, checked from close through view_pager2.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.select_btn;
      TextView selectBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectBtn == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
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

      // Casts the root as the constructor requires. A root of another class throws
      // ClassCastException after all six lookups succeed.
      return new XpopupSelectCountObjBinding((ConstraintLayout) rootView, close, desc, selectBtn,
          slidingTabLayout, title, viewPager2);
    }
    // Builds the message from the resource name of the id that was still set when the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
