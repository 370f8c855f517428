/*
 * Binds the activity_protractor layout: its root, two ImageViews, a CameraX PreviewView, a
 * ProtractorView and three TextViews. Both inflate overloads build the tree and pass its root to
 * bind. bind looks up the seven children by ID in a fixed order and constructs the instance from
 * them. The first ID that cannot be found ends binding with an exception naming it.
 */
package com.elvivan.module.measure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.measure.R;
import com.elvivan.module.measure.protractor.ProtractorView;

public final class ActivityProtractorBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot so a caller can attach the whole layout at
   * once.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView image;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ProtractorView protractorView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvLock;

  /**
   * Stores the references as given; it performs no null checks or lookups, since bind does those
   * before calling it.
   */
  public ActivityProtractorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView image, @NonNull PreviewView previewView,
      @NonNull ProtractorView protractorView, @NonNull TextView text, @NonNull TextView text2,
      @NonNull TextView tvLock) {
    this.rootView = rootView;
    this.back = back;
    this.image = image;
    this.previewView = previewView;
    this.protractorView = protractorView;
    this.text = text;
    this.text2 = text2;
    this.tvLock = tvLock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtractorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The returned root is detached and has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtractorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflate returns the layout root needed by bind, not the parent. A
    // non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_protractor, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtractorBinding bind(@NonNull View rootView) {
    // Every lookup first stores its ID in id, so a break leaves the ID of the first missing view
    // available below the block.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.previewView;
      // The typed lookups require the view with this ID to be a PreviewView, and the view with the
      // protractorView ID to be a ProtractorView; a mismatch throws a ClassCastException.
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.protractorView;
      ProtractorView protractorView = ViewBindings.findChildViewById(rootView, id);
      if (protractorView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      TextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ActivityProtractorBinding((ConstraintLayout) rootView, back, image, previewView,
          protractorView, text, text2, tvLock);
    }
    // Reached only by a break. The numeric ID is turned into its resource name, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
