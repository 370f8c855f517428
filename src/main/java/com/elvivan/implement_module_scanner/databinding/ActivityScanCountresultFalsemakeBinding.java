/*
 * Binds the views of the activity_scan_countresult_falsemake layout to typed final fields,
 * following the same inflate, bind and constructor path as ActivityScanCountresultBinding but over
 * a different set of views. inflate builds the hierarchy and passes its root to bind, which checks
 * each of nineteen required ids in order and either constructs a complete instance or throws,
 * naming the first id it could not find. Here countView is an AppCompatImageView, and the layout
 * adds satisfaction, divider and upper-section views while lacking the seek bar and the
 * change-mode texts.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.widget.DashTextView;

/**
 * No field here is nullable: bind fills each one from a successful lookup, and the root is the
 * same view bind was given, cast to ConstraintLayout.
 */
public final class ActivityScanCountresultFalsemakeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consMiddle;

  @NonNull
  public final ConstraintLayout consTitle;

  @NonNull
  public final ConstraintLayout consUp;

  /**
   * Has the same name as in ActivityScanCountresultBinding but is an image view here, so the
   * layout's countView element must be an AppCompatImageView or a subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView countView;

  @NonNull
  public final ImageFilterView finish;

  @NonNull
  public final Group groupResult;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final ImageFilterView ivLogo;

  @NonNull
  public final ImageView ivSatisfactionLeft;

  @NonNull
  public final ImageView ivSatisfactionRight;

  @NonNull
  public final View middleBottom;

  @NonNull
  public final DashTextView title;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumPre;

  @NonNull
  public final TextView tvSatisfaction;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View upBg;

  @NonNull
  public final View viewDivide;

  /**
   * Stores each reference without checking it; only bind makes sure the arguments are non-null.
   */
  public ActivityScanCountresultFalsemakeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consMiddle, @NonNull ConstraintLayout consTitle,
      @NonNull ConstraintLayout consUp, @NonNull AppCompatImageView countView,
      @NonNull ImageFilterView finish, @NonNull Group groupResult, @NonNull AppCompatImageView img,
      @NonNull ImageFilterView ivLogo, @NonNull ImageView ivSatisfactionLeft,
      @NonNull ImageView ivSatisfactionRight, @NonNull View middleBottom, @NonNull DashTextView title,
      @NonNull TextView tvAppName, @NonNull TextView tvNum, @NonNull TextView tvNumPre,
      @NonNull TextView tvSatisfaction, @NonNull TextView tvTime, @NonNull View upBg,
      @NonNull View viewDivide) {
    this.rootView = rootView;
    this.consMiddle = consMiddle;
    this.consTitle = consTitle;
    this.consUp = consUp;
    this.countView = countView;
    this.finish = finish;
    this.groupResult = groupResult;
    this.img = img;
    this.ivLogo = ivLogo;
    this.ivSatisfactionLeft = ivSatisfactionLeft;
    this.ivSatisfactionRight = ivSatisfactionRight;
    this.middleBottom = middleBottom;
    this.title = title;
    this.tvAppName = tvAppName;
    this.tvNum = tvNum;
    this.tvNumPre = tvNumPre;
    this.tvSatisfaction = tvSatisfaction;
    this.tvTime = tvTime;
    this.upBg = upBg;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanCountresultFalsemakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is not passed on to the inflater: the root is inflated detached, taking layout
   * params from parent if one is given, and is then added with addView, which needs a non-null
   * parent when attachToParent is true.
   */
  @NonNull
  public static ActivityScanCountresultFalsemakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan_countresult_falsemake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the nineteen ids in the order below and breaks out of the labeled block at the first
   * null result, skipping the constructor entirely. For example, if rootView lacks up_bg, the
   * seventeen earlier lookups succeed, id is left equal to R.id.up_bg, view_divide is never looked
   * up, and the exception reports up_bg even if view_divide is missing too.
   */
  @NonNull
  public static ActivityScanCountresultFalsemakeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cons_middle;
      ConstraintLayout consMiddle = ViewBindings.findChildViewById(rootView, id);
      if (consMiddle == null) {
        break missingId;
      }

      id = R.id.cons_title;
      ConstraintLayout consTitle = ViewBindings.findChildViewById(rootView, id);
      if (consTitle == null) {
        break missingId;
      }

      id = R.id.cons_up;
      ConstraintLayout consUp = ViewBindings.findChildViewById(rootView, id);
      if (consUp == null) {
        break missingId;
      }

      id = R.id.countView;
      // The unchecked generic result is cast to AppCompatImageView at this assignment; a countView
      // of another class fails here with ClassCastException, not through the missing-id path.
      AppCompatImageView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.finish;
      ImageFilterView finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.group_result;
      Group groupResult = ViewBindings.findChildViewById(rootView, id);
      if (groupResult == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageFilterView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_satisfaction_left;
      ImageView ivSatisfactionLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivSatisfactionLeft == null) {
        break missingId;
      }

      id = R.id.iv_satisfaction_right;
      ImageView ivSatisfactionRight = ViewBindings.findChildViewById(rootView, id);
      if (ivSatisfactionRight == null) {
        break missingId;
      }

      id = R.id.middle_bottom;
      View middleBottom = ViewBindings.findChildViewById(rootView, id);
      if (middleBottom == null) {
        break missingId;
      }

      id = R.id.title;
      DashTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_pre;
      TextView tvNumPre = ViewBindings.findChildViewById(rootView, id);
      if (tvNumPre == null) {
        break missingId;
      }

      id = R.id.tv_satisfaction;
      TextView tvSatisfaction = ViewBindings.findChildViewById(rootView, id);
      if (tvSatisfaction == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.up_bg;
      View upBg = ViewBindings.findChildViewById(rootView, id);
      if (upBg == null) {
        break missingId;
      }

      id = R.id.view_divide;
      View viewDivide = ViewBindings.findChildViewById(rootView, id);
      if (viewDivide == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; the three View-typed ones
      // (middleBottom, upBg, viewDivide) and the TextViews could be swapped without a compile
      // error.
      return new ActivityScanCountresultFalsemakeBinding((ConstraintLayout) rootView, consMiddle,
          consTitle, consUp, countView, finish, groupResult, img, ivLogo, ivSatisfactionLeft,
          ivSatisfactionRight, middleBottom, title, tvAppName, tvNum, tvNumPre, tvSatisfaction,
          tvTime, upBg, viewDivide);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into a
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException, so bind never returns a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
