/*
 * Binds the empty_change_scan layout to typed fields: the ConstraintLayout root and four required
 * children, found by id. The flow is inflate, then bind, then the constructor. bind either returns
 * a fully filled instance or throws, so no field is ever null afterward. Its children use the same
 * ids and types as the other empty-change binding, but they are looked up in a different layout
 * resource.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

public final class EmptyChangeScanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageFilterView scanLogo;

  @NonNull
  public final TextView scanDescription;

  @NonNull
  public final TextView title;

  @NonNull
  public final View scanButton;

  public EmptyChangeScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView imgScanLogo, @NonNull TextView txtScanDes,
      @NonNull TextView txtTitle, @NonNull View viewBtnScan) {
    this.root = rootView;
    this.scanLogo = imgScanLogo;
    this.scanDescription = txtScanDes;
    this.title = txtTitle;
    this.scanButton = viewBtnScan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EmptyChangeScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyChangeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from the parent without
    // being added twice. The explicit addView then attaches it only on request, and a null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.empty_change_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyChangeScanBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    missingId: {
      // The check order decides which id is reported when several are absent; img_scan_logo is
      // checked first and view_btn_scan last.
      id = R.id.img_scan_logo;
      ImageFilterView imgScanLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgScanLogo == null) {
        break missingId;
      }

      id = R.id.txt_scan_des;
      TextView txtScanDes = ViewBindings.findChildViewById(rootView, id);
      if (txtScanDes == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_btn_scan;
      // view_btn_scan is bound as a plain View, so a child of any view type with that id passes.
      View viewBtnScan = ViewBindings.findChildViewById(rootView, id);
      if (viewBtnScan == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated or supplied root is not a ConstraintLayout.
      return new EmptyChangeScanBinding((ConstraintLayout) rootView, imgScanLogo, txtScanDes,
          txtTitle, viewBtnScan);
    }
    // Only a break reaches here. getResourceName turns the numeric id into its package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
