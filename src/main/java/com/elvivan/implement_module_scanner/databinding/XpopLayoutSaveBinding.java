/*
 * Turns the xpop_layout_save layout into an object with one typed final field per view: a
 * ConstraintLayout root and three text views. inflate builds the view tree and passes its root to
 * bind. bind can also be called on a tree that is already built. bind looks up each child by id,
 * and it creates an instance only when all three are found.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

public final class XpopLayoutSaveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtYes;

  public XpopLayoutSaveBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtNo,
      @NonNull TextView txtTitle, @NonNull TextView txtYes) {
    this.root = rootView;
    this.txtNo = txtNo;
    this.txtTitle = txtTitle;
    this.txtYes = txtYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static XpopLayoutSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopLayoutSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the parent only supplies layout parameters.
    // Attaching happens on the next line and only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.xpop_layout_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopLayoutSaveBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first absent view.
    // For example, if txt_no is found but txt_title is not, the message names txt_title and
    // txt_yes is never looked up.
    missingId: {
      id = R.id.txt_no;
      TextView txtNo = ViewBindings.findChildViewById(rootView, id);
      if (txtNo == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_yes;
      TextView txtYes = ViewBindings.findChildViewById(rootView, id);
      if (txtYes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, so bind
      // only suits trees whose top view is one.
      return new XpopLayoutSaveBinding((ConstraintLayout) rootView, txtNo, txtTitle, txtYes);
    }
    // This line is reached only through a break, and getResourceName turns the stored numeric id
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
