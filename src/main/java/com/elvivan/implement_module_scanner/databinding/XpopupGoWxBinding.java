/*
 * Binds the xpopup_go_wx layout into one object holding its ConstraintLayout root and four
 * required children of mixed types: an ImageFilterView, a TextView and two AppCompatTextViews.
 * Inflating creates the views and passes the root to bind. Bind looks up each child by id in order
 * and builds the holder only when all four exist; otherwise it throws with the name of the first
 * missing id.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

public final class XpopupGoWxBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView imgClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView txtGoWx;

  @NonNull
  public final AppCompatTextView txtStayApp;

  /**
   * Takes the views as given; a null argument is not detected here, only in bind.
   */
  public XpopupGoWxBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView imgClose,
      @NonNull TextView tvTitle, @NonNull AppCompatTextView txtGoWx,
      @NonNull AppCompatTextView txtStayApp) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvTitle = tvTitle;
    this.txtGoWx = txtGoWx;
    this.txtStayApp = txtStayApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupGoWxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are ignored and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupGoWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.xpopup_go_wx, parent, false);
    // With a true flag, the parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findChildViewById result is assigned straight to its declared type. A view that exists
   * under the right id but has another class fails with ClassCastException at that assignment, not
   * with the missing-view error.
   */
  @NonNull
  public static XpopupGoWxBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageFilterView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_go_wx;
      AppCompatTextView txtGoWx = ViewBindings.findChildViewById(rootView, id);
      if (txtGoWx == null) {
        break missingId;
      }

      id = R.id.txt_stay_app;
      AppCompatTextView txtStayApp = ViewBindings.findChildViewById(rootView, id);
      if (txtStayApp == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new XpopupGoWxBinding((ConstraintLayout) rootView, imgClose, tvTitle, txtGoWx,
          txtStayApp);
    }
    // Reports only the first missing id, because the block is left as soon as one lookup returns
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
