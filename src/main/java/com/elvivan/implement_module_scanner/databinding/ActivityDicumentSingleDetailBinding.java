/*
 * Binds the views of the activity_dicument_single_detail layout to typed, final fields so callers
 * reach them without repeated lookups. Both inflate methods build the view tree and end in bind,
 * and bind can also be called directly on a root that is already inflated. bind looks up
 * twenty-two child views by id in a fixed order and builds the binding only when every one is
 * found; otherwise it throws, naming the first absent id. Once built, an instance keeps the same
 * view references for its lifetime, and getRoot hands back the root ConstraintLayout.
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
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.implement_module_scanner.R;

/**
 * Holds one reference per required view, all final and non-null by contract, so a binding either
 * exists complete or not at all.
 */
public final class ActivityDicumentSingleDetailBinding implements ViewBinding {
  /**
   * The layout's root, which bind casts to ConstraintLayout and getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consBottom;

  @NonNull
  public final ConstraintLayout consSelect;

  @NonNull
  public final AppCompatImageView imgAlbum;

  @NonNull
  public final AppCompatImageView imgEdit;

  @NonNull
  public final AppCompatImageView imgPdf;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final ImageFilterView imgSharePlaceholder;

  @NonNull
  public final AppCompatImageView imgWord;

  /**
   * tvAlbum, tvEdit, tvPdf, tvWord and txtNewShare are typed as Layer, a ConstraintLayout helper,
   * and bind looks them up with that type.
   */
  @NonNull
  public final Layer tvAlbum;
  /**
   * tvCancel is a plain ImageView, unlike the AppCompatImageView fields above.
   */
  @NonNull
  public final ImageView tvCancel;
  @NonNull
  public final Layer tvEdit;
  @NonNull
  public final Layer tvPdf;
  @NonNull
  public final TextView tvText;
  @NonNull
  public final AppCompatTextView tvTitle;
  @NonNull
  public final Layer tvWord;
  @NonNull
  public final AppCompatTextView txtAlbum;
  @NonNull
  public final AppCompatTextView txtEdit;
  @NonNull
  public final Layer txtNewShare;
  @NonNull
  public final AppCompatTextView txtPdf;
  @NonNull
  public final AppCompatTextView txtShare;
  @NonNull
  public final AppCompatTextView txtWord;
  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Stores the supplied views unchanged and does no lookup or null check itself, so the non-null
   * guarantee holds only when it is reached through bind.
   */
  public ActivityDicumentSingleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consBottom, @NonNull ConstraintLayout consSelect,
      @NonNull AppCompatImageView imgAlbum, @NonNull AppCompatImageView imgEdit,
      @NonNull AppCompatImageView imgPdf, @NonNull AppCompatImageView imgShare,
      @NonNull ImageFilterView imgSharePlaceholder, @NonNull AppCompatImageView imgWord,
      @NonNull Layer tvAlbum, @NonNull ImageView tvCancel, @NonNull Layer tvEdit,
      @NonNull Layer tvPdf, @NonNull TextView tvText, @NonNull AppCompatTextView tvTitle,
      @NonNull Layer tvWord, @NonNull AppCompatTextView txtAlbum, @NonNull AppCompatTextView txtEdit,
      @NonNull Layer txtNewShare, @NonNull AppCompatTextView txtPdf, @NonNull AppCompatTextView txtShare,
      @NonNull AppCompatTextView txtWord, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.consBottom = consBottom;
    this.consSelect = consSelect;
    this.imgAlbum = imgAlbum;
    this.imgEdit = imgEdit;
    this.imgPdf = imgPdf;
    this.imgShare = imgShare;
    this.imgSharePlaceholder = imgSharePlaceholder;
    this.imgWord = imgWord;
    this.tvAlbum = tvAlbum;
    this.tvCancel = tvCancel;
    this.tvEdit = tvEdit;
    this.tvPdf = tvPdf;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.tvWord = tvWord;
    this.txtAlbum = txtAlbum;
    this.txtEdit = txtEdit;
    this.txtNewShare = txtNewShare;
    this.txtPdf = txtPdf;
    this.txtShare = txtShare;
    this.txtWord = txtWord;
    this.viewPager2 = viewPager2;
  }

  /**
   * Satisfies ViewBinding by returning the same root instance that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the new root stays detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityDicumentSingleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDicumentSingleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true, so the parent still supplies
    // layout params while attachment is left to the addView below; the returned view is thus the
    // layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_dicument_single_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: every id below has to resolve inside it, and it is
   * cast to ConstraintLayout at the end.
   */
  @NonNull
  public static ActivityDicumentSingleDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that the first missing view can be reported.
    int id;
    // The labeled block gives every failed lookup one exit: a break skips the constructor call and
    // falls through to the error code after the block, with id still holding the id that failed.
    missingId: {
      id = R.id.cons_bottom;
      // A view found under this id but of another class fails with a ClassCastException at this
      // assignment, not with the missing-view error.
      ConstraintLayout consBottom = ViewBindings.findChildViewById(rootView, id);
      if (consBottom == null) {
        break missingId;
      }

      id = R.id.cons_select;
      ConstraintLayout consSelect = ViewBindings.findChildViewById(rootView, id);
      if (consSelect == null) {
        break missingId;
      }

      id = R.id.img_album;
      AppCompatImageView imgAlbum = ViewBindings.findChildViewById(rootView, id);
      if (imgAlbum == null) {
        break missingId;
      }

      // Lookup order decides which id is reported: if img_edit and tv_pdf were both absent, the
      // break at img_edit happens first and tv_pdf is never looked up.
      id = R.id.img_edit;
      AppCompatImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.img_pdf;
      AppCompatImageView imgPdf = ViewBindings.findChildViewById(rootView, id);
      if (imgPdf == null) {
        break missingId;
      }

      id = R.id.img_share;
      AppCompatImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_share_placeholder;
      ImageFilterView imgSharePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imgSharePlaceholder == null) {
        break missingId;
      }

      id = R.id.img_word;
      AppCompatImageView imgWord = ViewBindings.findChildViewById(rootView, id);
      if (imgWord == null) {
        break missingId;
      }

      id = R.id.tv_album;
      Layer tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ImageView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      Layer tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_pdf;
      Layer tvPdf = ViewBindings.findChildViewById(rootView, id);
      if (tvPdf == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_word;
      Layer tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      id = R.id.txt_album;
      AppCompatTextView txtAlbum = ViewBindings.findChildViewById(rootView, id);
      if (txtAlbum == null) {
        break missingId;
      }

      id = R.id.txt_edit;
      AppCompatTextView txtEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtEdit == null) {
        break missingId;
      }

      id = R.id.txt_new_share;
      Layer txtNewShare = ViewBindings.findChildViewById(rootView, id);
      if (txtNewShare == null) {
        break missingId;
      }

      id = R.id.txt_pdf;
      AppCompatTextView txtPdf = ViewBindings.findChildViewById(rootView, id);
      if (txtPdf == null) {
        break missingId;
      }

      id = R.id.txt_share;
      AppCompatTextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      id = R.id.txt_word;
      AppCompatTextView txtWord = ViewBindings.findChildViewById(rootView, id);
      if (txtWord == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; arguments follow the constructor's
      // parameter order, and the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ActivityDicumentSingleDetailBinding((ConstraintLayout) rootView, consBottom,
          consSelect, imgAlbum, imgEdit, imgPdf, imgShare, imgSharePlaceholder, imgWord,
          tvAlbum, tvCancel, tvEdit, tvPdf, tvText, tvTitle, tvWord,
          txtAlbum, txtEdit, txtNewShare, txtPdf, txtShare, txtWord, viewPager2);
    }
    // Turns the numeric id into its full resource name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, so the message identifies
    // the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
