/*
 * Holds typed references to the views of the fragment_document layout, so callers reach them
 * without repeated lookups. Either inflate overload inflates that layout and passes its root to
 * bind. bind can also be called on a view inflated elsewhere; it resolves twenty-one child views
 * by id and hands them, with the root, to the constructor. Every field is final and set once, so a
 * binding always points at the tree it was built from. If any looked-up view is absent, bind
 * throws instead of returning a partly filled binding.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.elvivan.implement_module_scanner.R;
import com.ruffian.library.widget.RLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.charity.core.frame.XRecyclerView;

public final class FragmentDocumentBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns; bind fills it by casting the view it receives to
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout consChange;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final RLinearLayout importFileBtn;

  @NonNull
  public final RLinearLayout importImageBtn;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivCoverOutfile;

  @NonNull
  public final RLinearLayout ivCreateFold;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView ivOrder;

  @NonNull
  public final TextView ivSelect;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout layerOutFile;

  @NonNull
  public final XRecyclerView rvFile;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView topSearch;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameOutfile;

  @NonNull
  public final TextView tvNum;

  /**
   * Stores each reference as given, with no checks of its own. bind only calls it after every
   * lookup has returned a non-null view, so the NonNull annotations hold on that path.
   */
  public FragmentDocumentBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout consChange, @NonNull ConstraintLayout consTop,
      @NonNull RLinearLayout importFileBtn, @NonNull RLinearLayout importImageBtn,
      @NonNull ImageView ivCover, @NonNull ImageView ivCoverOutfile,
      @NonNull RLinearLayout ivCreateFold, @NonNull ImageView ivEmpty,
      @NonNull TextView ivOrder, @NonNull TextView ivSelect, @NonNull ImageView ivVip,
      @NonNull LinearLayout layerOutFile, @NonNull XRecyclerView rvFile,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView topSearch, @NonNull TextView tvAll, @NonNull TextView tvName,
      @NonNull TextView tvNameOutfile, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.consChange = consChange;
    this.consTop = consTop;
    this.importFileBtn = importFileBtn;
    this.importImageBtn = importImageBtn;
    this.ivCover = ivCover;
    this.ivCoverOutfile = ivCoverOutfile;
    this.ivCreateFold = ivCreateFold;
    this.ivEmpty = ivEmpty;
    this.ivOrder = ivOrder;
    this.ivSelect = ivSelect;
    this.ivVip = ivVip;
    this.layerOutFile = layerOutFile;
    this.rvFile = rvFile;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.topSearch = topSearch;
    this.tvAll = tvAll;
    this.tvName = tvName;
    this.tvNameOutfile = tvNameOutfile;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached anywhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater would otherwise return the
    // parent instead of the layout root. The parent is still used to build the root's layout
    // params, and the root is added by hand below.
    View root = inflater.inflate(R.layout.fragment_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws when the root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, so when a break leaves the block it names
    // the view that was missing.
    int id;
    // Each lookup breaks out of this labeled block on null; only when all twenty-one succeed does
    // control reach the return inside it. The lookups run in a fixed order, so if several views
    // are absent only the first one checked is reported. For example, with both iv_cover and
    // tv_num absent, the message names iv_cover.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the children of rootView and their descendants, but not
      // rootView itself, so views nested inside containers are found as well.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cons_change;
      LinearLayout consChange = ViewBindings.findChildViewById(rootView, id);
      if (consChange == null) {
        break missingId;
      }

      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.import_file_btn;
      RLinearLayout importFileBtn = ViewBindings.findChildViewById(rootView, id);
      if (importFileBtn == null) {
        break missingId;
      }

      id = R.id.import_image_btn;
      RLinearLayout importImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (importImageBtn == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_cover_outfile;
      ImageView ivCoverOutfile = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverOutfile == null) {
        break missingId;
      }

      id = R.id.iv_create_fold;
      RLinearLayout ivCreateFold = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateFold == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_order;
      TextView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.iv_select;
      TextView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.layer_outFile;
      LinearLayout layerOutFile = ViewBindings.findChildViewById(rootView, id);
      if (layerOutFile == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_search;
      TextView topSearch = ViewBindings.findChildViewById(rootView, id);
      if (topSearch == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_outfile;
      TextView tvNameOutfile = ViewBindings.findChildViewById(rootView, id);
      if (tvNameOutfile == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. A view of another type passed to
      // bind throws ClassCastException here, after all lookups have passed.
      return new FragmentDocumentBinding((LinearLayout) rootView, appBar, consChange, consTop,
          importFileBtn, importImageBtn, ivCover, ivCoverOutfile, ivCreateFold, ivEmpty, ivOrder,
          ivSelect, ivVip, layerOutFile, rvFile, smartRefreshLayout, toolbar, topSearch, tvAll,
          tvName, tvNameOutfile, tvNum);
    }
    // getResourceName turns the numeric id into its package:type/entry name, ending in id/iv_cover
    // for example, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps the NonNull contract of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
