/*
 * Binds the xpopup_folder_float_add layout, whose root and three required children are all
 * RLinearLayout views. An inflate call passes the new root to bind, which resolves the children by
 * id in order. It either returns the holder or throws, naming the first child it could not find.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;
import com.ruffian.library.widget.RLinearLayout;

public final class XpopupFolderFloatAddBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final RLinearLayout btnImport;

  @NonNull
  public final RLinearLayout btnMove;

  @NonNull
  public final RLinearLayout btnScan;

  /**
   * Assigns the views without checks; only bind guarantees that none is null.
   */
  public XpopupFolderFloatAddBinding(@NonNull RLinearLayout rootView,
      @NonNull RLinearLayout btnImport, @NonNull RLinearLayout btnMove,
      @NonNull RLinearLayout btnScan) {
    this.rootView = rootView;
    this.btnImport = btnImport;
    this.btnMove = btnMove;
    this.btnScan = btnScan;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupFolderFloatAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupFolderFloatAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.xpopup_folder_float_add, parent, false);
    // A true flag needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is import, move, scan; if both btn_move and btn_scan are missing, only
   * btn_move is reported.
   */
  @NonNull
  public static XpopupFolderFloatAddBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_import;
      RLinearLayout btnImport = ViewBindings.findChildViewById(rootView, id);
      if (btnImport == null) {
        break missingId;
      }

      id = R.id.btn_move;
      RLinearLayout btnMove = ViewBindings.findChildViewById(rootView, id);
      if (btnMove == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      RLinearLayout btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not an RLinearLayout.
      return new XpopupFolderFloatAddBinding((RLinearLayout) rootView, btnImport, btnMove, btnScan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so callers must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
