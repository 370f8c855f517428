/*
 * Binds the dialog_bottom_firstvip_new layout: a ConstraintLayout root plus two text views, one
 * image view and one plain View, all found by ID. inflate builds the tree and delegates to bind.
 * bind resolves the four children in declaration order and only then calls the constructor;
 * otherwise it throws, naming the first ID not found.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

public final class DialogBottomFirstvipNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView paymentAgreement;

  @NonNull
  public final AppCompatTextView startNextStep;

  /**
   * Typed only as View, so whatever widget class carries view_top in the layout satisfies this
   * field.
   */
  @NonNull
  public final View viewTop;

  @NonNull
  public final AppCompatImageView xpopupClose;

  public DialogBottomFirstvipNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView paymentAgreement, @NonNull AppCompatTextView startNextStep,
      @NonNull View viewTop, @NonNull AppCompatImageView xpopupClose) {
    this.rootView = rootView;
    this.paymentAgreement = paymentAgreement;
    this.startNextStep = startNextStep;
    this.viewTop = viewTop;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomFirstvipNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomFirstvipNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The root is attached separately below, so the
    // value handed to bind is always the inflated root.
    View root = inflater.inflate(R.layout.dialog_bottom_firstvip_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomFirstvipNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.paymentAgreement;
      // findChildViewById is generic, so the target type drives an unchecked cast. A view with
      // this ID that is not an AppCompatTextView fails with ClassCastException at this assignment
      // instead of returning null.
      AppCompatTextView paymentAgreement = ViewBindings.findChildViewById(rootView, id);
      if (paymentAgreement == null) {
        break missingId;
      }

      id = R.id.start_next_step;
      AppCompatTextView startNextStep = ViewBindings.findChildViewById(rootView, id);
      if (startNextStep == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      // The downcast means bind works only on a root whose class is ConstraintLayout or a
      // subclass. Any other root throws ClassCastException after all four lookups succeed.
      return new DialogBottomFirstvipNewBinding((ConstraintLayout) rootView, paymentAgreement,
          startNextStep, viewTop, xpopupClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
