/*
 * Binds the measuring guide popup layout: a check box with its check_layout row, an image, a next
 * button, and tip and title texts. As with the edit-height popup, only bind is offered, taking an
 * already inflated root.
 */
package com.elvivan.module.measure.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.measure.R;

public final class XpopupGuideMeasureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under check_box; checkLayout is the separate LinearLayout found under check_layout.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout checkLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  private XpopupGuideMeasureBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull LinearLayout checkLayout, @NonNull ImageView imageView,
      @NonNull TextView nextButton, @NonNull TextView tipText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.checkLayout = checkLayout;
    this.imageView = imageView;
    this.nextButton = nextButton;
    this.tipText = tipText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupGuideMeasureBinding bind(@NonNull View rootView) {
    // Lookups are unchecked findViewById calls: an absent id yields a null field, while a view of
    // another class throws ClassCastException as it is passed to the constructor.
    return new XpopupGuideMeasureBinding((ConstraintLayout) rootView,
        rootView.findViewById(R.id.check_box), rootView.findViewById(R.id.check_layout),
        rootView.findViewById(R.id.image_view), rootView.findViewById(R.id.next_button),
        rootView.findViewById(R.id.tip_text), rootView.findViewById(R.id.title_text));
  }
}
