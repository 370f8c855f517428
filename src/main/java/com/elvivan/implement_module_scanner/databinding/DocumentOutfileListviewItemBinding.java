/*
 * Binds the document_outfile_listview_item layout, holding its root ConstraintLayout and three
 * children in final typed fields. inflate creates the tree and passes its root to bind, which
 * finds filename, image and save_time in that order and builds the object only when all three
 * exist; the first missing one is named in a NullPointerException.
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

public final class DocumentOutfileListviewItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView filename;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView saveTime;

  public DocumentOutfileListviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView filename, @NonNull ImageView image, @NonNull TextView saveTime) {
    this.rootView = rootView;
    this.filename = filename;
    this.image = image;
    this.saveTime = saveTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentOutfileListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentOutfileListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the new root, not parent, comes back and is passed to bind;
    // when attachToParent is true, addView attaches it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.document_outfile_listview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentOutfileListviewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and reaches the throw with id set to the failed
    // lookup; for example, a missing save_time leaves id as R.id.save_time after filename and
    // image were found.
    missingId: {
      id = R.id.filename;
      TextView filename = ViewBindings.findChildViewById(rootView, id);
      if (filename == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.save_time;
      TextView saveTime = ViewBindings.findChildViewById(rootView, id);
      if (saveTime == null) {
        break missingId;
      }

      return new DocumentOutfileListviewItemBinding((ConstraintLayout) rootView, filename, image,
          saveTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
