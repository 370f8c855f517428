/*
 * Binds the inflated fragment_camera_son layout to its root ConstraintLayout and eight required
 * children, among them a ConstraintLayout Group and two TextViews, signle and multipe. Callers go
 * through inflate, which builds the tree and hands it to bind, or call bind on a root they already
 * have. bind resolves the children in a fixed order and throws a NullPointerException naming the
 * first id it cannot find, so a binding returned from bind never carries a null view; getRoot then
 * returns that same root.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

public final class FragmentCameraSonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView guochangCenterImage;

  @NonNull
  public final ConstraintLayout guochangCenterLayout;

  @NonNull
  public final TextView guochangCenterTitle;

  @NonNull
  public final TextView multipe;

  @NonNull
  public final View previewView;

  @NonNull
  public final TextView signle;

  @NonNull
  public final View signleMutilpe;

  /**
   * A ConstraintLayout Group, whose visibility applies to all the views it references.
   */
  @NonNull
  public final Group signleOrMultipeGourp;

  /**
   * Stores the views without checking them; only bind verifies that each was found.
   */
  public FragmentCameraSonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView guochangCenterImage,
      @NonNull ConstraintLayout guochangCenterLayout, @NonNull TextView guochangCenterTitle,
      @NonNull TextView multipe, @NonNull View previewView, @NonNull TextView signle,
      @NonNull View signleMutilpe, @NonNull Group signleOrMultipeGourp) {
    this.rootView = rootView;
    this.guochangCenterImage = guochangCenterImage;
    this.guochangCenterLayout = guochangCenterLayout;
    this.guochangCenterTitle = guochangCenterTitle;
    this.multipe = multipe;
    this.previewView = previewView;
    this.signle = signle;
    this.signleMutilpe = signleMutilpe;
    this.signleOrMultipeGourp = signleOrMultipeGourp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraSonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is left unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraSonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a given parent only supplies layout params, and attaching
    // happens below when asked.
    View root = inflater.inflate(R.layout.fragment_camera_son, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraSonBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Each id is stored before its lookup, so on a null result the labeled block exits with id
      // still naming that view; if signle_mutilpe were absent, the message would name
      // R.id.signle_mutilpe.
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
      Group signleOrMultipeGourp = ViewBindings.findChildViewById(rootView, id);
      if (signleOrMultipeGourp == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout unchecked; a different root type fails here with a
      // ClassCastException.
      return new FragmentCameraSonBinding((ConstraintLayout) rootView, guochangCenterImage,
          guochangCenterLayout, guochangCenterTitle, multipe, previewView, signle, signleMutilpe,
          signleOrMultipeGourp);
    }
    // Only reached through a break; the id is resolved to its full resource name so the message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
