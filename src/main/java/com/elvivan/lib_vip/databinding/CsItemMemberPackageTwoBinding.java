/*
 * Binds the two-style member-package item layout to final typed fields: the same ten views as the
 * horizontal item, but from the cs_item_member_package_two resource. inflate builds the tree and
 * delegates to bind. bind can also be called on its own for a tree built elsewhere; it resolves
 * each required child by id in a fixed order and throws at the first gap. Fields are written once
 * in the private constructor and never change afterwards.
 */
package com.elvivan.lib_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.lib_common_new.widget.LightingAnimationView;
import com.elvivan.lib_vip.R;

public final class CsItemMemberPackageTwoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final TextView countDownText;

  @NonNull
  public final View descLayout;

  @NonNull
  public final TextView discountInfo;

  @NonNull
  public final LightingAnimationView lightingView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final AppCompatTextView packageDiscountPrice;

  @NonNull
  public final View packageLayout;

  @NonNull
  public final TextView tagsView;

  /**
   * Private, so no instance can exist with unchecked views; bind is its only caller.
   */
  private CsItemMemberPackageTwoBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView, @NonNull TextView countDownText, @NonNull View descLayout, @NonNull TextView discountInfo, @NonNull LightingAnimationView lightingView, @NonNull TextView nameView, @NonNull AppCompatTextView packageDiscountPrice, @NonNull View packageLayout, @NonNull TextView tagsView) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.countDownText = countDownText;
    this.descLayout = descLayout;
    this.discountInfo = discountInfo;
    this.lightingView = lightingView;
    this.nameView = nameView;
    this.packageDiscountPrice = packageDiscountPrice;
    this.packageLayout = packageLayout;
    this.tagsView = tagsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsItemMemberPackageTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add the returned root to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsItemMemberPackageTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params matching the parent's type
    // without being added yet.
    View root = inflater.inflate(R.layout.cs_item_member_package_two, parent, false);
    if (attachToParent) {
      // Attaching here instead of inside inflate keeps the returned value the layout root, which
      // is what bind expects.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsItemMemberPackageTwoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces nested ifs: any null result jumps to the throw below with id
    // holding the id being searched. For example, id is R.id.tags_view when only the last view is
    // missing.
    missingId: {
      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.count_down_text;
      TextView countDownText = ViewBindings.findChildViewById(rootView, id);
      if (countDownText == null) {
        break missingId;
      }

      id = R.id.desc_layout;
      View descLayout = ViewBindings.findChildViewById(rootView, id);
      if (descLayout == null) {
        break missingId;
      }

      id = R.id.discount_info;
      TextView discountInfo = ViewBindings.findChildViewById(rootView, id);
      if (discountInfo == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.lighting_view;
      LightingAnimationView lightingView = ViewBindings.findChildViewById(rootView, id);
      if (lightingView == null) {
        break missingId;
      }

      // name_view comes from the app R class, while count_down_text came from this library's R.
      // Renaming an id in either class changes what is searched.
      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.package_discount_price;
      AppCompatTextView packageDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (packageDiscountPrice == null) {
        break missingId;
      }

      id = R.id.package_layout;
      View packageLayout = ViewBindings.findChildViewById(rootView, id);
      if (packageLayout == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.tags_view;
      TextView tagsView = ViewBindings.findChildViewById(rootView, id);
      if (tagsView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, matching the declared field type.
      return new CsItemMemberPackageTwoBinding((ConstraintLayout) rootView, bgView, countDownText, descLayout, discountInfo, lightingView, nameView, packageDiscountPrice, packageLayout, tagsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
