/*
 * Binds the views of the activity_identify_result layout to final fields: a ConstraintLayout root
 * holding a ViewPager2, a loading Layer with its text views, and several image and plain views.
 * Both inflate overloads create the tree and funnel into bind. bind resolves ten child ids in
 * order and builds the instance only when all of them are present; otherwise it throws an
 * exception naming the first missing id.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.implement_module_scanner.R;

public final class ActivityIdentifyResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageFilterView imgCamera;

  @NonNull
  public final ImageFilterView imgClose;

  @NonNull
  public final Layer layerLoading;

  @NonNull
  public final TextView loadingFlagBottom;

  @NonNull
  public final TextView loadingFlagTop;

  @NonNull
  public final TextView txtLoading;

  @NonNull
  public final TextView txtProcessing;

  @NonNull
  public final View viewCover;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Only assigns the views; bind performs all lookups and checks before calling it.
   */
  public ActivityIdentifyResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomView, @NonNull ImageFilterView imgCamera,
      @NonNull ImageFilterView imgClose, @NonNull Layer layerLoading,
      @NonNull TextView loadingFlagBottom, @NonNull TextView loadingFlagTop,
      @NonNull TextView txtLoading, @NonNull TextView txtProcessing, @NonNull View viewCover,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.imgCamera = imgCamera;
    this.imgClose = imgClose;
    this.layerLoading = layerLoading;
    this.loadingFlagBottom = loadingFlagBottom;
    this.loadingFlagTop = loadingFlagTop;
    this.txtLoading = txtLoading;
    this.txtProcessing = txtProcessing;
    this.viewCover = viewCover;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentifyResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentifyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the layout root, which bind
    // requires. Attaching, when asked for, follows as a separate step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_identify_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentifyResultBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so that, after a break, the message below can name the
    // view that was missing.
    int id;
    missingId: {
      // bottom_view is checked first, so its absence is reported ahead of any other missing id.
      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.img_camera;
      ImageFilterView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageFilterView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layer_loading;
      // The target type comes from the assignment. A view with this id but of an unrelated class
      // raises ClassCastException here rather than the missing-view error.
      Layer layerLoading = ViewBindings.findChildViewById(rootView, id);
      if (layerLoading == null) {
        break missingId;
      }

      id = R.id.loading_flag_bottom;
      TextView loadingFlagBottom = ViewBindings.findChildViewById(rootView, id);
      if (loadingFlagBottom == null) {
        break missingId;
      }

      id = R.id.loading_flag_top;
      TextView loadingFlagTop = ViewBindings.findChildViewById(rootView, id);
      if (loadingFlagTop == null) {
        break missingId;
      }

      id = R.id.txt_loading;
      TextView txtLoading = ViewBindings.findChildViewById(rootView, id);
      if (txtLoading == null) {
        break missingId;
      }

      id = R.id.txt_processing;
      TextView txtProcessing = ViewBindings.findChildViewById(rootView, id);
      if (txtProcessing == null) {
        break missingId;
      }

      id = R.id.viewCover;
      View viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // Casts the root; a layout whose root is not a ConstraintLayout fails here even after all
      // ten children resolved.
      return new ActivityIdentifyResultBinding((ConstraintLayout) rootView, bottomView, imgCamera,
          imgClose, layerLoading, loadingFlagBottom, loadingFlagTop, txtLoading, txtProcessing,
          viewCover, viewpager2);
    }
    // Reachable only through a break from the block above, with id set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
