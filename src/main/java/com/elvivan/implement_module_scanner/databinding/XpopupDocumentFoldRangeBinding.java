/*
 * Exposes the views of the xpopup_document_fold_range layout, including a RecyclerView, through
 * typed final fields. inflate builds the tree and forwards the root to bind, which finds four
 * children by id and either returns a binding or throws naming the first id not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

public final class XpopupDocumentFoldRangeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Only the list view is held; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final TextView nameText;

  public XpopupDocumentFoldRangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout topLayout, @NonNull ImageView closeIcon,
      @NonNull RecyclerView contentList, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.closeIcon = closeIcon;
    this.contentList = contentList;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupDocumentFoldRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupDocumentFoldRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params; attaching
    // happens only through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.xpopup_document_fold_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupDocumentFoldRangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run cons_top, iv_close, rv_content, tv_name; a null result breaks out with id set to
    // that lookup, so only the first absent view is reported.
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

      id = R.id.rv_content;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new XpopupDocumentFoldRangeBinding((ConstraintLayout) rootView, topLayout, closeIcon,
          contentList, nameText);
    }
    // Converts the failing numeric id to its resource name so the NullPointerException message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
