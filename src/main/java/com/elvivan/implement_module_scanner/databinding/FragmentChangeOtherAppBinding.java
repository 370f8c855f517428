/*
 * Exposes the views of fragment_change_other_app as final fields: the ConstraintLayout root, an
 * ImageFilterView, a RecyclerView, a SmartRefreshLayout and a TextView. inflate loads the layout
 * and delegates to bind, which checks the four children one by one and either builds the holder or
 * throws naming the first id it could not find. Code that already has an inflated view can call
 * bind directly and skip inflate.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentChangeOtherAppBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView imgPop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView txtStart;

  public FragmentChangeOtherAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView imgPop, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView txtStart) {
    this.rootView = rootView;
    this.imgPop = imgPop;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.txtStart = txtStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeOtherAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeOtherAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the new root instead of parent, so bind gets the right view;
    // parent, when given, still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_change_other_app, parent, false);
    // Needs a non-null parent when true, as addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeOtherAppBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that the code after the block knows which view was
    // absent.
    missingId: {
      id = R.id.img_pop;
      ImageFilterView imgPop = ViewBindings.findChildViewById(rootView, id);
      if (imgPop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txt_start;
      TextView txtStart = ViewBindings.findChildViewById(rootView, id);
      if (txtStart == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast needs a ConstraintLayout root.
      return new FragmentChangeOtherAppBinding((ConstraintLayout) rootView, imgPop, recyclerView,
          smartRefreshLayout, txtStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
