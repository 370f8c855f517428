/*
 * Wraps the link-to-text tool layout, binding its root ConstraintLayout, a top ConstraintLayout, a
 * URL EditText, a back ImageView, three TextViews and an AppCompatTextView. Both inflate overloads
 * produce the view tree and pass it to bind, which resolves all seven children under the root by
 * ID. A binding is only constructed once every lookup succeeds, so its fields can be used without
 * null checks; a missing view instead raises a NullPointerException naming it.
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

public final class ActivityToolsLinkToTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final EditText urlInput;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView audioText;

  @NonNull
  public final TextView imageText;

  @NonNull
  public final AppCompatTextView nextText;

  @NonNull
  public final TextView videoText;

  /**
   * Stores the views as given without checks; bind is the path that verifies them before calling
   * this.
   */
  public ActivityToolsLinkToTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consTop, @NonNull EditText urlInput, @NonNull ImageView backIcon,
      @NonNull TextView audioText, @NonNull TextView imageText,
      @NonNull AppCompatTextView nextText, @NonNull TextView videoText) {
    this.rootView = rootView;
    this.consTop = consTop;
    this.urlInput = urlInput;
    this.backIcon = backIcon;
    this.audioText = audioText;
    this.imageText = imageText;
    this.nextText = nextText;
    this.videoText = videoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolsLinkToTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolsLinkToTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true would fail at addView, so callers that attach must
    // pass the parent.
    View root = inflater.inflate(R.layout.activity_tools_link_to_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolsLinkToTextBinding bind(@NonNull View rootView) {
    // Lookups run in a fixed order and stop at the first miss, so only one missing ID is reported
    // per call: with et_url and tv_next both absent, the message names et_url because it is
    // checked first.
    int id;
    missingId: {
      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.et_url;
      EditText urlInput = ViewBindings.findChildViewById(rootView, id);
      if (urlInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.tv_audio;
      TextView audioText = ViewBindings.findChildViewById(rootView, id);
      if (audioText == null) {
        break missingId;
      }

      id = R.id.tv_image;
      TextView imageText = ViewBindings.findChildViewById(rootView, id);
      if (imageText == null) {
        break missingId;
      }

      id = R.id.tv_next;
      AppCompatTextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView videoText = ViewBindings.findChildViewById(rootView, id);
      if (videoText == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new ActivityToolsLinkToTextBinding((ConstraintLayout) rootView, consTop, urlInput,
          backIcon, audioText, imageText, nextText, videoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
