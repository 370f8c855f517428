/*
 * Gives typed access to the views of the xpopup_document_import_file layout: a top area, an image,
 * a close icon, two RLinearLayout buttons, and text views for the name and two tips. inflate
 * creates the tree and passes it to bind. bind searches nine children in a fixed order, stops at
 * the first one absent and throws naming it, and otherwise builds the binding with the cast root.
 * Field names do not all match ids, so bind shows which id fills which field.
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

public final class XpopupDocumentImportFileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Filled from R.id.imageView2, not an id named after the field.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Filled from R.id.linearLayout; that view must be a LinearLayout or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RLinearLayout systemBtn;

  /**
   * tipText reads tip_content and topTipText reads top_tip_content; the two are distinct views.
   */
  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView topTipText;

  @NonNull
  public final TextView nameText;

  /**
   * Declared as RLinearLayout, matching the local type that bind assigns the wechat_btn lookup to.
   */
  @NonNull
  public final RLinearLayout wechatButton;

  public XpopupDocumentImportFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout topLayout, @NonNull ImageView imageView,
      @NonNull ImageView closeIcon, @NonNull LinearLayout contentLayout,
      @NonNull RLinearLayout systemBtn, @NonNull TextView tipText, @NonNull TextView topTipText,
      @NonNull TextView nameText, @NonNull RLinearLayout wechatButton) {
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.imageView = imageView;
    this.closeIcon = closeIcon;
    this.contentLayout = contentLayout;
    this.systemBtn = systemBtn;
    this.tipText = tipText;
    this.topTipText = topTipText;
    this.nameText = nameText;
    this.wechatButton = wechatButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupDocumentImportFileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupDocumentImportFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView runs only on request and dereferences parent, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.xpopup_document_import_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupDocumentImportFileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id left at that lookup's id; with systemBtn absent, id is
    // R.id.system_btn and the later five ids are not searched.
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

      id = R.id.top_tip_content;
      TextView topTipText = ViewBindings.findChildViewById(rootView, id);
      if (topTipText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.wechat_btn;
      RLinearLayout wechatButton = ViewBindings.findChildViewById(rootView, id);
      if (wechatButton == null) {
        break missingId;
      }

      return new XpopupDocumentImportFileBinding((ConstraintLayout) rootView, topLayout, imageView,
          closeIcon, contentLayout, systemBtn, tipText, topTipText, nameText, wechatButton);
    }
    // getResourceName maps the int id to package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
