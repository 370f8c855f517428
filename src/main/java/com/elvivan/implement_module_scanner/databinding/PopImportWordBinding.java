/*
 * Holds typed references to the views of the pop_import_word layout: a close image, a logo, two
 * option images and two text views. inflate inflates the layout and hands the new root to bind.
 * bind resolves each id in turn, then either constructs the object or throws a
 * NullPointerException naming the first id it could not find.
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

/**
 * Provides direct access to all the views for pop_import_word.xml.
 */
public final class PopImportWordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView imageClose;

  @NonNull
  public final ImageFilterView imageLogo;

  @NonNull
  public final ImageFilterView imagePdfOnly;

  @NonNull
  public final ImageFilterView imageWordPdf;

  @NonNull
  public final AppCompatTextView txtFileName;

  @NonNull
  public final TextView txtImportSuccess;

  /**
   * Assigns the references as given, with no checks; bind is the path that guarantees they are
   * non-null.
   */
  public PopImportWordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView imageClose, @NonNull ImageFilterView imageLogo,
      @NonNull ImageFilterView imagePdfOnly, @NonNull ImageFilterView imageWordPdf,
      @NonNull AppCompatTextView txtFileName, @NonNull TextView txtImportSuccess) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.imageLogo = imageLogo;
    this.imagePdfOnly = imagePdfOnly;
    this.imageWordPdf = imageWordPdf;
    this.txtFileName = txtFileName;
    this.txtImportSuccess = txtImportSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopImportWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned root is unattached and carries no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopImportWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand afterwards, so the returned binding
    // always wraps the inflated root rather than the parent. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.pop_import_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopImportWordBinding bind(@NonNull View rootView) {
    // This id stays in scope after the labeled block so the throw can report which lookup broke
    // out.
    int id;
    // Lookups run in the order written, so when both image_close and txt_import_success are
    // absent, the message names image_close.
    missingId: {
      id = R.id.image_close;
      ImageFilterView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageFilterView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.image_pdf_only;
      ImageFilterView imagePdfOnly = ViewBindings.findChildViewById(rootView, id);
      if (imagePdfOnly == null) {
        break missingId;
      }

      id = R.id.image_word_pdf;
      ImageFilterView imageWordPdf = ViewBindings.findChildViewById(rootView, id);
      if (imageWordPdf == null) {
        break missingId;
      }

      id = R.id.txt_file_name;
      AppCompatTextView txtFileName = ViewBindings.findChildViewById(rootView, id);
      if (txtFileName == null) {
        break missingId;
      }

      id = R.id.txt_import_success;
      TextView txtImportSuccess = ViewBindings.findChildViewById(rootView, id);
      if (txtImportSuccess == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new PopImportWordBinding((ConstraintLayout) rootView, imageClose, imageLogo,
          imagePdfOnly, imageWordPdf, txtFileName, txtImportSuccess);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
