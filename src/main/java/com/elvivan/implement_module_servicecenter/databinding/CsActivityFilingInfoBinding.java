/*
 * View binding for the cs_activity_filing_info layout, whose root SmartRefreshLayout wraps a
 * required XRecyclerView. inflate() creates the tree and passes its root to bind(). bind() checks
 * only for the recycler view and reuses the root as the refresh layout.
 */
package com.elvivan.implement_module_servicecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_servicecenter.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.charity.core.frame.XRecyclerView;

public final class CsActivityFilingInfoBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public CsActivityFilingInfoBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull XRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsActivityFilingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsActivityFilingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind() receives the layout root itself.
    View root = inflater.inflate(R.layout.cs_activity_filing_info, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsActivityFilingInfoBinding bind(@NonNull View rootView) {
    // Only recycler_view is looked up; if it is missing, the exception names its resource.
    int id = R.id.recycler_view;
    XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The refresh layout is the root view itself rather than a child, so rootView and
    // refreshLayout refer to the same object, and a non-SmartRefreshLayout root throws
    // ClassCastException here.
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

    return new CsActivityFilingInfoBinding((SmartRefreshLayout) rootView, recyclerView,
        refreshLayout);
  }
}
