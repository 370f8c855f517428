/*
 * Binds the views of the activity_clear_logo layout to typed final fields whose root is an
 * XNestedScrollView. Callers get an instance either from an inflate overload, which inflates the
 * layout and then calls bind, or by passing an existing tree to bind. bind looks up each required
 * child in a fixed order and constructs the object only when all are present. A missing child
 * stops the search with an exception that names its resource. The scrollView field is not looked
 * up by id: it is the root view itself.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;
import com.lihang.ShadowLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import me.charity.core.frame.XNestedScrollView;

public final class ActivityClearLogoBinding implements ViewBinding {
  /**
   * Same object as scrollView, since bind casts the one root into both fields.
   */
  @NonNull
  public final XNestedScrollView rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageFilterView btnCover;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatEditText eTxt;

  @NonNull
  public final StandardGSYVideoPlayer gsyVideoPlayer;

  @NonNull
  public final ImageFilterView imgTop;

  @NonNull
  public final Layer layerResult;

  @NonNull
  public final Layer layerTitleLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled by casting the root, not by an id lookup, so it never differs from rootView.
   */
  @NonNull
  public final XNestedScrollView scrollView;

  @NonNull
  public final ShadowLayout shadowLayoutVideo;

  @NonNull
  public final AppCompatTextView tvOk;

  @NonNull
  public final AppCompatTextView txtContent;

  @NonNull
  public final AppCompatTextView txtCopyClear;

  @NonNull
  public final AppCompatTextView txtCopyTitle;

  @NonNull
  public final AppCompatTextView txtStart;

  @NonNull
  public final AppCompatTextView txtVideoTile;

  @NonNull
  public final View viewBottom;

  /**
   * Keeps the given references as they are; non-null holds only because bind checks every lookup
   * before calling.
   */
  public ActivityClearLogoBinding(@NonNull XNestedScrollView rootView,
      @NonNull Barrier barrier, @NonNull ImageFilterView btnCover,
      @NonNull AppCompatTextView btnSave, @NonNull AppCompatEditText eTxt,
      @NonNull StandardGSYVideoPlayer gsyVideoPlayer, @NonNull ImageFilterView imgTop,
      @NonNull Layer layerResult, @NonNull Layer layerTitleLayout, @NonNull RecyclerView recyclerView,
      @NonNull XNestedScrollView scrollView, @NonNull ShadowLayout shadowLayoutVideo,
      @NonNull AppCompatTextView tvOk, @NonNull AppCompatTextView txtContent,
      @NonNull AppCompatTextView txtCopyClear, @NonNull AppCompatTextView txtCopyTitle,
      @NonNull AppCompatTextView txtStart, @NonNull AppCompatTextView txtVideoTile,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnCover = btnCover;
    this.btnSave = btnSave;
    this.eTxt = eTxt;
    this.gsyVideoPlayer = gsyVideoPlayer;
    this.imgTop = imgTop;
    this.layerResult = layerResult;
    this.layerTitleLayout = layerTitleLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.shadowLayoutVideo = shadowLayoutVideo;
    this.tvOk = tvOk;
    this.txtContent = txtContent;
    this.txtCopyClear = txtCopyClear;
    this.txtCopyTitle = txtCopyTitle;
    this.txtStart = txtStart;
    this.txtVideoTile = txtVideoTile;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public XNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClearLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClearLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, and a non-null parent still
    // provides its layout params.
    View root = inflater.inflate(R.layout.activity_clear_logo, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClearLogoBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it names the view that was missing.
    int id;
    // Breaking out of this block skips construction and goes straight to building the error
    // message.
    missingId: {
      // Barrier, a ConstraintLayout helper, is looked up by id like any visible child and is also
      // required.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_cover;
      ImageFilterView btnCover = ViewBindings.findChildViewById(rootView, id);
      if (btnCover == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.eTxt;
      AppCompatEditText eTxt = ViewBindings.findChildViewById(rootView, id);
      if (eTxt == null) {
        break missingId;
      }

      id = R.id.gsyVideoPlayer;
      StandardGSYVideoPlayer gsyVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (gsyVideoPlayer == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageFilterView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.layer_result;
      Layer layerResult = ViewBindings.findChildViewById(rootView, id);
      if (layerResult == null) {
        break missingId;
      }

      id = R.id.layer_title_layout;
      Layer layerTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (layerTitleLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Happens after nine successful lookups, so a root of the wrong type is only reported once
      // those children exist.
      XNestedScrollView scrollView = (XNestedScrollView) rootView;

      id = R.id.shadowLayout_video;
      ShadowLayout shadowLayoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayoutVideo == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.txt_content;
      AppCompatTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_copy_clear;
      AppCompatTextView txtCopyClear = ViewBindings.findChildViewById(rootView, id);
      if (txtCopyClear == null) {
        break missingId;
      }

      id = R.id.txt_copy_title;
      AppCompatTextView txtCopyTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCopyTitle == null) {
        break missingId;
      }

      id = R.id.txt_start;
      AppCompatTextView txtStart = ViewBindings.findChildViewById(rootView, id);
      if (txtStart == null) {
        break missingId;
      }

      id = R.id.txt_video_tile;
      AppCompatTextView txtVideoTile = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoTile == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Runs only when all seventeen lookups found a view; the root is cast again because bind
      // receives a plain View.
      return new ActivityClearLogoBinding((XNestedScrollView) rootView, barrier, btnCover, btnSave,
          eTxt, gsyVideoPlayer, imgTop, layerResult, layerTitleLayout, recyclerView, scrollView,
          shadowLayoutVideo, tvOk, txtContent, txtCopyClear, txtCopyTitle, txtStart, txtVideoTile,
          viewBottom);
    }
    // For example, if every lookup before txt_start succeeds and txt_start fails, id is
    // R.id.txt_start and its package:type/entry name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first id that failed; later ids are never checked, so several missing
    // children show up one at a time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
