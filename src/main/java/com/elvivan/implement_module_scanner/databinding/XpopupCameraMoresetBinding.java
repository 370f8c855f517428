/*
 * Turns the xpopup_camera_moreset layout into typed final fields: a close image, a RecyclerView,
 * an inner ConstraintLayout and a title text under a ConstraintLayout root. inflate builds the
 * tree and passes its root to bind. bind checks the children in order and throws a
 * NullPointerException naming the first absent id. The root is exposed twice, as rootView and as
 * settingRoot, and both hold the same object.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

public final class XpopupCameraMoresetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This field is set from the cast root in bind, so it is the same object as rootView and
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout settingRoot;

  @NonNull
  public final ConstraintLayout sonLayout;

  @NonNull
  public final TextView title;

  public XpopupCameraMoresetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout settingRoot,
      @NonNull ConstraintLayout sonLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.recyclerView = recyclerView;
    this.settingRoot = settingRoot;
    this.sonLayout = sonLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupCameraMoresetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupCameraMoresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. A parent only shapes layout parameters, and
    // attachToParent set to true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.xpopup_camera_moreset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupCameraMoresetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of the steps decides which id is reported. With close present and recyclerView
      // absent, the message names recyclerView.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root layout itself is the setting_root view
      ConstraintLayout settingRoot = (ConstraintLayout) rootView;

      // The lookup helper searches only below the root, so setting_root cannot be found by id and
      // comes from the cast just above. If that cast fails, no break happens, and a
      // ClassCastException escapes instead of the missing-view message.
      id = R.id.son_layout;
      ConstraintLayout sonLayout = ViewBindings.findChildViewById(rootView, id);
      if (sonLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast a second time here, which yields the same object already held in
      // settingRoot.
      return new XpopupCameraMoresetBinding((ConstraintLayout) rootView, close, recyclerView,
          settingRoot, sonLayout, title);
    }
    // id holds the value from the step whose search returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
