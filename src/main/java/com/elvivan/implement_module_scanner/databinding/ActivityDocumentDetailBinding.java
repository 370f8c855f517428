/*
 * Wraps the activity_document_detail layout so that code reaches its views through typed final
 * fields instead of repeated id lookups. Callers either inflate the layout with one of the inflate
 * overloads, which both end in bind, or pass an already inflated tree straight to bind. bind looks
 * up twenty-six child views by id in a fixed order, and only when every one is found does it call
 * the constructor, which stores each view along with the root. A missing view stops the lookup and
 * raises a NullPointerException naming that view's resource, so a binding built by bind never
 * holds a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.widget.DashLeoTextView;
import com.elvivan.implement_module_scanner.widget.ImgTextView;

public final class ActivityDocumentDetailBinding implements ViewBinding {
  /**
   * This is the same object that bind received, narrowed by a cast to ConstraintLayout, so a
   * layout whose root is some other class fails with ClassCastException inside bind and not later.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consBottom;

  @NonNull
  public final ConstraintLayout consSelect;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final AppCompatImageView imgEdit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMoreAction;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final ConstraintLayout selectBottom;

  @NonNull
  public final TextView selectTvAlbum;

  @NonNull
  public final TextView selectTvDelete;

  @NonNull
  public final TextView selectTvShare;

  @NonNull
  public final TextView selectTvText;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEeAdd;

  @NonNull
  public final DashLeoTextView tvName;

  @NonNull
  public final TextView tvPdf;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWord;

  @NonNull
  public final ImgTextView txtMTips;

  @NonNull
  public final TextView txtNewShare;

  /**
   * Stores each argument as given, with no null or type checks; bind is what makes sure every
   * argument is a real view from one inflated tree before it calls this.
   */
  public ActivityDocumentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consBottom, @NonNull ConstraintLayout consSelect,
      @NonNull ConstraintLayout consTop, @NonNull AppCompatImageView imgEdit,
      @NonNull ImageView ivBack, @NonNull ImageView ivMoreAction, @NonNull ImageView ivSelect,
      @NonNull RecyclerView rvContent, @NonNull ConstraintLayout selectBottom,
      @NonNull TextView selectTvAlbum, @NonNull TextView selectTvDelete,
      @NonNull TextView selectTvShare, @NonNull TextView selectTvText, @NonNull TextView tvAlbum,
      @NonNull ImageView tvCancel, @NonNull TextView tvEdit, @NonNull TextView tvEeAdd,
      @NonNull DashLeoTextView tvName, @NonNull TextView tvPdf, @NonNull TextView tvSelectAll,
      @NonNull TextView tvShare, @NonNull TextView tvText, @NonNull TextView tvTitle,
      @NonNull TextView tvWord, @NonNull ImgTextView txtMTips, @NonNull TextView txtNewShare) {
    this.rootView = rootView;
    this.consBottom = consBottom;
    this.consSelect = consSelect;
    this.consTop = consTop;
    this.imgEdit = imgEdit;
    this.ivBack = ivBack;
    this.ivMoreAction = ivMoreAction;
    this.ivSelect = ivSelect;
    this.rvContent = rvContent;
    this.selectBottom = selectBottom;
    this.selectTvAlbum = selectTvAlbum;
    this.selectTvDelete = selectTvDelete;
    this.selectTvShare = selectTvShare;
    this.selectTvText = selectTvText;
    this.tvAlbum = tvAlbum;
    this.tvCancel = tvCancel;
    this.tvEdit = tvEdit;
    this.tvEeAdd = tvEeAdd;
    this.tvName = tvName;
    this.tvPdf = tvPdf;
    this.tvSelectAll = tvSelectAll;
    this.tvShare = tvShare;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.tvWord = tvWord;
    this.txtMTips = txtMTips;
    this.txtNewShare = txtNewShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored at construction, so repeated calls hand back the same view instance.
    return rootView;
  }

  @NonNull
  public static ActivityDocumentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching leave the root detached and without layout params from any
    // parent, for the caller to place wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attaching off, and the parent only supplies layout params. With true,
    // LayoutInflater would return the parent instead of the layout root, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_document_detail, parent, false);
    // Attaching is done by hand after inflation, so passing true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads funnel into bind, so the same id checks apply whether the tree came from here
    // or from elsewhere.
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block is only left normally through the return at its end. Every break jumps to
    // the lines after it, with id still holding the lookup that failed.
    missingId: {
      id = R.id.cons_bottom;
      // findChildViewById searches the views below rootView, and its generic result is cast to the
      // local's declared type on assignment. A layout element of the wrong class therefore throws
      // ClassCastException here instead of yielding null.
      ConstraintLayout consBottom = ViewBindings.findChildViewById(rootView, id);
      if (consBottom == null) {
        break missingId;
      }

      id = R.id.cons_select;
      ConstraintLayout consSelect = ViewBindings.findChildViewById(rootView, id);
      if (consSelect == null) {
        break missingId;
      }

      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.img_edit;
      AppCompatImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more_action;
      ImageView ivMoreAction = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreAction == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // Lookups do not depend on visibility, so views that start hidden still have to exist in the
      // layout file for bind to succeed.
      id = R.id.select_bottom;
      ConstraintLayout selectBottom = ViewBindings.findChildViewById(rootView, id);
      if (selectBottom == null) {
        break missingId;
      }

      id = R.id.select_tv_album;
      TextView selectTvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (selectTvAlbum == null) {
        break missingId;
      }

      id = R.id.select_tv_delete;
      TextView selectTvDelete = ViewBindings.findChildViewById(rootView, id);
      if (selectTvDelete == null) {
        break missingId;
      }

      id = R.id.select_tv_share;
      TextView selectTvShare = ViewBindings.findChildViewById(rootView, id);
      if (selectTvShare == null) {
        break missingId;
      }

      id = R.id.select_tv_text;
      TextView selectTvText = ViewBindings.findChildViewById(rootView, id);
      if (selectTvText == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ImageView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_ee_add;
      TextView tvEeAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvEeAdd == null) {
        break missingId;
      }

      id = R.id.tv_name;
      DashLeoTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pdf;
      TextView tvPdf = ViewBindings.findChildViewById(rootView, id);
      if (tvPdf == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      id = R.id.txt_m_tips;
      ImgTextView txtMTips = ViewBindings.findChildViewById(rootView, id);
      if (txtMTips == null) {
        break missingId;
      }

      id = R.id.txt_new_share;
      TextView txtNewShare = ViewBindings.findChildViewById(rootView, id);
      if (txtNewShare == null) {
        break missingId;
      }

      // This is reached only after all twenty-six lookups succeed. The unchecked cast of rootView
      // is the one place where the root's type is enforced.
      return new ActivityDocumentDetailBinding((ConstraintLayout) rootView, consBottom, consSelect,
          consTop, imgEdit, ivBack, ivMoreAction, ivSelect, rvContent, selectBottom, selectTvAlbum,
          selectTvDelete, selectTvShare, selectTvText, tvAlbum, tvCancel, tvEdit, tvEeAdd, tvName,
          tvPdf, tvSelectAll, tvShare, tvText, tvTitle, tvWord, txtMTips, txtNewShare);
    }
    // Turns the numeric id into its full resource name. For example, if rv_content is absent, id
    // still equals R.id.rv_content and the name reads like "<package>:id/rv_content", which points
    // at the layout element to restore.
    String missingId = rootView.getResources().getResourceName(id);
    // Because lookups stop at the first gap, a layout that lacks several views reports only the
    // earliest one in the order above each time bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
