/*
 * Wraps the scan guide layout, giving typed access to its root ConstraintLayout, a BezierBannerDot
 * and a ViewPager2. Both inflate overloads lead into bind, which looks up each required child by
 * ID and fails fast with a NullPointerException naming the first one absent. Callers therefore get
 * either a binding with every field set or no binding at all.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.implement_module_scanner.R;

import me.charity.core.frame.tablayout.widget.BezierBannerDot;

public final class ActivityScanGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BezierBannerDot bannerDot;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityScanGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull BezierBannerDot bannerDot, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bannerDot = bannerDot;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false still lets a non-null parent supply the root's layout params.
    // Attaching is done separately below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_scan_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanGuideBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so after a break it names the missing view: if bd is found but
    // view_pager2 is not, the message reports view_pager2.
    int id;
    missingId: {
      id = R.id.bd;
      BezierBannerDot bannerDot = ViewBindings.findChildViewById(rootView, id);
      if (bannerDot == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityScanGuideBinding((ConstraintLayout) rootView, bannerDot, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
