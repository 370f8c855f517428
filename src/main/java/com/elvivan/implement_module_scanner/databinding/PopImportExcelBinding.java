/*
 * Binds the pop_import_excel layout: four ImageFilterView children (imageClose, imageExcelPdf,
 * imageLogo, imagePdfOnly) and two text views (txtFileName, txtImportSuccess) under a
 * ConstraintLayout root. inflate builds the tree and hands the root to bind, which resolves the
 * six children in a fixed order. It stops at the first missing one and throws with that view's
 * resource name, so a returned binding has every field set.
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

public final class PopImportExcelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView imageClose;

  @NonNull
  public final ImageFilterView imageExcelPdf;

  @NonNull
  public final ImageFilterView imageLogo;

  @NonNull
  public final ImageFilterView imagePdfOnly;

  /**
   * Typed AppCompatTextView while txtImportSuccess is a plain TextView; bind casts each lookup to
   * its field type, so the view under txt_file_name must be an AppCompatTextView at runtime.
   */
  @NonNull
  public final AppCompatTextView txtFileName;

  @NonNull
  public final TextView txtImportSuccess;

  /**
   * Stores the six children and the root without checks; bind performs the null checks before it
   * reaches this constructor.
   */
  public PopImportExcelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView imageClose, @NonNull ImageFilterView imageExcelPdf,
      @NonNull ImageFilterView imageLogo, @NonNull ImageFilterView imagePdfOnly,
      @NonNull AppCompatTextView txtFileName, @NonNull TextView txtImportSuccess) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.imageExcelPdf = imageExcelPdf;
    this.imageLogo = imageLogo;
    this.imagePdfOnly = imagePdfOnly;
    this.txtFileName = txtFileName;
    this.txtImportSuccess = txtImportSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopImportExcelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopImportExcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params suited to that parent without
    // adding it. When attachToParent is true, the add is done afterwards and parent must be
    // non-null.
    View root = inflater.inflate(R.layout.pop_import_excel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopImportExcelBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit; id always holds the resource being
    // looked up when a break happens.
    missingId: {
      id = R.id.image_close;
      ImageFilterView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.image_excel_pdf;
      ImageFilterView imageExcelPdf = ViewBindings.findChildViewById(rootView, id);
      if (imageExcelPdf == null) {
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

      return new PopImportExcelBinding((ConstraintLayout) rootView, imageClose, imageExcelPdf,
          imageLogo, imagePdfOnly, txtFileName, txtImportSuccess);
    }
    // For example, if image_logo were absent, the first two lookups succeed and the third breaks
    // out with id set to R.id.image_logo, so the message ends in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
