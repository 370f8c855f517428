/*
 * Binds one entry of the csvip_xpopup_item_integeral_pay layout, finding a container view and four
 * TextViews under a ConstraintLayout root. Every view tree passed to bind must carry all five ids.
 * The first absent one, checked in the order listed, aborts with a NullPointerException carrying
 * its resource name. The fields are final, so one binding object serves only the tree it was bound
 * to.
 */
package com.elvivan.lib_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.lib_vip.R;

public final class CsvipXpopupItemIntegeralPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View used as the entry's container; only View members are reachable without a cast.
   */
  @NonNull
  public final View layoutItem;

  @NonNull
  public final TextView tvBottomText;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTopText;

  private CsvipXpopupItemIntegeralPayBinding(@NonNull ConstraintLayout rootView, @NonNull View layoutItem, @NonNull TextView tvBottomText, @NonNull TextView tvPrice, @NonNull TextView tvTag, @NonNull TextView tvTopText) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.tvBottomText = tvBottomText;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
    this.tvTopText = tvTopText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsvipXpopupItemIntegeralPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsvipXpopupItemIntegeralPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For list entries, pass the parent with attachToParent false. The parent's layout params then
    // apply, and a RecyclerView can attach the view itself, since it refuses a view that already
    // has a parent.
    View root = inflater.inflate(R.layout.csvip_xpopup_item_integeral_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsvipXpopupItemIntegeralPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // All five ids in this method are read from the com.elvivan.android.saomaomaof.jssmqnw R
      // class, not from the module's own R.
      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.layout_item;
      View layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.tv_bottom_text;
      TextView tvBottomText = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomText == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.tv_top_text;
      TextView tvTopText = ViewBindings.findChildViewById(rootView, id);
      if (tvTopText == null) {
        break missingId;
      }

      return new CsvipXpopupItemIntegeralPayBinding((ConstraintLayout) rootView, layoutItem, tvBottomText, tvPrice, tvTag, tvTopText);
    }
    // Example: if tv_price is missing, layoutItem and tvBottomText were already found, id equals
    // that R class's tv_price id, and the message ends with a name such as ":id/tv_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
