/*
 * Collects the views of the activity_orc_pic_edit layout into final fields so callers can reach
 * them without looking each one up again. Both inflate overloads end in bind, and callers can also
 * pass bind a root they inflated themselves. bind looks up each required child by ID in a fixed
 * order and builds the binding only when every lookup succeeds. If a view is absent, bind throws a
 * NullPointerException naming the first ID it could not find. The binding keeps no state besides
 * the view references set at construction.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.implement_module_scanner.R;

public final class ActivityOrcPicEditBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts whatever root it is given to ConstraintLayout before
   * calling the constructor, so a root of any other class fails there.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAuto;

  @NonNull
  public final ImageFilterView btnFinish;

  @NonNull
  public final ImageFilterView btnLastButton;

  @NonNull
  public final ImageFilterView btnNextButton;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final TextView btnTurnLeft;

  @NonNull
  public final TextView btnTurnRight;

  @NonNull
  public final TextView btnWriteOn;

  @NonNull
  public final ConstraintLayout constraintTitleTop;

  @NonNull
  public final TextView desText;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view it
   * references, so hiding groupBottom can hide several of the buttons above at once.
   */
  @NonNull
  public final Group groupBottom;

  @NonNull
  public final Group groupCount;

  @NonNull
  public final TextView txtTitleCenter;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Only stores the references and performs no lookups or null checks, so the non-null guarantee
   * for each field comes from bind, not from this constructor.
   */
  public ActivityOrcPicEditBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAuto,
      @NonNull ImageFilterView btnFinish, @NonNull ImageFilterView btnLastButton,
      @NonNull ImageFilterView btnNextButton, @NonNull TextView btnStart,
      @NonNull TextView btnTurnLeft, @NonNull TextView btnTurnRight, @NonNull TextView btnWriteOn,
      @NonNull ConstraintLayout constraintTitleTop, @NonNull TextView desText,
      @NonNull Group groupBottom, @NonNull Group groupCount, @NonNull TextView txtTitleCenter,
      @NonNull View viewBottom, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.btnAuto = btnAuto;
    this.btnFinish = btnFinish;
    this.btnLastButton = btnLastButton;
    this.btnNextButton = btnNextButton;
    this.btnStart = btnStart;
    this.btnTurnLeft = btnTurnLeft;
    this.btnTurnRight = btnTurnRight;
    this.btnWriteOn = btnWriteOn;
    this.constraintTitleTop = constraintTitleTop;
    this.desText = desText;
    this.groupBottom = groupBottom;
    this.groupCount = groupCount;
    this.txtTitleCenter = txtTitleCenter;
    this.viewBottom = viewBottom;
    this.viewPager2 = viewPager2;
  }

  /**
   * Part of the ViewBinding contract; returns the same root that bind received, not a copy or a
   * new view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and attaching it is
   * left to the caller.
   */
  @NonNull
  public static ActivityOrcPicEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrcPicEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root; attaching is
    // always done separately because inflating with attach set to true would return the parent
    // instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_orc_pic_edit, parent, false);
    // With attachToParent true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrcPicEditBinding bind(@NonNull View rootView) {
    // Each step assigns this before searching, so after a break it still holds the ID of the view
    // that was not found.
    int id;
    // Labeled block: any failed lookup breaks to the error path after the block, and reaching the
    // return inside means all 15 lookups succeeded.
    missingId: {
      id = R.id.btn_auto;
      // findChildViewById searches below rootView rather than rootView itself; its result is cast
      // to the declared type, so a view with this ID but another class throws ClassCastException
      // instead of breaking out.
      TextView btnAuto = ViewBindings.findChildViewById(rootView, id);
      if (btnAuto == null) {
        break missingId;
      }

      id = R.id.btn_finish;
      ImageFilterView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btn_last_button;
      ImageFilterView btnLastButton = ViewBindings.findChildViewById(rootView, id);
      if (btnLastButton == null) {
        break missingId;
      }

      id = R.id.btn_next_button;
      ImageFilterView btnNextButton = ViewBindings.findChildViewById(rootView, id);
      if (btnNextButton == null) {
        break missingId;
      }

      id = R.id.btn_start;
      TextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btn_turn_left;
      TextView btnTurnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnTurnLeft == null) {
        break missingId;
      }

      id = R.id.btn_turn_right;
      TextView btnTurnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnTurnRight == null) {
        break missingId;
      }

      id = R.id.btn_write_on;
      TextView btnWriteOn = ViewBindings.findChildViewById(rootView, id);
      if (btnWriteOn == null) {
        break missingId;
      }

      id = R.id.constraint_title_top;
      ConstraintLayout constraintTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTitleTop == null) {
        break missingId;
      }

      id = R.id.des_text;
      TextView desText = ViewBindings.findChildViewById(rootView, id);
      if (desText == null) {
        break missingId;
      }

      id = R.id.group_bottom;
      Group groupBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.group_count;
      Group groupCount = ViewBindings.findChildViewById(rootView, id);
      if (groupCount == null) {
        break missingId;
      }

      id = R.id.txt_title_center;
      TextView txtTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleCenter == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new ActivityOrcPicEditBinding((ConstraintLayout) rootView, btnAuto, btnFinish,
          btnLastButton, btnNextButton, btnStart, btnTurnLeft, btnTurnRight, btnWriteOn,
          constraintTitleTop, desText, groupBottom, groupCount, txtTitleCenter, viewBottom,
          viewPager2);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so a missing
    // btn_finish is reported by its id resource name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
