/*
 * Binds the activity_measure_result layout to typed fields: its root, ten child views found by ID,
 * and rootView1. Either inflate overload builds the tree and passes its root to bind, which runs
 * the lookups in a fixed order and returns a fully populated instance. If a view is missing, bind
 * throws an exception naming that view's resource ID. rootView1 takes no lookup of its own,
 * because bind fills it from the same root view.
 */
package com.elvivan.module.measure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.widget.DashTextView;
import com.elvivan.module.measure.R;

public final class ActivityMeasureResultBinding implements ViewBinding {
  /**
   * The top-level ConstraintLayout that getRoot returns, so a caller can attach or display the
   * whole layout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consTitle;

  @NonNull
  public final LinearLayout consTop;

  @NonNull
  public final ImageFilterView finish;

  @NonNull
  public final ImageView image;

  @NonNull
  public final DashTextView title;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvHeight1;

  @NonNull
  public final TextView tvHeight2;

  @NonNull
  public final TextView tvHeight3;

  @NonNull
  public final TextView tvShare;

  /**
   * Refers to the same object as rootView, because bind casts the one root view for both. A change
   * made through either field is visible through the other.
   */
  @NonNull
  public final ConstraintLayout rootView1;

  public ActivityMeasureResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consTitle, @NonNull LinearLayout consTop,
      @NonNull ImageFilterView finish, @NonNull ImageView image, @NonNull DashTextView title,
      @NonNull TextView tvCopy, @NonNull TextView tvHeight1, @NonNull TextView tvHeight2,
      @NonNull TextView tvHeight3, @NonNull TextView tvShare, @NonNull ConstraintLayout rootView1) {
    this.rootView = rootView;
    this.consTitle = consTitle;
    this.consTop = consTop;
    this.finish = finish;
    this.image = image;
    this.title = title;
    this.tvCopy = tvCopy;
    this.tvHeight1 = tvHeight1;
    this.tvHeight2 = tvHeight2;
    this.tvHeight3 = tvHeight3;
    this.tvShare = tvShare;
    this.rootView1 = rootView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeasureResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The root therefore has no parent-derived
    // layout params until someone adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the new root itself and not parent. Only
    // that way can bind receive the layout root.
    View root = inflater.inflate(R.layout.activity_measure_result, parent, false);
    // Attaching is done by hand. If attachToParent is true, the caller must supply a non-null
    // parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeasureResultBinding bind(@NonNull View rootView) {
    // id is set before each lookup and read after the labeled block, so when a break leaves the
    // block it holds the ID of the view that was not found.
    int id;
    missingId: {
      id = R.id.cons_title;
      ConstraintLayout consTitle = ViewBindings.findChildViewById(rootView, id);
      if (consTitle == null) {
        break missingId;
      }

      id = R.id.cons_top;
      LinearLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.finish;
      // The lookup is typed, so the view with this ID must be an ImageFilterView. The same applies
      // to DashTextView for title below; a different class fails with a ClassCastException.
      ImageFilterView finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      DashTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_height1;
      TextView tvHeight1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight1 == null) {
        break missingId;
      }

      id = R.id.tv_height2;
      TextView tvHeight2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight2 == null) {
        break missingId;
      }

      id = R.id.tv_height3;
      TextView tvHeight3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight3 == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // No separate search is needed for rootView1. It is the bound root itself, cast once more,
      // so it passes no null check.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      return new ActivityMeasureResultBinding((ConstraintLayout) rootView, consTitle, consTop, finish,
          image, title, tvCopy, tvHeight1, tvHeight2, tvHeight3, tvShare, rootView1);
    }
    // Runs only after a break. For example, when every view up to tv_copy is found but tv_height1
    // is not, id holds tv_height1 and its resource name becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
