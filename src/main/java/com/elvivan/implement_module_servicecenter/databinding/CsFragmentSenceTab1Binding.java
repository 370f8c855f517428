/*
 * Binds cs_fragment_sence_tab_1, a ConstraintLayout root that also serves as containerLayout,
 * holding a status view, two text tabs, a BlurView held as tabLayout and a ViewPager2. bind casts
 * the root first, then resolves the five children by ID in order. The first one not found ends the
 * block and is named in a NullPointerException; only when all are found is the binding built.
 */
package com.elvivan.implement_module_servicecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.implement_module_servicecenter.R;

import eightbitlab.com.blurview.BlurView;

public final class CsFragmentSenceTab1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind uses the cast root for both.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Plain View, so any view class under status_view is accepted.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final AppCompatTextView tab1;

  @NonNull
  public final AppCompatTextView tab2;

  /**
   * Typed as BlurView and found under tab_layout, so callers get BlurView's methods here.
   */
  @NonNull
  public final BlurView tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  public CsFragmentSenceTab1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull View statusView,
      @NonNull AppCompatTextView tab1, @NonNull AppCompatTextView tab2,
      @NonNull BlurView tabLayout, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.statusView = statusView;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsFragmentSenceTab1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsFragmentSenceTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cs_fragment_sence_tab_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsFragmentSenceTab1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before a missing child could be reported, the reverse of the list
      // binding's order.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // Checked after status_view; for example, if status_view and tab_1 exist but tab_2 is
      // missing, id holds tab_2 when the block is left.
      id = R.id.tab_1;
      AppCompatTextView tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab_2;
      AppCompatTextView tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      BlurView tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // containerLayout is passed twice, once for rootView and once for the containerLayout field.
      return new CsFragmentSenceTab1Binding(containerLayout, containerLayout,
          statusView, tab1, tab2, tabLayout, viewPager2);
    }
    // id holds the last ID tried, which is the one that failed; it is turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
