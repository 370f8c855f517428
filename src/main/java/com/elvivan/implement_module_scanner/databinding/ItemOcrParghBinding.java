/*
 * Binds the OCR paragraph item layout: one text child under a ConstraintLayout root. inflate
 * builds the tree and delegates to bind. bind finds the txt_item child by id and stores it with
 * the root in a holder whose fields never change. If the child is missing, it throws a
 * NullPointerException naming the id.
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

public final class ItemOcrParghBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView itemText;

  public ItemOcrParghBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView itemText) {
    this.rootLayout = rootLayout;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemOcrParghBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOcrParghBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root rather than the parent. Passing attachToParent
    // true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.item_ocr_pargh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOcrParghBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The field is itemText but the id is txt_item; only the id decides what the lookup finds.
      id = R.id.txt_item;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is another view class.
      return new ItemOcrParghBinding((ConstraintLayout) rootView, itemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
