/*
 * Binds the fragment_camera_card layout, a ConstraintLayout root holding twelve required children.
 * These include a CameraGuideView, a RecyclerView, several image and text views, and plain View
 * placeholders such as previewView. inflate builds the tree and hands its root to bind. bind
 * resolves each child by id in a fixed order and either passes all of them to the constructor or
 * throws a NullPointerException naming the first missing id. Once built, the instance only holds
 * final references into that view tree. Callers show, hide or fill those views through the public
 * fields.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.widget.CameraGuideView;

public final class FragmentCameraCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout constraintCover;

  @NonNull
  public final CameraGuideView guideView;

  @NonNull
  public final AppCompatImageView guochangCenterImage;

  @NonNull
  public final ConstraintLayout guochangCenterLayout;

  @NonNull
  public final TextView guochangCenterTitle;

  @NonNull
  public final AppCompatImageView licenseFocusModeImage;

  @NonNull
  public final TextView licenseFocusModeRetake;

  @NonNull
  public final TextView licenseFocusModeTitle;

  @NonNull
  public final RecyclerView licenseRecyclerView;

  @NonNull
  public final View previewView;

  @NonNull
  public final View recyclerViewBg;

  @NonNull
  public final View viewCoverBlack;

  /**
   * Takes views that are already resolved and only stores them; it does no checks, so callers
   * other than bind must pass non-null views from the same tree.
   */
  public FragmentCameraCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintCover, @NonNull CameraGuideView guideView,
      @NonNull AppCompatImageView guochangCenterImage,
      @NonNull ConstraintLayout guochangCenterLayout, @NonNull TextView guochangCenterTitle,
      @NonNull AppCompatImageView licenseFocusModeImage, @NonNull TextView licenseFocusModeRetake,
      @NonNull TextView licenseFocusModeTitle, @NonNull RecyclerView licenseRecyclerView,
      @NonNull View previewView, @NonNull View recyclerViewBg, @NonNull View viewCoverBlack) {
    this.root = rootView;
    this.constraintCover = constraintCover;
    this.guideView = guideView;
    this.guochangCenterImage = guochangCenterImage;
    this.guochangCenterLayout = guochangCenterLayout;
    this.guochangCenterTitle = guochangCenterTitle;
    this.licenseFocusModeImage = licenseFocusModeImage;
    this.licenseFocusModeRetake = licenseFocusModeRetake;
    this.licenseFocusModeTitle = licenseFocusModeTitle;
    this.licenseRecyclerView = licenseRecyclerView;
    this.previewView = previewView;
    this.recyclerViewBg = recyclerViewBg;
    this.viewCoverBlack = viewCoverBlack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentCameraCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root layout params sized for that parent
    // without adding it. The addView below attaches it only on request, and a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_camera_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraCardBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    missingId: {
      // The twelve lookups follow field order, from constraint_cover to view_cover_black. When
      // several children are missing, the earliest one in this order is the one reported.
      id = R.id.constraint_cover;
      ConstraintLayout constraintCover = ViewBindings.findChildViewById(rootView, id);
      if (constraintCover == null) {
        break missingId;
      }

      id = R.id.guide_view;
      // findChildViewById returns a generic type, so a guide_view that is not a CameraGuideView
      // throws ClassCastException at this assignment rather than returning null.
      CameraGuideView guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.guochang_center_image;
      AppCompatImageView guochangCenterImage = ViewBindings.findChildViewById(rootView, id);
      if (guochangCenterImage == null) {
        break missingId;
      }

      id = R.id.guochang_center_layout;
      // A nested ConstraintLayout is still found, because the search covers every descendant of
      // the root and not only its direct children.
      ConstraintLayout guochangCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (guochangCenterLayout == null) {
        break missingId;
      }

      id = R.id.guochang_center_title;
      TextView guochangCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (guochangCenterTitle == null) {
        break missingId;
      }

      id = R.id.license_focus_mode_image;
      AppCompatImageView licenseFocusModeImage = ViewBindings.findChildViewById(rootView, id);
      if (licenseFocusModeImage == null) {
        break missingId;
      }

      id = R.id.license_focus_mode_retake;
      TextView licenseFocusModeRetake = ViewBindings.findChildViewById(rootView, id);
      if (licenseFocusModeRetake == null) {
        break missingId;
      }

      id = R.id.license_focus_mode_title;
      TextView licenseFocusModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (licenseFocusModeTitle == null) {
        break missingId;
      }

      // Ids mix snake case and camel case, as in license_recyclerView and previewView, and must
      // match the layout's ids exactly.
      id = R.id.license_recyclerView;
      RecyclerView licenseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (licenseRecyclerView == null) {
        break missingId;
      }

      id = R.id.previewView;
      // previewView is typed as a plain View, so any view with that id passes; callers needing a
      // specific type must cast it themselves.
      View previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.recyclerView_bg;
      View recyclerViewBg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBg == null) {
        break missingId;
      }

      id = R.id.view_cover_black;
      View viewCoverBlack = ViewBindings.findChildViewById(rootView, id);
      if (viewCoverBlack == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root type throws ClassCastException
      // even if every child was found.
      return new FragmentCameraCardBinding((ConstraintLayout) rootView, constraintCover, guideView,
          guochangCenterImage, guochangCenterLayout, guochangCenterTitle, licenseFocusModeImage,
          licenseFocusModeRetake, licenseFocusModeTitle, licenseRecyclerView, previewView,
          recyclerViewBg, viewCoverBlack);
    }
    // Reached only by a break, with id still holding the failed lookup. For example, if
    // constraint_cover is present but guide_view is absent, id stays at guide_view and the message
    // ends in :id/guide_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
