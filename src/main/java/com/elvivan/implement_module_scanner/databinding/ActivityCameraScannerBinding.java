/*
 * Binds the views of the activity_camera_scanner layout to typed fields. inflate builds the view
 * tree from the layout, attaches it to the parent only on request, and passes the root to bind.
 * bind resolves each required child by id in a fixed order and fails on the first one it cannot
 * find. When every lookup succeeds, it calls the constructor with all references in the same
 * positional order. ConstraintLayout helpers such as Group and Layer are looked up by id in the
 * same way as ordinary views.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.ui.function.camera.widget.GridLineView;
import com.pelrofen.libcamera.LegacyCameraView;

/**
 * Holds one final reference per required view in the layout, plus the root. An instance exists
 * only when every one of them was found.
 */
public final class ActivityCameraScannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView allFunction;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView close;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final TextView flashLight;

  /**
   * Filled from the view with id framLayout; the field name and the id differ in spelling.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final GridLineView gridLineView;

  /**
   * A Group is a ConstraintLayout helper rather than a drawn view, but bind still requires it to
   * be present by id.
   */
  @NonNull
  public final Group groupSubFunction;

  @NonNull
  public final TextView imageNum;

  @NonNull
  public final AppCompatImageView imgCover;

  @NonNull
  public final TextView inputImage;

  @NonNull
  public final TextView inputImagePlaceholder;

  @NonNull
  public final ImageFilterView inputImages;

  @NonNull
  public final ImageFilterView inputImagesPlaceholder;

  /**
   * Also a ConstraintLayout helper that bind requires by id like the other views.
   */
  @NonNull
  public final Layer layerNext;

  @NonNull
  public final TextView licenseFocusModeBack;

  @NonNull
  public final TextView licenseFocusModeInputImage;

  @NonNull
  public final AppCompatImageView lines;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView nextStep;

  @NonNull
  public final LegacyCameraView previewView;

  @NonNull
  public final View previewViewPlaceholder;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final ImageView takePhoto;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final View viewBlackCover;

  /**
   * All arguments are positional, and many share a type (eleven are TextView). Swapping two of the
   * same type still compiles but binds the wrong fields, so the order must match the call in bind.
   */
  public ActivityCameraScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allFunction, @NonNull View bottomView, @NonNull ImageView close,
      @NonNull ConstraintLayout constraint, @NonNull TextView flashLight,
      @NonNull FrameLayout framLayout, @NonNull GridLineView gridLineView,
      @NonNull Group groupSubFunction, @NonNull TextView imageNum,
      @NonNull AppCompatImageView imgCover, @NonNull TextView inputImage,
      @NonNull TextView inputImagePlaceholder, @NonNull ImageFilterView inputImages,
      @NonNull ImageFilterView inputImagesPlaceholder, @NonNull Layer layerNext,
      @NonNull TextView licenseFocusModeBack, @NonNull TextView licenseFocusModeInputImage,
      @NonNull AppCompatImageView lines, @NonNull TextView moreText, @NonNull TextView nextStep,
      @NonNull LegacyCameraView previewView, @NonNull View previewViewPlaceholder,
      @NonNull RecyclerView rvTab, @NonNull ImageView takePhoto, @NonNull TextView txtSubTitle,
      @NonNull View viewBlackCover) {
    this.rootView = rootView;
    this.allFunction = allFunction;
    this.bottomView = bottomView;
    this.close = close;
    this.constraint = constraint;
    this.flashLight = flashLight;
    // The parameter framLayout feeds the field frameLayout.
    this.frameLayout = framLayout;
    this.gridLineView = gridLineView;
    this.groupSubFunction = groupSubFunction;
    this.imageNum = imageNum;
    this.imgCover = imgCover;
    this.inputImage = inputImage;
    this.inputImagePlaceholder = inputImagePlaceholder;
    this.inputImages = inputImages;
    this.inputImagesPlaceholder = inputImagesPlaceholder;
    this.layerNext = layerNext;
    this.licenseFocusModeBack = licenseFocusModeBack;
    this.licenseFocusModeInputImage = licenseFocusModeInputImage;
    this.lines = lines;
    this.moreText = moreText;
    this.nextStep = nextStep;
    this.previewView = previewView;
    this.previewViewPlaceholder = previewViewPlaceholder;
    this.rvTab = rvTab;
    this.takePhoto = takePhoto;
    this.txtSubTitle = txtSubTitle;
    this.viewBlackCover = viewBlackCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params can be built for it; attaching waits for the
    // flag below.
    View root = inflater.inflate(R.layout.activity_camera_scanner, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraScannerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still set to the failing id. If several views are
    // absent, only the first one in this order is reported, and the rest are never searched.
    missingId: {
      // Lookups follow alphabetical order of the ids, except that the root cast sits between close
      // and flash_light.
      id = R.id.all_function;
      TextView allFunction = ViewBindings.findChildViewById(rootView, id);
      if (allFunction == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The root is used directly as the constraint view; a root that is not a ConstraintLayout
      // throws ClassCastException at this point, before the later lookups run.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      id = R.id.flash_light;
      TextView flashLight = ViewBindings.findChildViewById(rootView, id);
      if (flashLight == null) {
        break missingId;
      }

      // The id is framLayout, matching the local variable rather than the field name.
      id = R.id.framLayout;
      FrameLayout framLayout = ViewBindings.findChildViewById(rootView, id);
      if (framLayout == null) {
        break missingId;
      }

      id = R.id.gridLineView;
      GridLineView gridLineView = ViewBindings.findChildViewById(rootView, id);
      if (gridLineView == null) {
        break missingId;
      }

      // The Group's id must be present in this layout even though a Group draws nothing itself.
      id = R.id.group_sub_function;
      Group groupSubFunction = ViewBindings.findChildViewById(rootView, id);
      if (groupSubFunction == null) {
        break missingId;
      }

      id = R.id.image_num;
      TextView imageNum = ViewBindings.findChildViewById(rootView, id);
      if (imageNum == null) {
        break missingId;
      }

      id = R.id.img_cover;
      AppCompatImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.input_image;
      TextView inputImage = ViewBindings.findChildViewById(rootView, id);
      if (inputImage == null) {
        break missingId;
      }

      id = R.id.input_image_placeholder;
      TextView inputImagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (inputImagePlaceholder == null) {
        break missingId;
      }

      id = R.id.input_images;
      ImageFilterView inputImages = ViewBindings.findChildViewById(rootView, id);
      if (inputImages == null) {
        break missingId;
      }

      id = R.id.input_images_placeholder;
      ImageFilterView inputImagesPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (inputImagesPlaceholder == null) {
        break missingId;
      }

      id = R.id.layer_next;
      Layer layerNext = ViewBindings.findChildViewById(rootView, id);
      if (layerNext == null) {
        break missingId;
      }

      id = R.id.license_focus_mode_back;
      TextView licenseFocusModeBack = ViewBindings.findChildViewById(rootView, id);
      if (licenseFocusModeBack == null) {
        break missingId;
      }

      id = R.id.license_focus_mode_input_image;
      TextView licenseFocusModeInputImage = ViewBindings.findChildViewById(rootView, id);
      if (licenseFocusModeInputImage == null) {
        break missingId;
      }

      id = R.id.lines;
      AppCompatImageView lines = ViewBindings.findChildViewById(rootView, id);
      if (lines == null) {
        break missingId;
      }

      id = R.id.more_text;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.next_step;
      TextView nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      // The camera preview must be a LegacyCameraView; findChildViewById returns it with that
      // type, so a view of another class under this id would fail at this assignment.
      id = R.id.previewView;
      LegacyCameraView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      // A plain View under its own id, separate from previewView; both must be present.
      id = R.id.previewView_placeholder;
      View previewViewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (previewViewPlaceholder == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.take_photo;
      ImageView takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      id = R.id.txt_sub_title;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.view_black_cover;
      View viewBlackCover = ViewBindings.findChildViewById(rootView, id);
      if (viewBlackCover == null) {
        break missingId;
      }

      // The arguments follow the constructor's order exactly, with the root cast again for the
      // rootView parameter.
      return new ActivityCameraScannerBinding((ConstraintLayout) rootView, allFunction, bottomView,
          close, constraint, flashLight, framLayout, gridLineView, groupSubFunction, imageNum,
          imgCover, inputImage, inputImagePlaceholder, inputImages, inputImagesPlaceholder,
          layerNext, licenseFocusModeBack, licenseFocusModeInputImage, lines, moreText, nextStep,
          previewView, previewViewPlaceholder, rvTab, takePhoto, txtSubTitle, viewBlackCover);
    }
    // Turns the failed id into its full resource name. For example, if the layout lacks the lines
    // view, id holds R.id.lines and the message ends with its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
