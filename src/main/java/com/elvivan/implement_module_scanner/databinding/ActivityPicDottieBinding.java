/*
 * Binds the views of the activity_pic_dottie layout into final fields, so callers can use them
 * directly. The inflate overloads inflate the layout, attach it to the given parent only on
 * request, and then hand the root to bind. bind checks 23 child IDs one after another and passes
 * them, together with the root cast to ConstraintLayout, to the constructor. The first ID that
 * cannot be found ends the search with a NullPointerException carrying its resource name. The
 * fields never change after construction.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.widget.DashLeoTextView;
import com.elvivan.implement_module_scanner.widget.ImgTextView;
import com.luck.picture.lib.photoview.PhotoView;

public final class ActivityPicDottieBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout; it is never looked up by ID, only cast from the view
   * given to bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView autoCropImage;

  @NonNull
  public final ConstraintLayout autoCropLayout;

  @NonNull
  public final TextView autoCropText;

  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView complite;

  @NonNull
  public final TextView desText;

  @NonNull
  public final RecyclerView filterRecyclerView;

  /**
   * The four Group fields each switch the visibility of the views they reference as one unit;
   * which views those are is set in the layout, not here.
   */
  @NonNull
  public final Group groupInitView;

  @NonNull
  public final Group groupResult;

  @NonNull
  public final Group groupScale;

  @NonNull
  public final Group groupTitle;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imgEdit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * photoView and photoViewSourceCompare share a type, so if their layout IDs were swapped bind
   * would still succeed and silently hand each field the other view.
   */
  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final PhotoView photoViewSourceCompare;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A custom widget type, so if the layout holds a view with ID title of a different class, bind
   * fails with ClassCastException rather than the missing-ID error.
   */
  @NonNull
  public final DashLeoTextView title;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final View viewCompare;

  @NonNull
  public final ImgTextView viewCompareContent;

  /**
   * Takes already resolved views and assigns them unchanged; calling it directly skips the lookups
   * and checks that bind performs.
   */
  public ActivityPicDottieBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView autoCropImage, @NonNull ConstraintLayout autoCropLayout,
      @NonNull TextView autoCropText, @NonNull View bottomView, @NonNull TextView complite,
      @NonNull TextView desText, @NonNull RecyclerView filterRecyclerView,
      @NonNull Group groupInitView, @NonNull Group groupResult, @NonNull Group groupScale,
      @NonNull Group groupTitle, @NonNull ConstraintLayout imageLayout,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView imgEdit,
      @NonNull ImageView ivBack, @NonNull LottieAnimationView lottieView,
      @NonNull PhotoView photoView, @NonNull PhotoView photoViewSourceCompare,
      @NonNull RecyclerView recyclerView, @NonNull DashLeoTextView title,
      @NonNull ConstraintLayout topView, @NonNull View viewCompare,
      @NonNull ImgTextView viewCompareContent) {
    this.rootView = rootView;
    this.autoCropImage = autoCropImage;
    this.autoCropLayout = autoCropLayout;
    this.autoCropText = autoCropText;
    this.bottomView = bottomView;
    this.complite = complite;
    this.desText = desText;
    this.filterRecyclerView = filterRecyclerView;
    this.groupInitView = groupInitView;
    this.groupResult = groupResult;
    this.groupScale = groupScale;
    this.groupTitle = groupTitle;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
    this.imgEdit = imgEdit;
    this.ivBack = ivBack;
    this.lottieView = lottieView;
    this.photoView = photoView;
    this.photoViewSourceCompare = photoViewSourceCompare;
    this.recyclerView = recyclerView;
    this.title = title;
    this.topView = topView;
    this.viewCompare = viewCompare;
    this.viewCompareContent = viewCompareContent;
  }

  /**
   * Returns the stored root, which is the layout root bind received, satisfying ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, the only combination of the overload
   * below that is valid with no container.
   */
  @NonNull
  public static ActivityPicDottieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicDottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here because inflating with attach set to true returns the parent;
    // bind must receive the layout's own root to cast it and search its children.
    View root = inflater.inflate(R.layout.activity_pic_dottie, parent, false);
    // addView is reached only when attachToParent is true, and it then needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicDottieBinding bind(@NonNull View rootView) {
    // Set before every lookup, so once the block is left by a break it identifies the view that
    // was missing.
    int id;
    // All 23 lookups sit inside this labeled block; the return at its end runs only when none
    // broke out, and any break falls through to the error path.
    missingId: {
      id = R.id.auto_crop_image;
      // Lookups run in a fixed order, so when several views are missing only the first in this
      // order is reported.
      AppCompatImageView autoCropImage = ViewBindings.findChildViewById(rootView, id);
      if (autoCropImage == null) {
        break missingId;
      }

      id = R.id.auto_crop_layout;
      ConstraintLayout autoCropLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoCropLayout == null) {
        break missingId;
      }

      id = R.id.auto_crop_text;
      TextView autoCropText = ViewBindings.findChildViewById(rootView, id);
      if (autoCropText == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.complite;
      TextView complite = ViewBindings.findChildViewById(rootView, id);
      if (complite == null) {
        break missingId;
      }

      id = R.id.des_text;
      TextView desText = ViewBindings.findChildViewById(rootView, id);
      if (desText == null) {
        break missingId;
      }

      // These R.id names keep the layout's mixed casing, such as filter_recyclerView,
      // group_initView, imageView and photoView_source_compare, so a renamed ID in the layout must
      // be matched here exactly.
      id = R.id.filter_recyclerView;
      RecyclerView filterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filterRecyclerView == null) {
        break missingId;
      }

      id = R.id.group_initView;
      Group groupInitView = ViewBindings.findChildViewById(rootView, id);
      if (groupInitView == null) {
        break missingId;
      }

      id = R.id.group_result;
      Group groupResult = ViewBindings.findChildViewById(rootView, id);
      if (groupResult == null) {
        break missingId;
      }

      id = R.id.group_scale;
      Group groupScale = ViewBindings.findChildViewById(rootView, id);
      if (groupScale == null) {
        break missingId;
      }

      id = R.id.group_title;
      Group groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.image_layout;
      ConstraintLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.photoView_source_compare;
      PhotoView photoViewSourceCompare = ViewBindings.findChildViewById(rootView, id);
      if (photoViewSourceCompare == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      DashLeoTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_view;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.view_compare;
      View viewCompare = ViewBindings.findChildViewById(rootView, id);
      if (viewCompare == null) {
        break missingId;
      }

      id = R.id.view_compare_content;
      ImgTextView viewCompareContent = ViewBindings.findChildViewById(rootView, id);
      if (viewCompareContent == null) {
        break missingId;
      }

      // The (ConstraintLayout) cast succeeds only when the layout's root element is a
      // ConstraintLayout, and the argument order must match the constructor's parameters.
      return new ActivityPicDottieBinding((ConstraintLayout) rootView, autoCropImage, autoCropLayout,
          autoCropText, bottomView, complite, desText, filterRecyclerView, groupInitView,
          groupResult, groupScale, groupTitle, imageLayout, imageView, imgEdit, ivBack,
          lottieView, photoView, photoViewSourceCompare, recyclerView, title, topView, viewCompare,
          viewCompareContent);
    }
    // getResourceName maps the integer ID back to its package:type/entry name, for example the
    // entry complite if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view always ends bind with an exception, so a binding that is returned
    // has every field set to a non-null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
