/*
 * Binds the item_scan_package resource to typed fields. inflate builds the view tree from the
 * resource and hands its root to bind. bind finds eight children by id, one after another: a
 * nested ConstraintLayout, six TextViews and a plain View. It then keeps them with the root in one
 * object whose fields never change. Callers that already hold an inflated root can call bind
 * directly. Binding fails with an exception if any child is absent or the root is not a
 * ConstraintLayout.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

public final class ItemScanPackageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout packageLayout;

  @NonNull
  public final TextView txtCenterLj;

  @NonNull
  public final TextView txtHeadTag;

  @NonNull
  public final TextView txtMDes;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPriceUnderline;

  @NonNull
  public final View viewStork;

  public ItemScanPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout packageLayout, @NonNull TextView txtCenterLj,
      @NonNull TextView txtHeadTag, @NonNull TextView txtMDes, @NonNull TextView txtName,
      @NonNull TextView txtPrice, @NonNull TextView txtPriceUnderline, @NonNull View viewStork) {
    this.root = rootView;
    this.packageLayout = packageLayout;
    this.txtCenterLj = txtCenterLj;
    this.txtHeadTag = txtHeadTag;
    this.txtMDes = txtMDes;
    this.txtName = txtName;
    this.txtPrice = txtPrice;
    this.txtPriceUnderline = txtPriceUnderline;
    this.viewStork = viewStork;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemScanPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, parent only supplies layout parameters. It is used only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_scan_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanPackageBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so a missing one is named in the exception.
    int id;
    missingId: {
      // Each lookup overwrites id before it runs, in the order package_layout, txt_center_lj,
      // txt_head_tag, txt_m_des, txt_name, txt_price, txt_price_underline, view_stork. Checks
      // after the first missing view never run.
      id = R.id.package_layout;
      ConstraintLayout packageLayout = ViewBindings.findChildViewById(rootView, id);
      if (packageLayout == null) {
        break missingId;
      }

      id = R.id.txt_center_lj;
      // A view with this id that is not a TextView throws a ClassCastException at assignment,
      // since the returned type follows the variable.
      TextView txtCenterLj = ViewBindings.findChildViewById(rootView, id);
      if (txtCenterLj == null) {
        break missingId;
      }

      id = R.id.txt_head_tag;
      TextView txtHeadTag = ViewBindings.findChildViewById(rootView, id);
      if (txtHeadTag == null) {
        break missingId;
      }

      id = R.id.txt_m_des;
      TextView txtMDes = ViewBindings.findChildViewById(rootView, id);
      if (txtMDes == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_price_underline;
      TextView txtPriceUnderline = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceUnderline == null) {
        break missingId;
      }

      id = R.id.view_stork;
      View viewStork = ViewBindings.findChildViewById(rootView, id);
      if (viewStork == null) {
        break missingId;
      }

      return new ItemScanPackageBinding((ConstraintLayout) rootView, packageLayout, txtCenterLj,
          txtHeadTag, txtMDes, txtName, txtPrice, txtPriceUnderline, viewStork);
    }
    // Example: if the first six are found and txt_price_underline is not, id holds
    // R.id.txt_price_underline. The exception then names that resource, ending in
    // id/txt_price_underline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
