/*
 * Holds typed references to the views of the activity_main_scanner layout so callers can reach
 * them without their own lookups. A caller either inflates the layout through inflate, which
 * passes the new root on to bind, or hands an already inflated root straight to bind. bind
 * resolves every child ID in a fixed order and builds the object only when all of them are found.
 * The constructor stores each reference in a final field, so a binding never changes what it
 * points to, and getRoot returns the top ConstraintLayout.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.implement_module_scanner.R;

public final class ActivityMainScannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnCamera;

  @NonNull
  public final AppCompatImageView btnCountDown;

  /**
   * ConstraintLayout Group helper; setting its visibility changes the visibility of every view it
   * references in the layout, so those views can be shown or hidden together.
   */
  @NonNull
  public final Group groupCountDown;

  @NonNull
  public final AppCompatImageView imgCountBg;

  @NonNull
  public final AppCompatImageView imgCountdownClose;

  @NonNull
  public final ImageView lottieDocument;

  @NonNull
  public final ImageFilterView lottieHome;

  @NonNull
  public final ImageView lottieMine;

  @NonNull
  public final ImageView lottieTools;

  @NonNull
  public final LinearLayoutCompat tabCamera;

  @NonNull
  public final LinearLayoutCompat tabFile;

  @NonNull
  public final LinearLayoutCompat tabHome;

  /**
   * Declared as plain View rather than a specific widget, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View tabLayout;

  @NonNull
  public final LinearLayoutCompat tabMine;

  @NonNull
  public final LinearLayoutCompat tabTool;

  @NonNull
  public final TextView txtCountPrice;

  @NonNull
  public final AppCompatTextView txtHome;

  @NonNull
  public final AppCompatTextView txtMill;

  @NonNull
  public final AppCompatTextView txtMin;

  @NonNull
  public final AppCompatTextView txtMine;

  @NonNull
  public final AppCompatTextView txtMultiplex;

  @NonNull
  public final AppCompatTextView txtSec;

  @NonNull
  public final AppCompatTextView txtSpace;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityMainScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnCamera, @NonNull AppCompatImageView btnCountDown,
      @NonNull Group groupCountDown, @NonNull AppCompatImageView imgCountBg,
      @NonNull AppCompatImageView imgCountdownClose, @NonNull ImageView lottieDocument,
      @NonNull ImageFilterView lottieHome, @NonNull ImageView lottieMine,
      @NonNull ImageView lottieTools, @NonNull LinearLayoutCompat tabCamera,
      @NonNull LinearLayoutCompat tabFile, @NonNull LinearLayoutCompat tabHome,
      @NonNull View tabLayout, @NonNull LinearLayoutCompat tabMine,
      @NonNull LinearLayoutCompat tabTool, @NonNull TextView txtCountPrice,
      @NonNull AppCompatTextView txtHome, @NonNull AppCompatTextView txtMill,
      @NonNull AppCompatTextView txtMin, @NonNull AppCompatTextView txtMine,
      @NonNull AppCompatTextView txtMultiplex, @NonNull AppCompatTextView txtSec,
      @NonNull AppCompatTextView txtSpace, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnCountDown = btnCountDown;
    this.groupCountDown = groupCountDown;
    this.imgCountBg = imgCountBg;
    this.imgCountdownClose = imgCountdownClose;
    this.lottieDocument = lottieDocument;
    this.lottieHome = lottieHome;
    this.lottieMine = lottieMine;
    this.lottieTools = lottieTools;
    this.tabCamera = tabCamera;
    this.tabFile = tabFile;
    this.tabHome = tabHome;
    this.tabLayout = tabLayout;
    this.tabMine = tabMine;
    this.tabTool = tabTool;
    this.txtCountPrice = txtCountPrice;
    this.txtHome = txtHome;
    this.txtMill = txtMill;
    this.txtMin = txtMin;
    this.txtMine = txtMine;
    this.txtMultiplex = txtMultiplex;
    this.txtSec = txtSec;
    this.txtSpace = txtSpace;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is wanted. parent is still passed so
    // the inflater can build the root's layout params from it. Attaching at this step would make
    // inflate return the parent instead of the layout root, and bind would then search the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_main_scanner, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a root already inflated from this layout: each required ID must be found under
   * rootView, and rootView itself must be a ConstraintLayout, or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityMainScannerBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block straight to the error code below. The block
    // can never fall through normally, because it ends in a return.
    missingId: {
      // id is reassigned before every lookup so that, on a break, it names exactly the missing
      // view. For example, if btn_camera and btn_countDown are found but group_count_down is not,
      // id stays R.id.group_count_down and the exception reports that name.
      id = R.id.btn_camera;
      AppCompatImageView btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_countDown;
      AppCompatImageView btnCountDown = ViewBindings.findChildViewById(rootView, id);
      if (btnCountDown == null) {
        break missingId;
      }

      id = R.id.group_count_down;
      Group groupCountDown = ViewBindings.findChildViewById(rootView, id);
      if (groupCountDown == null) {
        break missingId;
      }

      id = R.id.img_count_bg;
      AppCompatImageView imgCountBg = ViewBindings.findChildViewById(rootView, id);
      if (imgCountBg == null) {
        break missingId;
      }

      id = R.id.img_countdown_close;
      AppCompatImageView imgCountdownClose = ViewBindings.findChildViewById(rootView, id);
      if (imgCountdownClose == null) {
        break missingId;
      }

      id = R.id.lottie_document;
      ImageView lottieDocument = ViewBindings.findChildViewById(rootView, id);
      if (lottieDocument == null) {
        break missingId;
      }

      id = R.id.lottie_home;
      ImageFilterView lottieHome = ViewBindings.findChildViewById(rootView, id);
      if (lottieHome == null) {
        break missingId;
      }

      id = R.id.lottie_mine;
      ImageView lottieMine = ViewBindings.findChildViewById(rootView, id);
      if (lottieMine == null) {
        break missingId;
      }

      id = R.id.lottie_tools;
      ImageView lottieTools = ViewBindings.findChildViewById(rootView, id);
      if (lottieTools == null) {
        break missingId;
      }

      id = R.id.tab_camera;
      LinearLayoutCompat tabCamera = ViewBindings.findChildViewById(rootView, id);
      if (tabCamera == null) {
        break missingId;
      }

      id = R.id.tab_file;
      LinearLayoutCompat tabFile = ViewBindings.findChildViewById(rootView, id);
      if (tabFile == null) {
        break missingId;
      }

      id = R.id.tab_home;
      LinearLayoutCompat tabHome = ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The local is a plain View, so any widget type with this ID passes; the lookup only checks
      // that it is present.
      View tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_mine;
      LinearLayoutCompat tabMine = ViewBindings.findChildViewById(rootView, id);
      if (tabMine == null) {
        break missingId;
      }

      id = R.id.tab_tool;
      LinearLayoutCompat tabTool = ViewBindings.findChildViewById(rootView, id);
      if (tabTool == null) {
        break missingId;
      }

      id = R.id.txt_count_price;
      TextView txtCountPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtCountPrice == null) {
        break missingId;
      }

      id = R.id.txt_home;
      AppCompatTextView txtHome = ViewBindings.findChildViewById(rootView, id);
      if (txtHome == null) {
        break missingId;
      }

      id = R.id.txt_mill;
      AppCompatTextView txtMill = ViewBindings.findChildViewById(rootView, id);
      if (txtMill == null) {
        break missingId;
      }

      id = R.id.txt_min;
      AppCompatTextView txtMin = ViewBindings.findChildViewById(rootView, id);
      if (txtMin == null) {
        break missingId;
      }

      id = R.id.txt_mine;
      AppCompatTextView txtMine = ViewBindings.findChildViewById(rootView, id);
      if (txtMine == null) {
        break missingId;
      }

      id = R.id.txt_multiplex;
      AppCompatTextView txtMultiplex = ViewBindings.findChildViewById(rootView, id);
      if (txtMultiplex == null) {
        break missingId;
      }

      id = R.id.txt_sec;
      AppCompatTextView txtSec = ViewBindings.findChildViewById(rootView, id);
      if (txtSec == null) {
        break missingId;
      }

      id = R.id.txt_space;
      AppCompatTextView txtSpace = ViewBindings.findChildViewById(rootView, id);
      if (txtSpace == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      // The layout ID is view_pager2 while the field is viewPager, so searching the layout for the
      // field name will not find it.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the argument order must match the constructor's
      // parameter order exactly.
      return new ActivityMainScannerBinding((ConstraintLayout) rootView, btnCamera, btnCountDown,
          groupCountDown, imgCountBg, imgCountdownClose, lottieDocument, lottieHome, lottieMine,
          lottieTools, tabCamera, tabFile, tabHome, tabLayout, tabMine, tabTool, txtCountPrice,
          txtHome, txtMill, txtMin, txtMine, txtMultiplex, txtSec, txtSpace, viewPager);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message ends
    // in, for example, id/txt_sec when that lookup failed. The exception is unchecked and is not
    // caught here, so it reaches whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
