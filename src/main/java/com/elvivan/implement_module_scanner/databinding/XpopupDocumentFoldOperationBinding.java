/*
 * Binds the xpopup_document_fold_operation layout to one final field per view, with a move entry
 * beside delete, rename and the name label. inflate creates the view tree and hands it to bind,
 * while bind alone suits a root inflated elsewhere. bind checks six children in declaration order
 * and fails on the first one it cannot find, so a constructed binding never holds a null child.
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

public final class XpopupDocumentFoldOperationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView moveText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView renameText;

  public XpopupDocumentFoldOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout topLayout, @NonNull ImageView closeIcon,
      @NonNull TextView deleteText, @NonNull TextView moveText, @NonNull TextView nameText,
      @NonNull TextView renameText) {
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.closeIcon = closeIcon;
    this.deleteText = deleteText;
    this.moveText = moveText;
    this.nameText = nameText;
    this.renameText = renameText;
  }

  /**
   * Returns the root captured at construction; no lookup happens after bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupDocumentFoldOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupDocumentFoldOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; the addView below does
    // the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.xpopup_document_fold_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupDocumentFoldOperationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every break jumps past the return to the code after this block, with id still naming the
    // lookup that returned null; a layout lacking tv_move reports tv_move, and tv_name and
    // tv_rename are never searched.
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

      id = R.id.tv_move;
      TextView moveText = ViewBindings.findChildViewById(rootView, id);
      if (moveText == null) {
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

      // The cast requires the given root itself to be a ConstraintLayout; only its children were
      // checked above.
      return new XpopupDocumentFoldOperationBinding((ConstraintLayout) rootView, topLayout,
          closeIcon, deleteText, moveText, nameText, renameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
