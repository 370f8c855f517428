/*
 * Wraps the link-to-text result layout, binding its root ConstraintLayout, a top ConstraintLayout,
 * a content EditText, a back ImageView, a title TextView and a copy AppCompatTextView. inflate
 * builds the tree and hands it to bind, which checks the five children in order and builds the
 * binding only if all are found. Several IDs here, such as cons_top and iv_back, are the same ones
 * bound in ActivityToolsLinkToTextBinding.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

public final class ActivityToolsLinkToTextShowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatTextView copyText;

  public ActivityToolsLinkToTextShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consTop, @NonNull EditText contentInput,
      @NonNull ImageView backIcon, @NonNull TextView titleText,
      @NonNull AppCompatTextView copyText) {
    this.rootView = rootView;
    this.consTop = consTop;
    this.contentInput = contentInput;
    this.backIcon = backIcon;
    this.titleText = titleText;
    this.copyText = copyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolsLinkToTextShowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no parent layout params and stays detached until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolsLinkToTextShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so attaching happens only through the addView call below,
    // and only when attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.activity_tools_link_to_text_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolsLinkToTextShowBinding bind(@NonNull View rootView) {
    // On a miss, id holds the failing ID; if title is absent, getResourceName turns that ID into
    // its full resource name for the message.
    int id;
    missingId: {
      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText contentInput = ViewBindings.findChildViewById(rootView, id);
      if (contentInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      AppCompatTextView copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException.
      return new ActivityToolsLinkToTextShowBinding((ConstraintLayout) rootView, consTop,
          contentInput, backIcon, titleText, copyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
