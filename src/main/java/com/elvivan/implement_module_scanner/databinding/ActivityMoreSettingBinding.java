/*
 * Holds typed references to the views of the activity_more_setting layout. inflate builds the view
 * tree and hands its root to bind. bind finds the seven child views by ID and throws
 * NullPointerException at the first one that is missing; otherwise it passes them, with the cast
 * root, to the constructor, which stores them in final fields. getRoot gives back the top
 * ConstraintLayout.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

import me.charity.core.frame.SettingBar;

public final class ActivityMoreSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SettingBar appUpdate;

  @NonNull
  public final SettingBar contactService;

  /**
   * Typed as ConstraintLayout's Layer helper, so the view with ID layer_beian must be declared
   * with that class or the assignment in bind fails with a cast error.
   */
  @NonNull
  public final Layer layerBeian;

  @NonNull
  public final SettingBar privacyAgreement;

  @NonNull
  public final AppCompatTextView txtCompany;

  @NonNull
  public final AppCompatTextView txtNumBeian;

  @NonNull
  public final SettingBar userAgreement;

  public ActivityMoreSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SettingBar appUpdate, @NonNull SettingBar contactService,
      @NonNull Layer layerBeian, @NonNull SettingBar privacyAgreement,
      @NonNull AppCompatTextView txtCompany, @NonNull AppCompatTextView txtNumBeian,
      @NonNull SettingBar userAgreement) {
    this.rootView = rootView;
    this.appUpdate = appUpdate;
    this.contactService = contactService;
    this.layerBeian = layerBeian;
    this.privacyAgreement = privacyAgreement;
    this.txtCompany = txtCompany;
    this.txtNumBeian = txtNumBeian;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than parent; parent is
    // still used for the root's layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_more_setting, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root inflated from this layout and must be a ConstraintLayout, or the
   * cast before the constructor call throws ClassCastException.
   */
  @NonNull
  public static ActivityMoreSettingBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID that was not found.
    missingId: {
      id = R.id.app_update;
      SettingBar appUpdate = ViewBindings.findChildViewById(rootView, id);
      if (appUpdate == null) {
        break missingId;
      }

      id = R.id.contact_service;
      SettingBar contactService = ViewBindings.findChildViewById(rootView, id);
      if (contactService == null) {
        break missingId;
      }

      id = R.id.layer_beian;
      Layer layerBeian = ViewBindings.findChildViewById(rootView, id);
      if (layerBeian == null) {
        break missingId;
      }

      id = R.id.privacy_agreement;
      SettingBar privacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreement == null) {
        break missingId;
      }

      id = R.id.txt_company;
      AppCompatTextView txtCompany = ViewBindings.findChildViewById(rootView, id);
      if (txtCompany == null) {
        break missingId;
      }

      id = R.id.txt_num_beian;
      AppCompatTextView txtNumBeian = ViewBindings.findChildViewById(rootView, id);
      if (txtNumBeian == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      SettingBar userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      return new ActivityMoreSettingBinding((ConstraintLayout) rootView, appUpdate, contactService,
          layerBeian, privacyAgreement, txtCompany, txtNumBeian, userAgreement);
    }
    // For example, if the six earlier lookups succeed but user_agreement is missing, id holds
    // R.id.user_agreement and the message ends in id/user_agreement.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
