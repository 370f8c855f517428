/*
 * Binds the csvip_xpopup_payment_agreement layout: an agree view, a close ImageView and a content
 * TextView under a ConstraintLayout root. bind resolves them in that order and throws a
 * NullPointerException naming the first id it cannot find, so a returned binding always holds all
 * three.
 */
package com.elvivan.lib_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.lib_vip.R;

public final class CsvipXpopupPaymentAgreementBinding implements ViewBinding {
  /**
   * Public and final, so callers may read it directly. It is the same reference getRoot returns,
   * and reassigning it is impossible.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View agree;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView tvContent;

  private CsvipXpopupPaymentAgreementBinding(@NonNull ConstraintLayout rootView, @NonNull View agree, @NonNull ImageView btnClose, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.agree = agree;
    this.btnClose = btnClose;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsvipXpopupPaymentAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsvipXpopupPaymentAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.csvip_xpopup_payment_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsvipXpopupPaymentAgreementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // agree comes from the module's R, while btn_close and tv_content below come from the
      // com.elvivan.android.saomaomaof.jssmqnw R class.
      id = R.id.agree;
      View agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new CsvipXpopupPaymentAgreementBinding((ConstraintLayout) rootView, agree, btnClose, tvContent);
    }
    // The name here is that of the first view not found. For example, a layout lacking btn_close
    // reports btn_close even if tv_content is also missing, since tv_content is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
