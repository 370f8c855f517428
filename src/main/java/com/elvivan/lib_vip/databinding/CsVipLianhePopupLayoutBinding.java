/*
 * Binds the three views of a popup layout, a close control, a confirm control and a background
 * image, under a ConstraintLayout root. inflate creates the tree from cs_vip_lianhe_popup_layout,
 * and bind, also usable on its own, finds each view by id and throws if one is missing.
 */
package com.elvivan.lib_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.lib_vip.R;

public final class CsVipLianhePopupLayoutBinding implements ViewBinding {
  /**
   * Private, so getRoot is the only way to reach the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View btnClose;

  @NonNull
  public final View btnConfirm;

  @NonNull
  public final AppCompatImageView imageBg;

  private CsVipLianhePopupLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View btnClose, @NonNull View btnConfirm, @NonNull AppCompatImageView imageBg) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.imageBg = imageBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsVipLianhePopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsVipLianhePopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the root joins parent only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.cs_vip_lianhe_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsVipLianhePopupLayoutBinding bind(@NonNull View rootView) {
    int id;
    // btn_close is checked first, then btn_confirm, then image_bg, and the first one missing
    // becomes the id in the error.
    missingId: {
      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.btn_close;
      View btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.btn_confirm;
      View btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.image_bg;
      AppCompatImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast fails with ClassCastException if the root is not a
      // ConstraintLayout.
      return new CsVipLianhePopupLayoutBinding((ConstraintLayout) rootView, btnClose, btnConfirm, imageBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
