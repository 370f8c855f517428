/*
 * Holds typed references to the views of the activity_scan_countresult layout, so callers reach
 * them as fields instead of looking them up again and again. Callers get an instance from inflate,
 * which inflates the layout and hands the root to bind, or they call bind directly on a root that
 * is already inflated. bind resolves each required id in a fixed order and either returns an
 * instance with every field filled or throws, so a returned instance never has a null field. The
 * fields are final and set once in the constructor, and getRoot exposes the top ConstraintLayout
 * for setContentView or for adding to a parent.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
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
import com.elvivan.implement_module_scanner.widget.CountView;
import com.elvivan.implement_module_scanner.widget.DashTextView;

/**
 * Implements ViewBinding only through getRoot; all other access goes through the public final
 * fields, which point at the same view objects as the inflated hierarchy.
 */
public final class ActivityScanCountresultBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy; bind casts the view it receives to ConstraintLayout, so a
   * layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ConstraintLayout consMiddle;

  @NonNull
  public final ConstraintLayout consSmart;

  @NonNull
  public final ConstraintLayout consTitle;

  /**
   * Typed as the module's own CountView widget, while the falsemake binding exposes a field of the
   * same name as a plain AppCompatImageView, so code that handles both bindings cannot treat the
   * two fields alike.
   */
  @NonNull
  public final CountView countView;

  @NonNull
  public final ImageFilterView finish;

  @NonNull
  public final Group groupBottom;

  @NonNull
  public final Group groupResult;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageFilterView ivLogo;

  @NonNull
  public final View middleBottom;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final DashTextView title;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvChangeMode;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvCurrentPre;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvManualChange;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumPre;

  @NonNull
  public final TextView tvRepeatCamera;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTime;

  public ActivityScanCountresultBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomView, @NonNull ConstraintLayout consMiddle,
      @NonNull ConstraintLayout consSmart, @NonNull ConstraintLayout consTitle,
      @NonNull CountView countView, @NonNull ImageFilterView finish, @NonNull Group groupBottom,
      @NonNull Group groupResult, @NonNull AppCompatImageView img, @NonNull ImageView ivFeedback,
      @NonNull ImageFilterView ivLogo, @NonNull View middleBottom, @NonNull SeekBar seekBar,
      @NonNull DashTextView title, @NonNull TextView tvAppName, @NonNull TextView tvChangeMode,
      @NonNull TextView tvCurrent, @NonNull TextView tvCurrentPre, @NonNull TextView tvLeft,
      @NonNull TextView tvManualChange, @NonNull TextView tvNum, @NonNull TextView tvNumPre,
      @NonNull TextView tvRepeatCamera, @NonNull TextView tvRight, @NonNull TextView tvSave,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.consMiddle = consMiddle;
    this.consSmart = consSmart;
    this.consTitle = consTitle;
    this.countView = countView;
    this.finish = finish;
    this.groupBottom = groupBottom;
    this.groupResult = groupResult;
    this.img = img;
    this.ivFeedback = ivFeedback;
    this.ivLogo = ivLogo;
    this.middleBottom = middleBottom;
    this.seekBar = seekBar;
    this.title = title;
    this.tvAppName = tvAppName;
    this.tvChangeMode = tvChangeMode;
    this.tvCurrent = tvCurrent;
    this.tvCurrentPre = tvCurrentPre;
    this.tvLeft = tvLeft;
    this.tvManualChange = tvManualChange;
    this.tvNum = tvNum;
    this.tvNumPre = tvNumPre;
    this.tvRepeatCamera = tvRepeatCamera;
    this.tvRight = tvRight;
    this.tvSave = tvSave;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached;
   * the caller places it, for example through setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityScanCountresultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it to build layout params for the root, but
   * attaching is done here with addView rather than by the inflater, so attachToParent true needs
   * a non-null parent or addView is called on null.
   */
  @NonNull
  public static ActivityScanCountresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan_countresult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required view below rootView in declaration order and stops at the first one not
   * found. The labeled block lets every failed lookup jump to one shared error path, and the id
   * local keeps the last id tried, so the exception names exactly the missing view. Example: if
   * the first twenty-four lookups succeed and tv_save is absent, id still holds R.id.tv_save when
   * the break happens, and the message ends with that id's resource name, in the form
   * package:id/tv_save.
   */
  @NonNull
  public static ActivityScanCountresultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup and never after it, so at any break it matches the view
      // that was just missing.
      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.cons_middle;
      ConstraintLayout consMiddle = ViewBindings.findChildViewById(rootView, id);
      if (consMiddle == null) {
        break missingId;
      }

      id = R.id.cons_smart;
      ConstraintLayout consSmart = ViewBindings.findChildViewById(rootView, id);
      if (consSmart == null) {
        break missingId;
      }

      id = R.id.cons_title;
      ConstraintLayout consTitle = ViewBindings.findChildViewById(rootView, id);
      if (consTitle == null) {
        break missingId;
      }

      id = R.id.countView;
      // The lookup's generic result is cast to CountView at this assignment, so a countView
      // element of another class throws ClassCastException here instead of breaking to the
      // missing-id path.
      CountView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.finish;
      ImageFilterView finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.group_bottom;
      Group groupBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupBottom == null) {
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

      id = R.id.iv_feedback;
      ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageFilterView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.middle_bottom;
      View middleBottom = ViewBindings.findChildViewById(rootView, id);
      if (middleBottom == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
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

      id = R.id.tv_change_mode;
      TextView tvChangeMode = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeMode == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_current_pre;
      TextView tvCurrentPre = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPre == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_manual_change;
      TextView tvManualChange = ViewBindings.findChildViewById(rootView, id);
      if (tvManualChange == null) {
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

      id = R.id.tv_repeat_camera;
      TextView tvRepeatCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatCamera == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded; the arguments must follow the
      // constructor's parameter order, since many neighbours are TextViews and a swap would still
      // compile.
      return new ActivityScanCountresultBinding((ConstraintLayout) rootView, bottomView,
          consMiddle, consSmart, consTitle, countView, finish, groupBottom, groupResult, img,
          ivFeedback, ivLogo, middleBottom, seekBar, title, tvAppName, tvChangeMode, tvCurrent,
          tvCurrentPre, tvLeft, tvManualChange, tvNum, tvNumPre, tvRepeatCamera, tvRight, tvSave,
          tvTime);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/entry
    // name so the message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance, and
    // a layout variant that lacks any of these ids fails on its first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
