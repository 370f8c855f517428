/*
 * Holds one typed reference to each required view of the pop_import_pdf layout so callers can
 * reach the close button, logo, the six option images and the two text views without their own
 * lookups. Callers get an instance either from inflate, which inflates the layout and passes the
 * new view to bind, or by calling bind on a view tree they already have. bind looks up the child
 * ids in a fixed order and builds the object only when every one is found. If any is absent, bind
 * throws a NullPointerException naming the first missing id. All fields are final, so an instance
 * stays tied to one view tree.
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
 * Provides direct access to all the views for pop_import_pdf.xml.
 */
public final class PopImportPdfBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView imageClose;

  @NonNull
  public final ImageFilterView imageLogo;

  @NonNull
  public final ImageFilterView imagePdfExcel;

  @NonNull
  public final ImageFilterView imagePdfImage;

  @NonNull
  public final ImageFilterView imagePdfLargeimage;

  @NonNull
  public final ImageFilterView imagePdfOnly;

  @NonNull
  public final ImageFilterView imagePdfPpt;

  @NonNull
  public final ImageFilterView imagePdfWord;

  @NonNull
  public final AppCompatTextView txtFileName;

  @NonNull
  public final TextView txtImportSuccess;

  /**
   * Stores the references without checking them, so code that calls this directly rather than
   * through bind must supply the non-null views itself.
   */
  public PopImportPdfBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView imageClose, @NonNull ImageFilterView imageLogo,
      @NonNull ImageFilterView imagePdfExcel, @NonNull ImageFilterView imagePdfImage,
      @NonNull ImageFilterView imagePdfLargeimage, @NonNull ImageFilterView imagePdfOnly,
      @NonNull ImageFilterView imagePdfPpt, @NonNull ImageFilterView imagePdfWord,
      @NonNull AppCompatTextView txtFileName, @NonNull TextView txtImportSuccess) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.imageLogo = imageLogo;
    this.imagePdfExcel = imagePdfExcel;
    this.imagePdfImage = imagePdfImage;
    this.imagePdfLargeimage = imagePdfLargeimage;
    this.imagePdfOnly = imagePdfOnly;
    this.imagePdfPpt = imagePdfPpt;
    this.imagePdfWord = imagePdfWord;
    this.txtFileName = txtFileName;
    this.txtImportSuccess = txtImportSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflated tree is detached, and the caller must add getRoot() to a hierarchy
   * before it shows.
   */
  @NonNull
  public static PopImportPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopImportPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, because attaching there would make
    // the inflater return the parent instead of the new root. The parent is still passed so the
    // root's layout parameters are built for it. If attachToParent is true and parent is null, the
    // addView call below throws.
    View root = inflater.inflate(R.layout.pop_import_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so when a required view is missing the tree has
    // already been added to parent before the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static PopImportPdfBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, for the error message.
    int id;
    // Every failed lookup breaks out of this block to the throw below it. The only normal exit is
    // the return inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.image_close;
      // A null result means no view with this id was found under rootView. A view with this id but
      // a different class fails at this assignment with a ClassCastException instead.
      ImageFilterView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageFilterView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.image_pdf_excel;
      ImageFilterView imagePdfExcel = ViewBindings.findChildViewById(rootView, id);
      if (imagePdfExcel == null) {
        break missingId;
      }

      id = R.id.image_pdf_image;
      ImageFilterView imagePdfImage = ViewBindings.findChildViewById(rootView, id);
      if (imagePdfImage == null) {
        break missingId;
      }

      id = R.id.image_pdf_largeimage;
      ImageFilterView imagePdfLargeimage = ViewBindings.findChildViewById(rootView, id);
      if (imagePdfLargeimage == null) {
        break missingId;
      }

      id = R.id.image_pdf_only;
      ImageFilterView imagePdfOnly = ViewBindings.findChildViewById(rootView, id);
      if (imagePdfOnly == null) {
        break missingId;
      }

      id = R.id.image_pdf_ppt;
      ImageFilterView imagePdfPpt = ViewBindings.findChildViewById(rootView, id);
      if (imagePdfPpt == null) {
        break missingId;
      }

      id = R.id.image_pdf_word;
      ImageFilterView imagePdfWord = ViewBindings.findChildViewById(rootView, id);
      if (imagePdfWord == null) {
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

      // Requires the root itself to be a ConstraintLayout, otherwise this cast throws even though
      // all ten children were found.
      return new PopImportPdfBinding((ConstraintLayout) rootView, imageClose, imageLogo,
          imagePdfExcel, imagePdfImage, imagePdfLargeimage, imagePdfOnly, imagePdfPpt,
          imagePdfWord, txtFileName, txtImportSuccess);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form such as
    // "com.elvivan.implement_module_scanner:id/image_close", so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
