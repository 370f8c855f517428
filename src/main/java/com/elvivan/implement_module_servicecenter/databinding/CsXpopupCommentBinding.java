/*
 * Binds a comment popup layout, a ConstraintLayout root with an icon and a close ImageView and
 * three TextViews for a name, an untrusted label and a rating. inflate builds the tree and passes
 * its root to bind. bind checks the five children in a fixed order and returns a binding only when
 * all are found. The layout resource comes from this module's R, while every lookup in bind uses
 * ids from the app package's R.
 */
package com.elvivan.implement_module_servicecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_servicecenter.R;

/** Binds cs_xpopup_comment. */
public final class CsXpopupCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvUntrusted;

  @NonNull
  public final TextView tvRating;

  private CsXpopupCommentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView tvName, @NonNull ImageView ivClose, @NonNull TextView tvUntrusted, @NonNull TextView tvRating) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.ivClose = ivClose;
    this.tvUntrusted = tvUntrusted;
    this.tvRating = tvRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsXpopupCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsXpopupCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated with parent's layout params but left unattached. addView runs only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.cs_xpopup_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsXpopupCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id and the four below come from the app package's R class. A lookup succeeds only if
      // a child in this tree carries that exact integer.
      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The lookup order decides which id is reported. With both tv_untrusted and tv_rating
      // absent, only tv_untrusted appears in the message.
      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.tv_untrusted;
      TextView tvUntrusted = ViewBindings.findChildViewById(rootView, id);
      if (tvUntrusted == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.tv_rating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      // This is reached only after all five lookups succeed. The cast expects a ConstraintLayout
      // root and throws ClassCastException otherwise.
      return new CsXpopupCommentBinding((ConstraintLayout) rootView, ivIcon, tvName, ivClose, tvUntrusted, tvRating);
    }
    // getResourceName turns the integer left in id into a readable resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
