/*
 * Holds the views of the fragment_ocr_copy_text layout in one object, so callers reach each
 * control through a final field instead of repeated lookups. Either inflate overload inflates the
 * layout and passes the root to bind. bind looks up twelve child IDs in a fixed order and builds
 * the object only once every one of them is found. The first ID that cannot be found ends the
 * lookup and is reported by name in a NullPointerException, so a returned binding never holds a
 * null field.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.implement_module_scanner.R;

public final class FragmentOcrCopyTextBinding implements ViewBinding {
  /**
   * The layout's top-level view. getRoot returns this same object, and bind fills it by casting
   * the view it was given.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView btnCopySelect;

  @NonNull
  public final TextView btnExportWord;

  @NonNull
  public final ImageFilterView btnLastButton;

  @NonNull
  public final ImageFilterView btnNextButton;

  @NonNull
  public final TextView btnOcrDetail;

  @NonNull
  public final TextView btnParghCopy;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageFilterView btnSelectAll;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final TextView titleCenterText;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Stores the views exactly as passed and checks nothing, so a direct caller must supply views
   * that match the layout. bind is the path that verifies each view before calling this.
   */
  public FragmentOcrCopyTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCopySelect, @NonNull TextView btnExportWord,
      @NonNull ImageFilterView btnLastButton, @NonNull ImageFilterView btnNextButton,
      @NonNull TextView btnOcrDetail, @NonNull TextView btnParghCopy, @NonNull TextView btnSave,
      @NonNull ImageFilterView btnSelectAll, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull TextView txtTitleCenter, @NonNull View viewBottom, @NonNull ViewPager2 viewPager2) {
    this.root = rootView;
    this.btnCopySelect = btnCopySelect;
    this.btnExportWord = btnExportWord;
    this.btnLastButton = btnLastButton;
    this.btnNextButton = btnNextButton;
    this.btnOcrDetail = btnOcrDetail;
    this.btnParghCopy = btnParghCopy;
    this.btnSave = btnSave;
    this.btnSelectAll = btnSelectAll;
    this.horizontalScrollView = horizontalScrollView;
    // The parameter txtTitleCenter, found under R.id.txt_title_center, is kept in the field
    // titleCenterText.
    this.titleCenterText = txtTitleCenter;
    this.viewBottom = viewBottom;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentOcrCopyTextBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false inflates a detached root, and no container supplies
    // its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOcrCopyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so parent only supplies layout params. With true,
    // LayoutInflater would return the parent rather than the layout's own top view, and bind needs
    // the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_ocr_copy_text, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOcrCopyTextBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Any lookup that returns null breaks out of this block, skips the constructor and falls
    // through to the error below. For example, if btn_save is absent, the first six lookups
    // succeed and id is left at R.id.btn_save. Only that name is reported, even if later views are
    // missing too.
    missingId: {
      id = R.id.btn_copy_select;
      TextView copySelectButton = ViewBindings.findChildViewById(rootView, id);
      if (copySelectButton == null) {
        break missingId;
      }

      id = R.id.btn_export_word;
      TextView exportWordButton = ViewBindings.findChildViewById(rootView, id);
      if (exportWordButton == null) {
        break missingId;
      }

      id = R.id.btn_last_button;
      ImageFilterView lastButton = ViewBindings.findChildViewById(rootView, id);
      if (lastButton == null) {
        break missingId;
      }

      id = R.id.btn_next_button;
      ImageFilterView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.btn_ocr_detail;
      TextView ocrDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (ocrDetailButton == null) {
        break missingId;
      }

      id = R.id.btn_pargh_copy;
      TextView parghCopyButton = ViewBindings.findChildViewById(rootView, id);
      if (parghCopyButton == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.btn_select_all;
      ImageFilterView selectAllButton = ViewBindings.findChildViewById(rootView, id);
      if (selectAllButton == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScroll == null) {
        break missingId;
      }

      id = R.id.txt_title_center;
      TextView titleCenterText = ViewBindings.findChildViewById(rootView, id);
      if (titleCenterText == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view. The cast throws ClassCastException
      // if the root given to bind is not a ConstraintLayout.
      return new FragmentOcrCopyTextBinding((ConstraintLayout) rootView, copySelectButton,
          exportWordButton, lastButton, nextButton, ocrDetailButton, parghCopyButton, saveButton,
          selectAllButton, horizontalScroll, titleCenterText, bottomView, viewPager);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // the layout ID rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
