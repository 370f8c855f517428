/*
 * Binds the inflated fragment_camera_count layout to typed, final references to its root
 * ConstraintLayout and nine required children. Callers either go through one of the two inflate
 * overloads, which both end in bind, or hand an already inflated root straight to bind. bind
 * resolves each child id in turn and throws a NullPointerException naming the first id it cannot
 * find, so a binding returned from bind has every field non-null. Beyond those references the
 * binding keeps no state, and getRoot returns the same root view that bind received.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.widget.CameraGuideView;

import me.charity.core.frame.XRecyclerView;

public final class FragmentCameraCountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView countText2;

  @NonNull
  public final CameraGuideView guideView;

  @NonNull
  public final AppCompatImageView guochangCenterImage;

  @NonNull
  public final ConstraintLayout guochangCenterLayout;

  @NonNull
  public final TextView guochangCenterTitle;

  /**
   * Typed only as a plain View, so binding checks nothing about its subtype.
   */
  @NonNull
  public final View previewView;

  @NonNull
  public final XRecyclerView shiliRecycler;

  @NonNull
  public final View viewCoverBlack;

  /**
   * Stores the views exactly as given, with no lookup or null check; only bind guarantees they are
   * present, so calling this constructor directly bypasses that check.
   */
  public FragmentCameraCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countText, @NonNull TextView countText2,
      @NonNull CameraGuideView guideView, @NonNull AppCompatImageView guochangCenterImage,
      @NonNull ConstraintLayout guochangCenterLayout, @NonNull TextView guochangCenterTitle,
      @NonNull View previewView, @NonNull XRecyclerView shiliRecycler,
      @NonNull View viewCoverBlack) {
    this.rootView = rootView;
    this.countText = countText;
    this.countText2 = countText2;
    this.guideView = guideView;
    this.guochangCenterImage = guochangCenterImage;
    this.guochangCenterLayout = guochangCenterLayout;
    this.guochangCenterTitle = guochangCenterTitle;
    this.previewView = previewView;
    this.shiliRecycler = shiliRecycler;
    this.viewCoverBlack = viewCoverBlack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent is passed only so the inflated root
    // receives layout params generated by it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_camera_count, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraCountBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup so that, when a lookup returns null and the block is left, id
      // still holds the one that failed; for example, if count_text2 is absent, id equals
      // R.id.count_text2 when the exception is built.
      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.count_text2;
      TextView countText2 = ViewBindings.findChildViewById(rootView, id);
      if (countText2 == null) {
        break missingId;
      }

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

      id = R.id.previewView;
      View previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.shili_recycler;
      XRecyclerView shiliRecycler = ViewBindings.findChildViewById(rootView, id);
      if (shiliRecycler == null) {
        break missingId;
      }

      id = R.id.view_cover_black;
      View viewCoverBlack = ViewBindings.findChildViewById(rootView, id);
      if (viewCoverBlack == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout fails here with
      // a ClassCastException.
      return new FragmentCameraCountBinding((ConstraintLayout) rootView, countText, countText2,
          guideView, guochangCenterImage, guochangCenterLayout, guochangCenterTitle, previewView,
          shiliRecycler, viewCoverBlack);
    }
    // Reached only through a break; the numeric id is turned into its full resource name so the
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
