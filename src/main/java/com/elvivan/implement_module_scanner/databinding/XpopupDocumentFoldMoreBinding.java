/*
 * Holds typed references to the views of the xpopup_document_fold_more layout. The one-argument
 * inflate forwards to the three-argument inflate, which inflates the layout and passes the root to
 * bind. Callers that already hold an inflated root can call bind directly. bind resolves every
 * child by id before constructing, so any instance has all five child fields set.
 */
package com.elvivan.implement_module_scanner.databinding;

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

import com.elvivan.implement_module_scanner.R;

public final class XpopupDocumentFoldMoreBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns this same object, which bind obtains by casting the view
   * it was given.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView renameText;

  public XpopupDocumentFoldMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout topLayout, @NonNull ImageView closeIcon,
      @NonNull TextView deleteText, @NonNull TextView nameText, @NonNull TextView renameText) {
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.closeIcon = closeIcon;
    this.deleteText = deleteText;
    this.nameText = nameText;
    this.renameText = renameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static XpopupDocumentFoldMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupDocumentFoldMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; the addView
    // below does the attaching and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.xpopup_document_fold_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupDocumentFoldMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the failing id; if tv_delete is
    // absent, the first two lookups succeed and id ends as R.id.tv_delete.
    missingId: {
      id = R.id.cons_top;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_rename;
      TextView renameText = ViewBindings.findChildViewById(rootView, id);
      if (renameText == null) {
        break missingId;
      }

      return new XpopupDocumentFoldMoreBinding((ConstraintLayout) rootView, topLayout, closeIcon,
          deleteText, nameText, renameText);
    }
    // getResourceName turns the int id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
