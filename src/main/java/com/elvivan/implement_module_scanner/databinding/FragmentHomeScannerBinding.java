/*
 * Binds the fragment_home_scanner layout, a ConstraintLayout root holding a Banner, a nested
 * scroll view, a RecyclerView, image and text views and plain View strips, each exposed as a
 * public final field. inflate creates the view tree and passes it to bind, which resolves all
 * seventeen children by id in the order the fields are declared. The first missing id ends the
 * lookups and is reported in a NullPointerException carrying its resource name. The constructor
 * runs only after every lookup succeeds, so bind never returns a binding with a partial set of
 * views.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;
import com.youth.banner.Banner;

import me.charity.core.frame.XNestedScrollView;

public final class FragmentHomeScannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as the Banner widget from the com.youth.banner library, so banner-specific calls work on
   * it without a cast.
   */
  @NonNull
  public final Banner bannerViewPager;

  /**
   * consRight is a LinearLayout while consTop below is a ConstraintLayout, so code that handles
   * the two must use different layout APIs and layout params.
   */
  @NonNull
  public final LinearLayout consRight;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ImageFilterView ivRecoBig;

  @NonNull
  public final ImageFilterView ivRecoRightThree;

  @NonNull
  public final ImageFilterView ivRecoRightTop;

  @NonNull
  public final ImageFilterView ivRecoRightTwo;

  @NonNull
  public final ImageView ivTopLeft;

  @NonNull
  public final ImageView ivVip;

  /**
   * rvFeature is the only RecyclerView in this binding, so it is the only field that can take an
   * adapter.
   */
  @NonNull
  public final RecyclerView rvFeature;

  /**
   * rvRecommend is a LinearLayout, not a RecyclerView, so its children are added or read directly
   * rather than through an adapter.
   */
  @NonNull
  public final LinearLayout rvRecommend;

  /**
   * Typed as XNestedScrollView from me.charity.core.frame rather than an androidx scroll view.
   */
  @NonNull
  public final XNestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView txtMoreTool;

  @NonNull
  public final AppCompatTextView txtTitleTool;

  /**
   * The last three fields are plain View, so only base View methods such as visibility and
   * background apply to them without a cast.
   */
  @NonNull
  public final View viewBackgroundBottom;

  @NonNull
  public final View viewBottomWhite;

  @NonNull
  public final View viewLine;

  /**
   * Takes the root first and then the children in the same order bind finds them; swapping
   * arguments among same-typed parameters, such as the four ImageFilterView ones, still compiles,
   * so the order has to be checked by hand.
   */
  public FragmentHomeScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerViewPager, @NonNull LinearLayout consRight,
      @NonNull ConstraintLayout consTop, @NonNull ImageFilterView ivRecoBig,
      @NonNull ImageFilterView ivRecoRightThree, @NonNull ImageFilterView ivRecoRightTop,
      @NonNull ImageFilterView ivRecoRightTwo, @NonNull ImageView ivTopLeft,
      @NonNull ImageView ivVip, @NonNull RecyclerView rvFeature,
      @NonNull LinearLayout rvRecommend, @NonNull XNestedScrollView scrollView,
      @NonNull AppCompatTextView txtMoreTool, @NonNull AppCompatTextView txtTitleTool,
      @NonNull View viewBackgroundBottom, @NonNull View viewBottomWhite, @NonNull View viewLine) {
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
    this.consRight = consRight;
    this.consTop = consTop;
    this.ivRecoBig = ivRecoBig;
    this.ivRecoRightThree = ivRecoRightThree;
    this.ivRecoRightTop = ivRecoRightTop;
    this.ivRecoRightTwo = ivRecoRightTwo;
    this.ivTopLeft = ivTopLeft;
    this.ivVip = ivVip;
    this.rvFeature = rvFeature;
    this.rvRecommend = rvRecommend;
    this.scrollView = scrollView;
    this.txtMoreTool = txtMoreTool;
    this.txtTitleTool = txtTitleTool;
    this.viewBackgroundBottom = viewBackgroundBottom;
    this.viewBottomWhite = viewBottomWhite;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build matching layout params; the view is attached by addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeScannerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.banner_view_pager;
      // Each lookup searches below rootView by id; a view with a matching id but a different class
      // throws ClassCastException on assignment instead of taking the missing-view path.
      Banner bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.cons_right;
      LinearLayout consRight = ViewBindings.findChildViewById(rootView, id);
      if (consRight == null) {
        break missingId;
      }

      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.iv_reco_big;
      ImageFilterView ivRecoBig = ViewBindings.findChildViewById(rootView, id);
      if (ivRecoBig == null) {
        break missingId;
      }

      id = R.id.iv_reco_right_three;
      ImageFilterView ivRecoRightThree = ViewBindings.findChildViewById(rootView, id);
      if (ivRecoRightThree == null) {
        break missingId;
      }

      id = R.id.iv_reco_right_top;
      ImageFilterView ivRecoRightTop = ViewBindings.findChildViewById(rootView, id);
      if (ivRecoRightTop == null) {
        break missingId;
      }

      id = R.id.iv_reco_right_two;
      ImageFilterView ivRecoRightTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivRecoRightTwo == null) {
        break missingId;
      }

      id = R.id.iv_top_left;
      ImageView ivTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLeft == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.rv_feature;
      RecyclerView rvFeature = ViewBindings.findChildViewById(rootView, id);
      if (rvFeature == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      LinearLayout rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      XNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txt_more_tool;
      AppCompatTextView txtMoreTool = ViewBindings.findChildViewById(rootView, id);
      if (txtMoreTool == null) {
        break missingId;
      }

      id = R.id.txt_title_tool;
      AppCompatTextView txtTitleTool = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleTool == null) {
        break missingId;
      }

      id = R.id.view_background_bottom;
      View viewBackgroundBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBackgroundBottom == null) {
        break missingId;
      }

      id = R.id.view_bottom_white;
      View viewBottomWhite = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomWhite == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException even though all seventeen children were found.
      return new FragmentHomeScannerBinding((ConstraintLayout) rootView, bannerViewPager,
          consRight, consTop, ivRecoBig, ivRecoRightThree, ivRecoRightTop, ivRecoRightTwo,
          ivTopLeft, ivVip, rvFeature, rvRecommend, scrollView, txtMoreTool, txtTitleTool,
          viewBackgroundBottom, viewBottomWhite, viewLine);
    }
    // Example: if rv_feature is absent while the nine views before it were found, id still holds
    // R.id.rv_feature, the message ends with a name of the form package:id/rv_feature, and the
    // seven lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
