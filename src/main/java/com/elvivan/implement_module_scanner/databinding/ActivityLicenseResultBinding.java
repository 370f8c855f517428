/*
 * Looks up every child view of the activity_license_result layout once and holds each in a typed
 * final field, so callers reach the screen's views through one object. Control runs
 * inflate(inflater) to inflate(inflater, parent, attachToParent) to bind(root) to the constructor.
 * bind checks 59 ids in a fixed order and either builds the object or throws a
 * NullPointerException that names the first id it could not find. The fields are set only in the
 * constructor and hold references to the live views. The root passed to bind must be a
 * ConstraintLayout, because bind casts it before construction.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.widget.DashTextView;

public final class ActivityLicenseResultBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns; bind casts whatever view it receives to
   * ConstraintLayout, so a root of any other class fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Kept as plain View, as are the next four line and background fields, so bind accepts a widget
   * of any View class at these ids.
   */
  @NonNull
  public final View a4Bg;

  @NonNull
  public final View bottomView;

  @NonNull
  public final View centerDoublecardLine;

  @NonNull
  public final View centerLine;

  @NonNull
  public final View centerLineBooklet;

  @NonNull
  public final View centerLineDriving;

  /**
   * Typed as TextView, so the view found at this id must be a TextView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView complite;

  /**
   * A nested ConstraintLayout inside the root, found by id like any other child rather than being
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout consTop;

  /**
   * ConstraintLayout Group helpers apply visibility and elevation to the views they reference, so
   * one call on a group changes every member at once; which views each group covers is set in the
   * layout, not here.
   */
  @NonNull
  public final Group groupBooklet;

  @NonNull
  public final Group groupBookletDoubleBack;

  @NonNull
  public final Group groupBookletDoubleFront;

  @NonNull
  public final Group groupBusiness;

  @NonNull
  public final Group groupDoublecardBack;

  @NonNull
  public final Group groupDoublecardFront;

  @NonNull
  public final Group groupDriver;

  @NonNull
  public final Group groupDrivingDoubleBack;

  @NonNull
  public final Group groupDrivingDoubleFront;

  @NonNull
  public final Group groupIdCardBack;

  @NonNull
  public final Group groupIdCardFront;

  @NonNull
  public final Group groupPassport;

  @NonNull
  public final Group groupSingle;

  /**
   * ImageFilterView is an ImageView subclass from the constraintlayout utils package, so these
   * fields accept ImageView calls plus that class's own image adjustments.
   */
  @NonNull
  public final ImageFilterView imgBooklet;

  @NonNull
  public final ImageFilterView imgBookletBack;

  /**
   * The close-button fields are typed as plain ImageView, unlike their matching ImageFilterView
   * image fields, so bind accepts any ImageView at these ids.
   */
  @NonNull
  public final ImageView imgBookletClose;

  @NonNull
  public final ImageFilterView imgBookletFront;

  @NonNull
  public final ImageView imgBookletbackClose;

  @NonNull
  public final ImageView imgBookletfrontClose;

  @NonNull
  public final ImageFilterView imgBusiness;

  @NonNull
  public final ImageView imgBusinessClose;

  @NonNull
  public final ImageFilterView imgDoublecardBack;

  @NonNull
  public final ImageView imgDoublecardBackClose;

  @NonNull
  public final ImageFilterView imgDoublecardFront;

  @NonNull
  public final ImageView imgDoublecardFrontClose;

  @NonNull
  public final ImageFilterView imgDriverCard;

  @NonNull
  public final ImageView imgDriverClose;

  @NonNull
  public final ImageFilterView imgDrivingBack;

  @NonNull
  public final ImageFilterView imgDrivingFront;

  @NonNull
  public final ImageView imgDrivingbackClose;

  @NonNull
  public final ImageView imgDrivingfrontClose;

  @NonNull
  public final ImageFilterView imgFirstLoading;

  @NonNull
  public final ImageFilterView imgIdCardBack;

  @NonNull
  public final ImageFilterView imgIdCardFront;

  @NonNull
  public final ImageView imgIdbackClose;

  @NonNull
  public final ImageView imgIdfrontClose;

  @NonNull
  public final ImageFilterView imgPassport;

  @NonNull
  public final ImageView imgPassportClose;

  @NonNull
  public final ImageFilterView imgSecondLoading;

  @NonNull
  public final ImageFilterView imgSignle;

  @NonNull
  public final ImageView imgSingleClose;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Typed as ConstraintLayout, like loadingLayout and loadingSecond below, so the view at each of
   * these ids must be that exact class or a subclass.
   */
  @NonNull
  public final ConstraintLayout loadingFirst;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final ConstraintLayout loadingSecond;

  /**
   * DashTextView is a project widget class; bind requires the view at R.id.title to be that class
   * or a subclass, and a plain TextView there fails the assignment.
   */
  @NonNull
  public final DashTextView title;

  /**
   * The last four fields are plain TextViews; their names are used exactly as they stand in the
   * layout ids toFilter, toImage, toPdf and toWrod.
   */
  @NonNull
  public final TextView toFilter;

  @NonNull
  public final TextView toImage;

  @NonNull
  public final TextView toPdf;

  @NonNull
  public final TextView toWrod;

  /**
   * Takes views that are already resolved and does no null checks of its own; the NonNull
   * annotations are lint hints, so only construction through bind guarantees every field is
   * non-null.
   */
  public ActivityLicenseResultBinding(@NonNull ConstraintLayout rootView, @NonNull View a4Bg,
      @NonNull View bottomView, @NonNull View centerDoublecardLine, @NonNull View centerLine,
      @NonNull View centerLineBooklet, @NonNull View centerLineDriving, @NonNull TextView complite,
      @NonNull ConstraintLayout consTop, @NonNull Group groupBooklet,
      @NonNull Group groupBookletDoubleBack, @NonNull Group groupBookletDoubleFront,
      @NonNull Group groupBusiness, @NonNull Group groupDoublecardBack,
      @NonNull Group groupDoublecardFront, @NonNull Group groupDriver,
      @NonNull Group groupDrivingDoubleBack, @NonNull Group groupDrivingDoubleFront,
      @NonNull Group groupIdCardBack, @NonNull Group groupIdCardFront,
      @NonNull Group groupPassport, @NonNull Group groupSingle, @NonNull ImageFilterView imgBooklet,
      @NonNull ImageFilterView imgBookletBack, @NonNull ImageView imgBookletClose,
      @NonNull ImageFilterView imgBookletFront, @NonNull ImageView imgBookletbackClose,
      @NonNull ImageView imgBookletfrontClose, @NonNull ImageFilterView imgBusiness,
      @NonNull ImageView imgBusinessClose, @NonNull ImageFilterView imgDoublecardBack,
      @NonNull ImageView imgDoublecardBackClose, @NonNull ImageFilterView imgDoublecardFront,
      @NonNull ImageView imgDoublecardFrontClose, @NonNull ImageFilterView imgDriverCard,
      @NonNull ImageView imgDriverClose, @NonNull ImageFilterView imgDrivingBack,
      @NonNull ImageFilterView imgDrivingFront, @NonNull ImageView imgDrivingbackClose,
      @NonNull ImageView imgDrivingfrontClose, @NonNull ImageFilterView imgFirstLoading,
      @NonNull ImageFilterView imgIdCardBack, @NonNull ImageFilterView imgIdCardFront,
      @NonNull ImageView imgIdbackClose, @NonNull ImageView imgIdfrontClose,
      @NonNull ImageFilterView imgPassport, @NonNull ImageView imgPassportClose,
      @NonNull ImageFilterView imgSecondLoading, @NonNull ImageFilterView imgSignle,
      @NonNull ImageView imgSingleClose, @NonNull ImageView ivBack, @NonNull ImageView ivSelect,
      @NonNull ConstraintLayout loadingFirst, @NonNull ConstraintLayout loadingLayout,
      @NonNull ConstraintLayout loadingSecond, @NonNull DashTextView title,
      @NonNull TextView toFilter, @NonNull TextView toImage, @NonNull TextView toPdf,
      @NonNull TextView toWrod) {
    // Each field is final, so this is the single place it is written, and parameter order must
    // match the argument order in bind exactly, since many parameters share a type and a swap
    // would still compile.
    this.rootView = rootView;
    this.a4Bg = a4Bg;
    this.bottomView = bottomView;
    this.centerDoublecardLine = centerDoublecardLine;
    this.centerLine = centerLine;
    this.centerLineBooklet = centerLineBooklet;
    this.centerLineDriving = centerLineDriving;
    this.complite = complite;
    this.consTop = consTop;
    this.groupBooklet = groupBooklet;
    this.groupBookletDoubleBack = groupBookletDoubleBack;
    this.groupBookletDoubleFront = groupBookletDoubleFront;
    this.groupBusiness = groupBusiness;
    this.groupDoublecardBack = groupDoublecardBack;
    this.groupDoublecardFront = groupDoublecardFront;
    this.groupDriver = groupDriver;
    this.groupDrivingDoubleBack = groupDrivingDoubleBack;
    this.groupDrivingDoubleFront = groupDrivingDoubleFront;
    this.groupIdCardBack = groupIdCardBack;
    this.groupIdCardFront = groupIdCardFront;
    this.groupPassport = groupPassport;
    this.groupSingle = groupSingle;
    this.imgBooklet = imgBooklet;
    this.imgBookletBack = imgBookletBack;
    this.imgBookletClose = imgBookletClose;
    this.imgBookletFront = imgBookletFront;
    this.imgBookletbackClose = imgBookletbackClose;
    this.imgBookletfrontClose = imgBookletfrontClose;
    this.imgBusiness = imgBusiness;
    this.imgBusinessClose = imgBusinessClose;
    this.imgDoublecardBack = imgDoublecardBack;
    this.imgDoublecardBackClose = imgDoublecardBackClose;
    this.imgDoublecardFront = imgDoublecardFront;
    this.imgDoublecardFrontClose = imgDoublecardFrontClose;
    this.imgDriverCard = imgDriverCard;
    this.imgDriverClose = imgDriverClose;
    this.imgDrivingBack = imgDrivingBack;
    this.imgDrivingFront = imgDrivingFront;
    this.imgDrivingbackClose = imgDrivingbackClose;
    this.imgDrivingfrontClose = imgDrivingfrontClose;
    this.imgFirstLoading = imgFirstLoading;
    this.imgIdCardBack = imgIdCardBack;
    this.imgIdCardFront = imgIdCardFront;
    this.imgIdbackClose = imgIdbackClose;
    this.imgIdfrontClose = imgIdfrontClose;
    this.imgPassport = imgPassport;
    this.imgPassportClose = imgPassportClose;
    this.imgSecondLoading = imgSecondLoading;
    this.imgSignle = imgSignle;
    this.imgSingleClose = imgSingleClose;
    this.ivBack = ivBack;
    this.ivSelect = ivSelect;
    this.loadingFirst = loadingFirst;
    this.loadingLayout = loadingLayout;
    this.loadingSecond = loadingSecond;
    this.title = title;
    this.toFilter = toFilter;
    this.toImage = toImage;
    this.toPdf = toPdf;
    this.toWrod = toWrod;
  }

  /**
   * Satisfies ViewBinding.getRoot by returning the same ConstraintLayout instance that bind
   * received, never a new or copied view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes are not resolved
   * against any container and the caller must place the returned root itself.
   */
  @NonNull
  public static ActivityLicenseResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches by hand afterwards, so the value that
   * reaches bind is the layout's own root and never the parent.
   */
  @NonNull
  public static ActivityLicenseResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false still lets the inflater build layout params for
    // the root from that parent's type; with true it would return the parent, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_license_result, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent this addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is already added to parent, so if a required view is missing the
    // exception escapes while the inflated root stays attached.
    return bind(root);
  }

  /**
   * Resolves each required id below rootView in declaration order; the generic return type of
   * findChildViewById is inferred from the variable it is assigned to, so a view of the wrong
   * class at an id fails there with ClassCastException rather than through the null check.
   */
  @NonNull
  public static ActivityLicenseResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    // The return statement sits inside this labeled block, so the code after it is reached only
    // through a break; for example, if a4_bg is found but bottom_view is not, the break leaves id
    // holding R.id.bottom_view.
    missingId: {
      id = R.id.a4_bg;
      // ViewBindings.findChildViewById searches the descendants of rootView, so it returns null
      // when rootView itself carries the id but no child does.
      View a4Bg = ViewBindings.findChildViewById(rootView, id);
      if (a4Bg == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.center_doublecard_line;
      View centerDoublecardLine = ViewBindings.findChildViewById(rootView, id);
      if (centerDoublecardLine == null) {
        break missingId;
      }

      id = R.id.center_line;
      View centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.center_line_booklet;
      View centerLineBooklet = ViewBindings.findChildViewById(rootView, id);
      if (centerLineBooklet == null) {
        break missingId;
      }

      id = R.id.center_line_driving;
      View centerLineDriving = ViewBindings.findChildViewById(rootView, id);
      if (centerLineDriving == null) {
        break missingId;
      }

      id = R.id.complite;
      // From here on the variables carry specific types; a view found under R.id.complite that is
      // not a TextView throws at this assignment before the null check runs.
      TextView complite = ViewBindings.findChildViewById(rootView, id);
      if (complite == null) {
        break missingId;
      }

      id = R.id.cons_top;
      // Only the first match under this id is returned, so if the layout repeats cons_top inside
      // another child, which one is bound depends on the order of the search.
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.group_booklet;
      // A Group is looked up like an ordinary child view, so it must be declared inside the layout
      // tree for the lookup to succeed.
      Group groupBooklet = ViewBindings.findChildViewById(rootView, id);
      if (groupBooklet == null) {
        break missingId;
      }

      id = R.id.group_booklet_double_back;
      Group groupBookletDoubleBack = ViewBindings.findChildViewById(rootView, id);
      if (groupBookletDoubleBack == null) {
        break missingId;
      }

      id = R.id.group_booklet_double_front;
      Group groupBookletDoubleFront = ViewBindings.findChildViewById(rootView, id);
      if (groupBookletDoubleFront == null) {
        break missingId;
      }

      id = R.id.group_business;
      Group groupBusiness = ViewBindings.findChildViewById(rootView, id);
      if (groupBusiness == null) {
        break missingId;
      }

      id = R.id.group_doublecard_back;
      Group groupDoublecardBack = ViewBindings.findChildViewById(rootView, id);
      if (groupDoublecardBack == null) {
        break missingId;
      }

      id = R.id.group_doublecard_front;
      Group groupDoublecardFront = ViewBindings.findChildViewById(rootView, id);
      if (groupDoublecardFront == null) {
        break missingId;
      }

      id = R.id.group_driver;
      Group groupDriver = ViewBindings.findChildViewById(rootView, id);
      if (groupDriver == null) {
        break missingId;
      }

      id = R.id.group_driving_double_back;
      Group groupDrivingDoubleBack = ViewBindings.findChildViewById(rootView, id);
      if (groupDrivingDoubleBack == null) {
        break missingId;
      }

      id = R.id.group_driving_double_front;
      Group groupDrivingDoubleFront = ViewBindings.findChildViewById(rootView, id);
      if (groupDrivingDoubleFront == null) {
        break missingId;
      }

      id = R.id.group_idCard_back;
      Group groupIdCardBack = ViewBindings.findChildViewById(rootView, id);
      if (groupIdCardBack == null) {
        break missingId;
      }

      id = R.id.group_idCard_front;
      Group groupIdCardFront = ViewBindings.findChildViewById(rootView, id);
      if (groupIdCardFront == null) {
        break missingId;
      }

      id = R.id.group_passport;
      Group groupPassport = ViewBindings.findChildViewById(rootView, id);
      if (groupPassport == null) {
        break missingId;
      }

      id = R.id.group_single;
      Group groupSingle = ViewBindings.findChildViewById(rootView, id);
      if (groupSingle == null) {
        break missingId;
      }

      id = R.id.img_booklet;
      // The ImageFilterView variables require that class at their ids; an ordinary ImageView
      // placed there fails the cast even though it would satisfy the close-button variables.
      ImageFilterView imgBooklet = ViewBindings.findChildViewById(rootView, id);
      if (imgBooklet == null) {
        break missingId;
      }

      id = R.id.img_booklet_back;
      ImageFilterView imgBookletBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBookletBack == null) {
        break missingId;
      }

      id = R.id.img_booklet_close;
      // Close-button lookups alternate with image lookups in the order the fields are declared, so
      // a missing close view is reported before any image ids declared after it.
      ImageView imgBookletClose = ViewBindings.findChildViewById(rootView, id);
      if (imgBookletClose == null) {
        break missingId;
      }

      id = R.id.img_booklet_front;
      ImageFilterView imgBookletFront = ViewBindings.findChildViewById(rootView, id);
      if (imgBookletFront == null) {
        break missingId;
      }

      id = R.id.img_bookletback_close;
      ImageView imgBookletbackClose = ViewBindings.findChildViewById(rootView, id);
      if (imgBookletbackClose == null) {
        break missingId;
      }

      id = R.id.img_bookletfront_close;
      ImageView imgBookletfrontClose = ViewBindings.findChildViewById(rootView, id);
      if (imgBookletfrontClose == null) {
        break missingId;
      }

      id = R.id.img_business;
      ImageFilterView imgBusiness = ViewBindings.findChildViewById(rootView, id);
      if (imgBusiness == null) {
        break missingId;
      }

      id = R.id.img_business_close;
      ImageView imgBusinessClose = ViewBindings.findChildViewById(rootView, id);
      if (imgBusinessClose == null) {
        break missingId;
      }

      id = R.id.img_doublecard_back;
      ImageFilterView imgDoublecardBack = ViewBindings.findChildViewById(rootView, id);
      if (imgDoublecardBack == null) {
        break missingId;
      }

      id = R.id.img_doublecard_back_close;
      ImageView imgDoublecardBackClose = ViewBindings.findChildViewById(rootView, id);
      if (imgDoublecardBackClose == null) {
        break missingId;
      }

      id = R.id.img_doublecard_front;
      ImageFilterView imgDoublecardFront = ViewBindings.findChildViewById(rootView, id);
      if (imgDoublecardFront == null) {
        break missingId;
      }

      id = R.id.img_doublecard_front_close;
      ImageView imgDoublecardFrontClose = ViewBindings.findChildViewById(rootView, id);
      if (imgDoublecardFrontClose == null) {
        break missingId;
      }

      id = R.id.img_driver_card;
      ImageFilterView imgDriverCard = ViewBindings.findChildViewById(rootView, id);
      if (imgDriverCard == null) {
        break missingId;
      }

      id = R.id.img_driver_close;
      ImageView imgDriverClose = ViewBindings.findChildViewById(rootView, id);
      if (imgDriverClose == null) {
        break missingId;
      }

      id = R.id.img_driving_back;
      ImageFilterView imgDrivingBack = ViewBindings.findChildViewById(rootView, id);
      if (imgDrivingBack == null) {
        break missingId;
      }

      id = R.id.img_driving_front;
      ImageFilterView imgDrivingFront = ViewBindings.findChildViewById(rootView, id);
      if (imgDrivingFront == null) {
        break missingId;
      }

      id = R.id.img_drivingback_close;
      ImageView imgDrivingbackClose = ViewBindings.findChildViewById(rootView, id);
      if (imgDrivingbackClose == null) {
        break missingId;
      }

      id = R.id.img_drivingfront_close;
      ImageView imgDrivingfrontClose = ViewBindings.findChildViewById(rootView, id);
      if (imgDrivingfrontClose == null) {
        break missingId;
      }

      id = R.id.img_first_loading;
      ImageFilterView imgFirstLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgFirstLoading == null) {
        break missingId;
      }

      id = R.id.img_idCard_back;
      ImageFilterView imgIdCardBack = ViewBindings.findChildViewById(rootView, id);
      if (imgIdCardBack == null) {
        break missingId;
      }

      id = R.id.img_idCard_front;
      ImageFilterView imgIdCardFront = ViewBindings.findChildViewById(rootView, id);
      if (imgIdCardFront == null) {
        break missingId;
      }

      id = R.id.img_idback_close;
      ImageView imgIdbackClose = ViewBindings.findChildViewById(rootView, id);
      if (imgIdbackClose == null) {
        break missingId;
      }

      id = R.id.img_idfront_close;
      ImageView imgIdfrontClose = ViewBindings.findChildViewById(rootView, id);
      if (imgIdfrontClose == null) {
        break missingId;
      }

      id = R.id.img_passport;
      ImageFilterView imgPassport = ViewBindings.findChildViewById(rootView, id);
      if (imgPassport == null) {
        break missingId;
      }

      id = R.id.img_passport_close;
      ImageView imgPassportClose = ViewBindings.findChildViewById(rootView, id);
      if (imgPassportClose == null) {
        break missingId;
      }

      id = R.id.img_second_loading;
      ImageFilterView imgSecondLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgSecondLoading == null) {
        break missingId;
      }

      id = R.id.img_signle;
      ImageFilterView imgSignle = ViewBindings.findChildViewById(rootView, id);
      if (imgSignle == null) {
        break missingId;
      }

      id = R.id.img_single_close;
      ImageView imgSingleClose = ViewBindings.findChildViewById(rootView, id);
      if (imgSingleClose == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.loading_first;
      ConstraintLayout loadingFirst = ViewBindings.findChildViewById(rootView, id);
      if (loadingFirst == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loading_second;
      ConstraintLayout loadingSecond = ViewBindings.findChildViewById(rootView, id);
      if (loadingSecond == null) {
        break missingId;
      }

      id = R.id.title;
      // The lookup result must be a DashTextView, matching the field type; no fallback to TextView
      // exists.
      DashTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toFilter;
      TextView toFilter = ViewBindings.findChildViewById(rootView, id);
      if (toFilter == null) {
        break missingId;
      }

      id = R.id.toImage;
      TextView toImage = ViewBindings.findChildViewById(rootView, id);
      if (toImage == null) {
        break missingId;
      }

      id = R.id.toPdf;
      TextView toPdf = ViewBindings.findChildViewById(rootView, id);
      if (toPdf == null) {
        break missingId;
      }

      // Last of the 59 lookups; reaching the return below means every id resolved to a non-null
      // view of the expected type.
      id = R.id.toWrod;
      TextView toWrod = ViewBindings.findChildViewById(rootView, id);
      if (toWrod == null) {
        break missingId;
      }

      // The cast of rootView happens only after every lookup has passed, so a non-ConstraintLayout
      // root with all children present fails here, while one that also lacks a child reports the
      // missing id first.
      return new ActivityLicenseResultBinding((ConstraintLayout) rootView, a4Bg, bottomView,
          centerDoublecardLine, centerLine, centerLineBooklet, centerLineDriving, complite,
          consTop, groupBooklet, groupBookletDoubleBack, groupBookletDoubleFront, groupBusiness,
          groupDoublecardBack, groupDoublecardFront, groupDriver, groupDrivingDoubleBack,
          groupDrivingDoubleFront, groupIdCardBack, groupIdCardFront, groupPassport, groupSingle,
          imgBooklet, imgBookletBack, imgBookletClose, imgBookletFront, imgBookletbackClose,
          imgBookletfrontClose, imgBusiness, imgBusinessClose, imgDoublecardBack,
          imgDoublecardBackClose, imgDoublecardFront, imgDoublecardFrontClose, imgDriverCard,
          imgDriverClose, imgDrivingBack, imgDrivingFront, imgDrivingbackClose,
          imgDrivingfrontClose, imgFirstLoading, imgIdCardBack, imgIdCardFront, imgIdbackClose,
          imgIdfrontClose, imgPassport, imgPassportClose, imgSecondLoading, imgSignle,
          imgSingleClose, ivBack, ivSelect, loadingFirst, loadingLayout, loadingSecond, title,
          toFilter, toImage, toPdf, toWrod);
    }
    // getResourceName returns the id in package:type/entry form, so the message names the missing
    // view by its layout id rather than by its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because the lookups stop at the first break; later
    // ids in the order are never checked, and the exception passes unchanged through both inflate
    // methods to their caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
