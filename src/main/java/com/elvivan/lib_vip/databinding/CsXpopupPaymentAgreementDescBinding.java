/*
 * Binds the payment agreement description popup layout: a close ImageView and seven TextViews for
 * the current date, first deduction time, start and end descriptions, two step descriptions and a
 * next-step label. inflate builds cs_xpopup_payment_agreement_desc and hands the root to bind.
 * bind finds each child by id and either returns the binding or throws for the first missing view.
 * The root is public here as well as available through getRoot.
 */
package com.elvivan.lib_vip.databinding;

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
import com.elvivan.lib_vip.R;

public final class CsXpopupPaymentAgreementDescBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A plain ImageView; an AppCompatImageView found under close_button still fits, because it
   * extends ImageView.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView currentDate;

  @NonNull
  public final TextView endDesc;

  @NonNull
  public final TextView firstDeductTime;

  @NonNull
  public final TextView startDesc;

  @NonNull
  public final TextView startNextStep;

  @NonNull
  public final TextView step1Desc;

  @NonNull
  public final TextView step2Desc;

  private CsXpopupPaymentAgreementDescBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton, @NonNull TextView currentDate, @NonNull TextView endDesc, @NonNull TextView firstDeductTime, @NonNull TextView startDesc, @NonNull TextView startNextStep, @NonNull TextView step1Desc, @NonNull TextView step2Desc) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.currentDate = currentDate;
    this.endDesc = endDesc;
    this.firstDeductTime = firstDeductTime;
    this.startDesc = startDesc;
    this.startNextStep = startNextStep;
    this.step1Desc = step1Desc;
    this.step2Desc = step2Desc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsXpopupPaymentAgreementDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsXpopupPaymentAgreementDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the root to it happens on the next step
    // when requested.
    View root = inflater.inflate(R.layout.cs_xpopup_payment_agreement_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsXpopupPaymentAgreementDescBinding bind(@NonNull View rootView) {
    int id;
    // Views are searched from close_button to step2_desc, and the first null jumps straight to the
    // throw.
    missingId: {
      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.current_date;
      TextView currentDate = ViewBindings.findChildViewById(rootView, id);
      if (currentDate == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.end_desc;
      TextView endDesc = ViewBindings.findChildViewById(rootView, id);
      if (endDesc == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.first_deduct_time;
      TextView firstDeductTime = ViewBindings.findChildViewById(rootView, id);
      if (firstDeductTime == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.start_desc;
      TextView startDesc = ViewBindings.findChildViewById(rootView, id);
      if (startDesc == null) {
        break missingId;
      }

      // start_next_step is the only id taken from this library's R; the other seven come from the
      // app R named in full.
      id = R.id.start_next_step;
      TextView startNextStep = ViewBindings.findChildViewById(rootView, id);
      if (startNextStep == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.step1_desc;
      TextView step1Desc = ViewBindings.findChildViewById(rootView, id);
      if (step1Desc == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.step2_desc;
      TextView step2Desc = ViewBindings.findChildViewById(rootView, id);
      if (step2Desc == null) {
        break missingId;
      }

      // Reached only with all eight views found; the root must be a ConstraintLayout, or the cast
      // throws.
      return new CsXpopupPaymentAgreementDescBinding((ConstraintLayout) rootView, closeButton, currentDate, endDesc, firstDeductTime, startDesc, startNextStep, step1Desc, step2Desc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the resource name, for example one ending in id/step2_desc when that view
    // is absent, not the raw int id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
