/*
 * Binds the pop_explain_app layout, whose only required child is a close image under a
 * ConstraintLayout root. inflate inflates the layout and routes through bind, which looks up
 * R.id.img_close and throws naming that id if it is absent.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

public final class PopExplainAppBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView imageClose;

  /**
   * The parameter imgClose is stored in the field imageClose, so the field name differs from both
   * the parameter and the img_close resource id.
   */
  public PopExplainAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView imgClose) {
    this.rootView = rootView;
    this.imageClose = imgClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopExplainAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopExplainAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so parent only shapes the layout params. The explicit addView
    // follows when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_explain_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopExplainAppBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id this block can report as missing is img_close.
    missingId: {
      id = R.id.img_close;
      ImageFilterView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here rather than the
      // missing-view error.
      return new PopExplainAppBinding((ConstraintLayout) rootView, imageClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
