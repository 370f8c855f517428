/*
 * Binds the inflated fragment_camera_homework layout to typed, final references to its root
 * ConstraintLayout and sixteen required children, including a ConstraintLayout Group, a
 * ShadowLayout and a RecyclerView. The two inflate overloads both finish in bind, which can also
 * be called on an existing root. bind looks the children up one at a time under the given root and
 * throws a NullPointerException naming the first id it cannot find, so a binding it returns never
 * holds a null view. Several id names here, such as guide_view, previewView and view_cover_black,
 * also occur in the module's other bindings; because R ids are shared across the module, each
 * lookup is scoped to the root passed in, which keeps layouts apart.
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

import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.widget.CameraGuideView;
import com.lihang.ShadowLayout;

public final class FragmentCameraHomeworkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CameraGuideView guideView;

  @NonNull
  public final AppCompatImageView guochangCenterImage;

  @NonNull
  public final ConstraintLayout guochangCenterLayout;

  @NonNull
  public final TextView guochangCenterTitle;

  @NonNull
  public final ImageView homeworkCenterImage;

  @NonNull
  public final ConstraintLayout homeworkLayout;

  @NonNull
  public final ShadowLayout homeworkLine;

  @NonNull
  public final TextView licenseFocusModeTitle;

  @NonNull
  public final RecyclerView licenseRecyclerView;

  @NonNull
  public final TextView multipe;

  @NonNull
  public final View previewView;

  @NonNull
  public final View recyclerViewBg;

  @NonNull
  public final TextView signle;

  @NonNull
  public final View signleMutilpe;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so
   * changing the visibility of the referenced views directly can be overridden by the group.
   */
  @NonNull
  public final Group signleOrMultipeGourp;

  @NonNull
  public final View viewCoverBlack;

  /**
   * Assigns the seventeen views in argument order; the order must match the call at the end of
   * bind, and because several parameters share a type, a swapped argument would still compile.
   */
  public FragmentCameraHomeworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraGuideView guideView, @NonNull AppCompatImageView guochangCenterImage,
      @NonNull ConstraintLayout guochangCenterLayout, @NonNull TextView guochangCenterTitle,
      @NonNull ImageView homeworkCenterImage, @NonNull ConstraintLayout homeworkLayout,
      @NonNull ShadowLayout homeworkLine, @NonNull TextView licenseFocusModeTitle,
      @NonNull RecyclerView licenseRecyclerView, @NonNull TextView multipe, @NonNull View previewView,
      @NonNull View recyclerViewBg, @NonNull TextView signle, @NonNull View signleMutilpe,
      @NonNull Group signleOrMultipeGourp, @NonNull View viewCoverBlack) {
    this.rootView = rootView;
    this.guideView = guideView;
    this.guochangCenterImage = guochangCenterImage;
    this.guochangCenterLayout = guochangCenterLayout;
    this.guochangCenterTitle = guochangCenterTitle;
    this.homeworkCenterImage = homeworkCenterImage;
    this.homeworkLayout = homeworkLayout;
    this.homeworkLine = homeworkLine;
    this.licenseFocusModeTitle = licenseFocusModeTitle;
    this.licenseRecyclerView = licenseRecyclerView;
    this.multipe = multipe;
    this.previewView = previewView;
    this.recyclerViewBg = recyclerViewBg;
    this.signle = signle;
    this.signleMutilpe = signleMutilpe;
    this.signleOrMultipeGourp = signleOrMultipeGourp;
    this.viewCoverBlack = viewCoverBlack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; the parent, when given, only supplies layout
    // params, and adding to it happens below.
    View root = inflater.inflate(R.layout.fragment_camera_homework, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is invoked on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraHomeworkBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Each step first records the id in id, then searches for it; a null result leaves the
      // labeled block with id naming that view, for example R.id.homework_line if the ShadowLayout
      // is absent.
      id = R.id.guide_view;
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
      ConstraintLayout guochangCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (guochangCenterLayout == null) {
        break missingId;
      }

      id = R.id.guochang_center_title;
      TextView guochangCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (guochangCenterTitle == null) {
        break missingId;
      }

      id = R.id.homework_center_image;
      ImageView homeworkCenterImage = ViewBindings.findChildViewById(rootView, id);
      if (homeworkCenterImage == null) {
        break missingId;
      }

      id = R.id.homework_layout;
      ConstraintLayout homeworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeworkLayout == null) {
        break missingId;
      }

      id = R.id.homework_line;
      ShadowLayout homeworkLine = ViewBindings.findChildViewById(rootView, id);
      if (homeworkLine == null) {
        break missingId;
      }

      id = R.id.license_focus_mode_title;
      TextView licenseFocusModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (licenseFocusModeTitle == null) {
        break missingId;
      }

      id = R.id.license_recyclerView;
      RecyclerView licenseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (licenseRecyclerView == null) {
        break missingId;
      }

      id = R.id.multipe;
      TextView multipe = ViewBindings.findChildViewById(rootView, id);
      if (multipe == null) {
        break missingId;
      }

      id = R.id.previewView;
      View previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.recyclerView_bg;
      View recyclerViewBg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBg == null) {
        break missingId;
      }

      id = R.id.signle;
      TextView signle = ViewBindings.findChildViewById(rootView, id);
      if (signle == null) {
        break missingId;
      }

      id = R.id.signle_mutilpe;
      View signleMutilpe = ViewBindings.findChildViewById(rootView, id);
      if (signleMutilpe == null) {
        break missingId;
      }

      id = R.id.signle_or_multipe_gourp;
      // The Group is found like any other child, so it must exist under the root even though it
      // does not draw content of its own.
      Group signleOrMultipeGourp = ViewBindings.findChildViewById(rootView, id);
      if (signleOrMultipeGourp == null) {
        break missingId;
      }

      id = R.id.view_cover_black;
      View viewCoverBlack = ViewBindings.findChildViewById(rootView, id);
      if (viewCoverBlack == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout unchecked, so bind fails with a ClassCastException if
      // the layout's root changes type.
      return new FragmentCameraHomeworkBinding((ConstraintLayout) rootView, guideView,
          guochangCenterImage, guochangCenterLayout, guochangCenterTitle, homeworkCenterImage,
          homeworkLayout, homeworkLine, licenseFocusModeTitle, licenseRecyclerView, multipe,
          previewView, recyclerViewBg, signle, signleMutilpe, signleOrMultipeGourp, viewCoverBlack);
    }
    // Only reachable after a break; the message uses the full resource name rather than the raw
    // integer, which points a reader straight at the id absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
