/*
 * Gives typed access to the fragment_change_scan layout: the ConstraintLayout root, an
 * ImageFilterView, an XRecyclerView held as rvFile and a SmartRefreshLayout. inflate builds the
 * tree and hands it to bind, which resolves img_pop, rv_file and smart_refresh_layout in that
 * order and fails on the first one missing.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.charity.core.frame.XRecyclerView;

public final class FragmentChangeScanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView imgPop;

  @NonNull
  public final XRecyclerView rvFile;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Takes already-found views; bind is the usual path, since it checks that each one exists first.
   */
  public FragmentChangeScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView imgPop, @NonNull XRecyclerView rvFile,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.imgPop = imgPop;
    this.rvFile = rvFile;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent.
    View root = inflater.inflate(R.layout.fragment_change_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeScanBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks here with id set to it; for a layout lacking only rv_file, the message
    // names rv_file.
    missingId: {
      id = R.id.img_pop;
      ImageFilterView imgPop = ViewBindings.findChildViewById(rootView, id);
      if (imgPop == null) {
        break missingId;
      }

      id = R.id.rv_file;
      XRecyclerView rvFile = ViewBindings.findChildViewById(rootView, id);
      if (rvFile == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new FragmentChangeScanBinding((ConstraintLayout) rootView, imgPop, rvFile,
          smartRefreshLayout);
    }
    // Resolves the id to its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
