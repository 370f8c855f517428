/*
 * Binds the xpopup_common_list_bottom layout to typed fields: a close image, a RecyclerView for
 * the content and a name label. inflate creates the views and passes them to bind. bind resolves
 * the three children in order and either builds the binding or throws if one is absent.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

public final class XpopupCommonListBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvName;

  public XpopupCommonListBottomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull RecyclerView rvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvContent = rvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupCommonListBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the result is detached, and layout params come only from
    // the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupCommonListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so the parent's layout params apply and
    // attaching is handled by addView.
    View root = inflater.inflate(R.layout.xpopup_common_list_bottom, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView fails with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupCommonListBottomBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block early skips the constructor, and id still names the lookup that
    // came back null.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all three children were found; the root must be a ConstraintLayout for
      // this cast to succeed.
      return new XpopupCommonListBottomBinding((ConstraintLayout) rootView, ivClose, rvContent, tvName);
    }
    // For example, if rv_content is missing, the message reports that ID's resource name rather
    // than its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
