/*
 * Gives typed access to the views of the fragment_file_scanner layout, whose root must be a
 * ConstraintLayout. The inflate overloads inflate the layout and defer to bind. bind looks up nine
 * child views by id in a fixed order and passes them, with the root, to the constructor. The first
 * absent id aborts the build with an exception that names it.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.charity.core.frame.XRecyclerView;

public final class FragmentFileScannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat adContainerView;

  /**
   * Held as a constraintlayout Layer helper, whereas the document binding holds the same id name
   * as a LinearLayout; the two bindings share id names but not view types.
   */
  @NonNull
  public final Layer consChange;

  @NonNull
  public final AppCompatImageView imgVip;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final XRecyclerView rvFile;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView txtTitle;

  public FragmentFileScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat adContainerView, @NonNull Layer consChange,
      @NonNull AppCompatImageView imgVip, @NonNull ImageView ivCover, @NonNull ImageView ivEmpty,
      @NonNull XRecyclerView rvFile, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull AppCompatTextView tvName, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.adContainerView = adContainerView;
    this.consChange = consChange;
    this.imgVip = imgVip;
    this.ivCover = ivCover;
    this.ivEmpty = ivEmpty;
    this.rvFile = rvFile;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvName = tvName;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFileScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFileScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root; when asked, attaching
    // is done afterwards with addView.
    View root = inflater.inflate(R.layout.fragment_file_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFileScannerBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out of this labeled block with id still set to the failing id. For
    // example, a layout lacking img_vip stops before iv_cover is looked up and reports img_vip.
    missingId: {
      id = R.id.ad_container_view;
      LinearLayoutCompat adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      id = R.id.cons_change;
      // findChildViewById is generic, so this assignment casts to Layer. A view with this id but
      // of another type fails with ClassCastException rather than being reported as missing.
      Layer consChange = ViewBindings.findChildViewById(rootView, id);
      if (consChange == null) {
        break missingId;
      }

      id = R.id.img_vip;
      AppCompatImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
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

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; by this point all nine lookups have returned
      // non-null views.
      return new FragmentFileScannerBinding((ConstraintLayout) rootView, adContainerView,
          consChange, imgVip, ivCover, ivEmpty, rvFile, smartRefreshLayout, tvName, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
