/*
 * Holds typed references to the views of the activity_measure_height_bottom layout, so callers do
 * not repeat view lookups. Both inflate overloads build the view tree and hand its root to bind.
 * bind looks up eleven child views by ID in a fixed order and passes them, with the cast root, to
 * the constructor, which stores them in final fields. If any lookup finds nothing, bind throws
 * instead of returning, so an instance that bind returns never has a null view field.
 */
package com.elvivan.module.measure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.measure.R;

public final class ActivityMeasureHeightBottomBinding implements ViewBinding {
  /**
   * The layout's top-level view, which getRoot returns so a caller can attach or display the whole
   * layout through one reference.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consEdit;

  @NonNull
  public final ConstraintLayout consTip;

  @NonNull
  public final View dash1;

  @NonNull
  public final View dash2;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final TextView tvEditHeight;

  @NonNull
  public final TextView tvEditHeight2;

  @NonNull
  public final TextView tvIndicator1;

  @NonNull
  public final TextView tvIndicator2;

  @NonNull
  public final TextView tvIndicator3;

  @NonNull
  public final TextView tvPreBack;

  /**
   * Only stores the given references and checks nothing itself; the non-null guarantee on the
   * fields holds because bind has already found each view.
   */
  public ActivityMeasureHeightBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consEdit, @NonNull ConstraintLayout consTip, @NonNull View dash1,
      @NonNull View dash2, @NonNull ImageView ivSave, @NonNull TextView tvEditHeight,
      @NonNull TextView tvEditHeight2, @NonNull TextView tvIndicator1,
      @NonNull TextView tvIndicator2, @NonNull TextView tvIndicator3, @NonNull TextView tvPreBack) {
    this.rootView = rootView;
    this.consEdit = consEdit;
    this.consTip = consTip;
    this.dash1 = dash1;
    this.dash2 = dash2;
    this.ivSave = ivSave;
    this.tvEditHeight = tvEditHeight;
    this.tvEditHeight2 = tvEditHeight2;
    this.tvIndicator1 = tvIndicator1;
    this.tvIndicator2 = tvIndicator2;
    this.tvIndicator3 = tvIndicator3;
    this.tvPreBack = tvPreBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeasureHeightBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasureHeightBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than parent, which bind needs. parent
    // is still passed so the root gets layout params suited to that parent.
    View root = inflater.inflate(R.layout.activity_measure_height_bottom, parent, false);
    // The root is attached by hand, so attachToParent true needs a non-null parent; with a null
    // parent the addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeasureHeightBottomBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block and is set before each lookup, so after any break it
    // still holds the ID of the view that was not found.
    int id;
    missingId: {
      // Lookups run in this order, which decides which ID is reported when several are missing.
      // For example, if cons_edit is found and cons_tip is not, binding breaks at the second
      // lookup and the message names cons_tip.
      id = R.id.cons_edit;
      ConstraintLayout consEdit = ViewBindings.findChildViewById(rootView, id);
      if (consEdit == null) {
        break missingId;
      }

      id = R.id.cons_tip;
      ConstraintLayout consTip = ViewBindings.findChildViewById(rootView, id);
      if (consTip == null) {
        break missingId;
      }

      id = R.id.dash1;
      View dash1 = ViewBindings.findChildViewById(rootView, id);
      if (dash1 == null) {
        break missingId;
      }

      id = R.id.dash2;
      View dash2 = ViewBindings.findChildViewById(rootView, id);
      if (dash2 == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.tv_edit_height;
      TextView tvEditHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvEditHeight == null) {
        break missingId;
      }

      id = R.id.tv_edit_height2;
      TextView tvEditHeight2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEditHeight2 == null) {
        break missingId;
      }

      id = R.id.tv_indicator_1;
      TextView tvIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator1 == null) {
        break missingId;
      }

      id = R.id.tv_indicator_2;
      TextView tvIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator2 == null) {
        break missingId;
      }

      id = R.id.tv_indicator_3;
      TextView tvIndicator3 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator3 == null) {
        break missingId;
      }

      id = R.id.tv_pre_back;
      TextView tvPreBack = ViewBindings.findChildViewById(rootView, id);
      if (tvPreBack == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new ActivityMeasureHeightBottomBinding((ConstraintLayout) rootView, consEdit, consTip,
          dash1, dash2, ivSave, tvEditHeight, tvEditHeight2, tvIndicator1, tvIndicator2,
          tvIndicator3, tvPreBack);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception message
    // names the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
