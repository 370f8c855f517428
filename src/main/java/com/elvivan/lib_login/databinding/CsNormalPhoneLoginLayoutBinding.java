/*
 * View binding for the cs_normal_phone_login_layout layout, used on its own or as the normal_login
 * include of the login screen. inflate builds the tree, and bind looks up twelve children by id in
 * a fixed order, all of them required. The first missing child aborts with a NullPointerException
 * that names it, so a binding exists only when every field is filled. The root must be a
 * ConstraintLayout, because bind casts it.
 */
package com.elvivan.lib_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.lib_login.R;

public final class CsNormalPhoneLoginLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View closeView;

  @NonNull
  public final AppCompatEditText codeEditText;

  @NonNull
  public final AppCompatTextView loginButton;

  /**
   * Typed as plain View, like privacyCheckBox, secondarySwitchView, closeView and titleView, so
   * callers must cast to use anything beyond View methods.
   */
  @NonNull
  public final View loginSwitchView;

  @NonNull
  public final AppCompatTextView normalAppNameView;

  @NonNull
  public final ImageFilterView normalLogoImage;

  @NonNull
  public final AppCompatEditText phoneEditText;

  @NonNull
  public final View privacyCheckBox;

  @NonNull
  public final AppCompatTextView privacyTextView;

  @NonNull
  public final View secondarySwitchView;

  @NonNull
  public final AppCompatTextView sendCodeButton;

  @NonNull
  public final View titleView;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private CsNormalPhoneLoginLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View closeView, @NonNull AppCompatEditText codeEditText, @NonNull AppCompatTextView loginButton, @NonNull View loginSwitchView, @NonNull AppCompatTextView normalAppNameView, @NonNull ImageFilterView normalLogoImage, @NonNull AppCompatEditText phoneEditText, @NonNull View privacyCheckBox, @NonNull AppCompatTextView privacyTextView, @NonNull View secondarySwitchView, @NonNull AppCompatTextView sendCodeButton, @NonNull View titleView) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.codeEditText = codeEditText;
    this.loginButton = loginButton;
    this.loginSwitchView = loginSwitchView;
    this.normalAppNameView = normalAppNameView;
    this.normalLogoImage = normalLogoImage;
    this.phoneEditText = phoneEditText;
    this.privacyCheckBox = privacyCheckBox;
    this.privacyTextView = privacyTextView;
    this.secondarySwitchView = secondarySwitchView;
    this.sendCodeButton = sendCodeButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsNormalPhoneLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root's XML layout params are not resolved against a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsNormalPhoneLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so bind receives the layout's own root rather than
    // parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.cs_normal_phone_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsNormalPhoneLoginLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: every failed lookup breaks out with id set to the view it was looking for,
    // and the lines after the block build the error from that id.
    missingId: {
      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.close_view;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself.
      View closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.code_edit_text;
      AppCompatEditText codeEditText = ViewBindings.findChildViewById(rootView, id);
      if (codeEditText == null) {
        break missingId;
      }

      // login_button is resolved from this module's R, while the other ids come from
      // com.elvivan.android.saomaomaof.jssmqnw.R; both sets must name views in the inflated
      // layout.
      id = R.id.login_button;
      AppCompatTextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.login_switch_view;
      View loginSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (loginSwitchView == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.normal_app_name_view;
      AppCompatTextView normalAppNameView = ViewBindings.findChildViewById(rootView, id);
      if (normalAppNameView == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.normal_logo_image;
      ImageFilterView normalLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (normalLogoImage == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.phone_edit_text;
      AppCompatEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.privacy_check_box;
      View privacyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (privacyCheckBox == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.privacy_text_view;
      AppCompatTextView privacyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyTextView == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.secondary_switch_view;
      View secondarySwitchView = ViewBindings.findChildViewById(rootView, id);
      if (secondarySwitchView == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.send_code_button;
      AppCompatTextView sendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeButton == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have succeeded; the cast fails with a
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new CsNormalPhoneLoginLayoutBinding((ConstraintLayout) rootView, closeView, codeEditText, loginButton, loginSwitchView, normalAppNameView, normalLogoImage, phoneEditText, privacyCheckBox, privacyTextView, secondarySwitchView, sendCodeButton, titleView);
    }
    // Lookups run in declaration order, so if close_view and title_view are both absent, the
    // message names close_view, in the package:id/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
