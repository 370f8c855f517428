/*
 * Holds typed references to the root ConstraintLayout of the dialog_bottom_firstvip layout and to
 * four views inside it. Both inflate methods create the view tree and pass its root to bind. bind
 * looks up each child by ID and passes them all to the constructor, so an instance is obtained
 * only once every child has been found.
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

public final class DialogBottomFirstvipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnFinish;

  @NonNull
  public final AppCompatTextView txtContent;

  @NonNull
  public final AppCompatTextView txtNext;

  @NonNull
  public final AppCompatTextView txtTitle;

  public DialogBottomFirstvipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnFinish, @NonNull AppCompatTextView txtContent,
      @NonNull AppCompatTextView txtNext, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.txtContent = txtContent;
    this.txtNext = txtNext;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomFirstvipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's own layout_ attributes have no parent to produce
    // layout params, and the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomFirstvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is always false. The parent still supplies layout
    // params for the root, and the call returns the root itself rather than the parent, so bind
    // searches the right tree; addView then does the attaching when asked.
    View root = inflater.inflate(R.layout.dialog_bottom_firstvip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomFirstvipBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that a break leaves it holding the ID that failed. If
    // only txt_next is absent, the first two lookups pass, id ends as R.id.txt_next, and that is
    // the name reported.
    int id;
    missingId: {
      id = R.id.btn_finish;
      AppCompatImageView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.txt_content;
      AppCompatTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_next;
      AppCompatTextView txtNext = ViewBindings.findChildViewById(rootView, id);
      if (txtNext == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogBottomFirstvipBinding((ConstraintLayout) rootView, btnFinish, txtContent,
          txtNext, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
