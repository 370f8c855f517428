/*
 * Binds the package item layout. inflate builds the tree from the layout resource and delegates to
 * bind. bind resolves twelve child views by id in a fixed order: a linear layout with three
 * count-down text views, two nested ConstraintLayouts, an arrow image and several text views. It
 * passes them, with the root, to the constructor, and the holder's fields never change afterwards.
 * Any missing child stops the lookups and throws a NullPointerException naming that id, so callers
 * never receive a binding with absent views.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

public final class ItemPackageLeoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * countDownLayout and the three count-down text views are each looked up from the root. bind
   * does not check that the text views actually sit inside this layout.
   */
  @NonNull
  public final LinearLayoutCompat countDownLayout;

  @NonNull
  public final AppCompatTextView countDownMillis;

  @NonNull
  public final AppCompatTextView countDownMin;

  @NonNull
  public final AppCompatTextView countDownSec;

  /**
   * descLayout and packageLayout are ConstraintLayouts found below the root, so neither is ever
   * the same object as rootLayout.
   */
  @NonNull
  public final ConstraintLayout descLayout;

  @NonNull
  public final AppCompatImageView imgDownArrow;

  @NonNull
  public final AppCompatTextView packageDiscountPrice;

  @NonNull
  public final ConstraintLayout packageLayout;

  @NonNull
  public final AppCompatTextView txtHeadTag;

  /**
   * txtMDes and txtPrice are plain TextView while the other text fields are AppCompatTextView. The
   * generic lookup result is cast to the variable type, so a view of another class at that id
   * throws a ClassCastException in bind.
   */
  @NonNull
  public final TextView txtMDes;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final TextView txtPrice;

  /**
   * Parameter order must match the argument order in bind. Many parameters share a type, so
   * swapping two would still compile but bind the wrong views.
   */
  public ItemPackageLeoBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayoutCompat countDownLayout, @NonNull AppCompatTextView countDownMillis,
      @NonNull AppCompatTextView countDownMin, @NonNull AppCompatTextView countDownSec,
      @NonNull ConstraintLayout descLayout, @NonNull AppCompatImageView imgDownArrow,
      @NonNull AppCompatTextView packageDiscountPrice, @NonNull ConstraintLayout packageLayout,
      @NonNull AppCompatTextView txtHeadTag, @NonNull TextView txtMDes,
      @NonNull AppCompatTextView txtName, @NonNull TextView txtPrice) {
    this.rootLayout = rootLayout;
    this.countDownLayout = countDownLayout;
    this.countDownMillis = countDownMillis;
    this.countDownMin = countDownMin;
    this.countDownSec = countDownSec;
    this.descLayout = descLayout;
    this.imgDownArrow = imgDownArrow;
    this.packageDiscountPrice = packageDiscountPrice;
    this.packageLayout = packageLayout;
    this.txtHeadTag = txtHeadTag;
    this.txtMDes = txtMDes;
    this.txtName = txtName;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemPackageLeoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageLeoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, not the parent. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_package_leo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageLeoBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run top to bottom. For example, if count_down_min and txt_price are both absent,
      // the first two lookups succeed, the third breaks out, and the message names count_down_min.
      id = R.id.count_down_layout;
      LinearLayoutCompat countDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (countDownLayout == null) {
        break missingId;
      }

      id = R.id.count_down_millis;
      AppCompatTextView countDownMillis = ViewBindings.findChildViewById(rootView, id);
      if (countDownMillis == null) {
        break missingId;
      }

      id = R.id.count_down_min;
      AppCompatTextView countDownMin = ViewBindings.findChildViewById(rootView, id);
      if (countDownMin == null) {
        break missingId;
      }

      id = R.id.count_down_sec;
      AppCompatTextView countDownSec = ViewBindings.findChildViewById(rootView, id);
      if (countDownSec == null) {
        break missingId;
      }

      id = R.id.desc_layout;
      ConstraintLayout descLayout = ViewBindings.findChildViewById(rootView, id);
      if (descLayout == null) {
        break missingId;
      }

      id = R.id.img_down_arrow;
      AppCompatImageView imgDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgDownArrow == null) {
        break missingId;
      }

      id = R.id.package_discount_price;
      AppCompatTextView packageDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (packageDiscountPrice == null) {
        break missingId;
      }

      id = R.id.package_layout;
      ConstraintLayout packageLayout = ViewBindings.findChildViewById(rootView, id);
      if (packageLayout == null) {
        break missingId;
      }

      id = R.id.txt_head_tag;
      AppCompatTextView txtHeadTag = ViewBindings.findChildViewById(rootView, id);
      if (txtHeadTag == null) {
        break missingId;
      }

      id = R.id.txt_m_des;
      TextView txtMDes = ViewBindings.findChildViewById(rootView, id);
      if (txtMDes == null) {
        break missingId;
      }

      id = R.id.txt_name;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException here, after all twelve
      // lookups have succeeded.
      return new ItemPackageLeoBinding((ConstraintLayout) rootView, countDownLayout, countDownMillis,
          countDownMin, countDownSec, descLayout, imgDownArrow, packageDiscountPrice, packageLayout,
          txtHeadTag, txtMDes, txtName, txtPrice);
    }
    // Reached only through a break; id holds the failed lookup, turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
