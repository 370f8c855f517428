/*
 * Gives typed access to the six required children of the special-details screen layout, whose root
 * is a CoordinatorLayout. The children are a collapsing toolbar area with a cover image, a toolbar
 * frame and a title bar, plus a refresh container around a RecyclerView. inflate builds the view
 * tree from the layout resource and passes its root to bind. bind looks up each child in a fixed
 * order and returns a binding only when all six are present, otherwise it throws. The fields are
 * final and set only in the private constructor, which only bind calls, so a binding refers to the
 * views of one tree.
 */
package com.elvivan.implement_module_servicecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.elvivan.implement_module_servicecenter.widget.XCollapsingToolbarLayout;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_servicecenter.R;

/** Binds cs_activity_reloading_special_details. */
public final class CsActivityReloadingSpecialDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final XCollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final AppCompatImageView specialCover;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private CsActivityReloadingSpecialDetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull XCollapsingToolbarLayout collapsingToolbarLayout, @NonNull AppCompatImageView specialCover, @NonNull FrameLayout toolbar, @NonNull TitleBar titleBar, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.specialCover = specialCover;
    this.toolbar = toolbar;
    this.titleBar = titleBar;
    this.smartRefreshLayout = smartRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsActivityReloadingSpecialDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsActivityReloadingSpecialDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while returning the inflated root itself. The explicit addView then attaches it, so a null
    // parent with attachToParent true ends in a NullPointerException.
    View root = inflater.inflate(R.layout.cs_activity_reloading_special_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsActivityReloadingSpecialDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each one first writes its id into id. Breaking out of the
    // labeled block on any null leaves id naming that missing child. For example, a layout lacking
    // title_bar fails after three successful lookups, with title_bar in the message.
    missingId: {
      id = R.id.collapsing_toolbar_layout;
      XCollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.special_cover;
      AppCompatImageView specialCover = ViewBindings.findChildViewById(rootView, id);
      if (specialCover == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast expects the given root to be a CoordinatorLayout. Any other root type fails here
      // with a ClassCastException even when every child was found.
      return new CsActivityReloadingSpecialDetailsBinding((CoordinatorLayout) rootView, collapsingToolbarLayout, specialCover, toolbar, titleBar, smartRefreshLayout, recyclerView);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its resource
    // name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
