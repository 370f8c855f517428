/*
 * Binds the views of the activity_identify_detail layout to typed final fields, so callers can
 * reach them without repeated lookups. Control enters through either inflate overload, which
 * builds the view tree and passes its root to bind, or through bind directly when a tree already
 * exists. bind looks up fourteen child ids in turn and constructs the binding only after every one
 * of them resolves, so a constructed instance never holds a null field. The root itself must be a
 * ConstraintLayout, because bind casts it.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elvivan.implement_module_scanner.R;

import me.charity.core.frame.XNestedScrollView;

public final class ActivityIdentifyDetailBinding implements ViewBinding {
  /**
   * Holds the same object that was handed to bind, after the cast; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintBaike;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ImageFilterView img;

  @NonNull
  public final ImageFilterView imgCover;

  @NonNull
  public final ImageFilterView imgShare;

  @NonNull
  public final View line;

  @NonNull
  public final LottieAnimationView lottieCursor;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final XNestedScrollView scrollView;

  @NonNull
  public final TextView txtBaikeInfo;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNameEn;

  @NonNull
  public final TextView txtSave;

  /**
   * Only stores the given views and performs no null checks; the non-null guarantee comes from
   * bind, which is the only caller in this class.
   */
  public ActivityIdentifyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintBaike, @NonNull ConstraintLayout constraintBottom,
      @NonNull ImageFilterView img, @NonNull ImageFilterView imgCover,
      @NonNull ImageFilterView imgShare, @NonNull View line,
      @NonNull LottieAnimationView lottieCursor, @NonNull RelativeLayout relativeLayout,
      @NonNull XNestedScrollView scrollView, @NonNull TextView txtBaikeInfo,
      @NonNull TextView txtContent, @NonNull TextView txtName, @NonNull TextView txtNameEn,
      @NonNull TextView txtSave) {
    this.rootView = rootView;
    this.constraintBaike = constraintBaike;
    this.constraintBottom = constraintBottom;
    this.img = img;
    this.imgCover = imgCover;
    this.imgShare = imgShare;
    this.line = line;
    this.lottieCursor = lottieCursor;
    this.relativeLayout = relativeLayout;
    this.scrollView = scrollView;
    this.txtBaikeInfo = txtBaikeInfo;
    this.txtContent = txtContent;
    this.txtName = txtName;
    this.txtNameEn = txtNameEn;
    this.txtSave = txtSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentifyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentifyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root from the parent's type without adding it. Attaching is done separately below, so bind
    // always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_identify_detail, parent, false);
    // A true flag with a null parent fails on the addView call, so callers that attach must supply
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentifyDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after any break it still holds the id whose
    // lookup just failed, for the error message below.
    int id;
    // Each failed lookup breaks out of this block and skips the return. Lookups run in a fixed
    // order, so when several views are absent only the first missing one is reported; for example,
    // if both img_cover and txt_save are absent, the error names img_cover.
    missingId: {
      id = R.id.constraint_baike;
      // findChildViewById searches below rootView rather than the root itself, and returns null
      // when no view has the id.
      ConstraintLayout constraintBaike = ViewBindings.findChildViewById(rootView, id);
      if (constraintBaike == null) {
        break missingId;
      }

      id = R.id.constraint_bottom;
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = R.id.img;
      ImageFilterView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageFilterView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageFilterView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lottie_cursor;
      LottieAnimationView lottieCursor = ViewBindings.findChildViewById(rootView, id);
      if (lottieCursor == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      XNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txt_baike_info;
      TextView txtBaikeInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtBaikeInfo == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_name_en;
      TextView txtNameEn = ViewBindings.findChildViewById(rootView, id);
      if (txtNameEn == null) {
        break missingId;
      }

      id = R.id.txt_save;
      TextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is any other view type, even when
      // every child was found.
      return new ActivityIdentifyDetailBinding((ConstraintLayout) rootView, constraintBaike,
          constraintBottom, img, imgCover, imgShare, line, lottieCursor, relativeLayout, scrollView,
          txtBaikeInfo, txtContent, txtName, txtNameEn, txtSave);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message identifies the view, and it throws if the id has no
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
