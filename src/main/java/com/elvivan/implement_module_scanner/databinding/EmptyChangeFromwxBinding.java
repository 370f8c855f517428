/*
 * Binds the empty_change_fromwx layout to typed fields so callers avoid their own id lookups.
 * inflate builds the view tree and passes its root to bind. bind finds four required children by
 * id and returns an instance that holds them next to the ConstraintLayout root. The fields are
 * final and set once, so callers read members such as scanButton to attach listeners or set text.
 * If a child is missing, bind throws a NullPointerException that names that id, so the layout file
 * and this class must use the same ids.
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

public final class EmptyChangeFromwxBinding implements ViewBinding {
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

  public EmptyChangeFromwxBinding(@NonNull ConstraintLayout rootView,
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
  public static EmptyChangeFromwxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyChangeFromwxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching is left to the addView below, so bind always receives the layout's own root. With
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.empty_change_fromwx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyChangeFromwxBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    missingId: {
      // Lookups run in field order, so when several children are missing, only the first one is
      // reported: img_scan_logo before txt_scan_des, and so on.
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
      View viewBtnScan = ViewBindings.findChildViewById(rootView, id);
      if (viewBtnScan == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new EmptyChangeFromwxBinding((ConstraintLayout) rootView, imgScanLogo, txtScanDes,
          txtTitle, viewBtnScan);
    }
    // Reached only through a break, with id still set to the child that was not found; for
    // example, a missing txt_title gives a message ending in :id/txt_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
