/*
 * Binds the edit-height popup layout: cancel, save and submit buttons, a height EditText, a unit
 * options row holding tvCentimeter and tvMeter, a title and a unit label. Only bind is offered, so
 * the root must be inflated elsewhere and passed in.
 */
package com.elvivan.module.measure.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.measure.R;

/**
 * Holds the root privately; getRoot returns it as a ConstraintLayout.
 */
public final class XpopupEditHeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final LinearLayout layoutUnitOptions;

  @NonNull
  public final TextView tvCentimeter;

  @NonNull
  public final TextView tvMeter;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  private XpopupEditHeightBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnSave, @NonNull TextView btnSubmit, @NonNull EditText etHeight,
      @NonNull LinearLayout layoutUnitOptions, @NonNull TextView tvCentimeter,
      @NonNull TextView tvMeter, @NonNull TextView tvTitle, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.btnSubmit = btnSubmit;
    this.etHeight = etHeight;
    this.layoutUnitOptions = layoutUnitOptions;
    this.tvCentimeter = tvCentimeter;
    this.tvMeter = tvMeter;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupEditHeightBinding bind(@NonNull View rootView) {
    // Every view comes from an unchecked findViewById, so a missing id leaves that field null. A
    // view of the wrong class fails with ClassCastException when passed to the constructor, and
    // the root cast likewise requires a ConstraintLayout.
    return new XpopupEditHeightBinding((ConstraintLayout) rootView,
        rootView.findViewById(R.id.btn_cancel), rootView.findViewById(R.id.btn_save),
        rootView.findViewById(R.id.btn_submit), rootView.findViewById(R.id.et_height),
        rootView.findViewById(R.id.layout_unit_options), rootView.findViewById(R.id.tv_centimeter),
        rootView.findViewById(R.id.tv_meter), rootView.findViewById(R.id.tv_title),
        rootView.findViewById(R.id.tv_unit));
  }
}
