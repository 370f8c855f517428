/*
 * Binds the views of the distance-setting popup layout to typed fields. inflate builds the layout
 * and passes its root to bind. bind looks up each required child by id and either returns an
 * instance holding all of them or throws, naming the first id it could not find. All fields are
 * final and set once in the constructor, so a returned instance never holds a null view.
 */
package com.elvivan.module.measure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.measure.R;

/**
 * Holds direct references to the popup's views so callers avoid repeated id lookups; getRoot
 * returns the ConstraintLayout at the top of the layout.
 */
public final class XpopupSettingDistanceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final ImageView downImage;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView okView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView unitView;

  /**
   * The child with id view, typed only as View, so a caller that needs a subclass must cast it.
   */
  @NonNull
  public final View contentView;

  /**
   * The child with id view_bg, also held as a plain View.
   */
  @NonNull
  public final View backgroundView;

  public XpopupSettingDistanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelView, @NonNull ImageView downImage, @NonNull EditText editText,
      @NonNull TextView okView, @NonNull RecyclerView recyclerView, @NonNull TextView titleView,
      @NonNull TextView unitView, @NonNull View contentView, @NonNull View backgroundView) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.downImage = downImage;
    this.editText = editText;
    this.okView = okView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.unitView = unitView;
    this.contentView = contentView;
    this.backgroundView = backgroundView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupSettingDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupSettingDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached (false) and added by hand afterwards, so
    // attachToParent only decides whether addView runs, and bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.xpopup_setting_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupSettingDistanceBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id that failed, which
    // skips the constructor. For example, if unit is absent, the lookups for cancel through title
    // succeed, id is R.id.unit at the break, and the exception names that resource.
    missingId: {
      id = R.id.cancel;
      // findChildViewById searches below rootView; the order of these lookups only decides which
      // missing id is reported first.
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.down;
      ImageView downImage = ViewBindings.findChildViewById(rootView, id);
      if (downImage == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView okView = ViewBindings.findChildViewById(rootView, id);
      if (okView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unitView = ViewBindings.findChildViewById(rootView, id);
      if (unitView == null) {
        break missingId;
      }

      id = R.id.view;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new XpopupSettingDistanceBinding((ConstraintLayout) rootView, cancelView, downImage,
          editText, okView, recyclerView, titleView, unitView, contentView, backgroundView);
    }
    // Turns the numeric id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
