/*
 * Collects the views of the xpopup_document_import_image layout into final fields: a top area, an
 * image, a close icon, a content LinearLayout, two buttons, and name and tip text. The
 * one-argument inflate passes a null parent to the three-argument one, which inflates and forwards
 * the root to bind. bind resolves eight children by id in declaration order and throws on the
 * first absent one, so every field of a built binding refers to a found view.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;

public final class XpopupDocumentImportImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Comes from R.id.imageView2, and contentLayout comes from R.id.linearLayout; field and id names
   * differ.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RLinearLayout systemBtn;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView nameText;

  /**
   * Unlike the import-file binding, wechat_btn is typed RRelativeLayout here, so this layout's
   * wechat_btn view must be that type for bind to assign it.
   */
  @NonNull
  public final RRelativeLayout wechatButton;

  public XpopupDocumentImportImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout topLayout, @NonNull ImageView imageView,
      @NonNull ImageView closeIcon, @NonNull LinearLayout contentLayout,
      @NonNull RLinearLayout systemBtn, @NonNull TextView tipText, @NonNull TextView nameText,
      @NonNull RRelativeLayout wechatButton) {
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.imageView = imageView;
    this.closeIcon = closeIcon;
    this.contentLayout = contentLayout;
    this.systemBtn = systemBtn;
    this.tipText = tipText;
    this.nameText = nameText;
    this.wechatButton = wechatButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupDocumentImportImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupDocumentImportImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflation from attaching; a supplied parent only sets the root's
    // layout params, and addView attaches it afterwards when asked, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.xpopup_document_import_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupDocumentImportImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching; the first null breaks with that id, so a missing
    // tip_content gives R.id.tip_content and skips tv_name and wechat_btn.
    missingId: {
      id = R.id.cons_top;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.system_btn;
      RLinearLayout systemBtn = ViewBindings.findChildViewById(rootView, id);
      if (systemBtn == null) {
        break missingId;
      }

      id = R.id.tip_content;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.wechat_btn;
      // The lookup is generic, so a wechat_btn view of another type fails here with
      // ClassCastException rather than at the null check.
      RRelativeLayout wechatButton = ViewBindings.findChildViewById(rootView, id);
      if (wechatButton == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the root is not a ConstraintLayout.
      return new XpopupDocumentImportImageBinding((ConstraintLayout) rootView, topLayout, imageView,
          closeIcon, contentLayout, systemBtn, tipText, nameText, wechatButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
