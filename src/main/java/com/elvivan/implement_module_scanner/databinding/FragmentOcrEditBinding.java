/*
 * Collects the views of the fragment_ocr_edit layout, thirteen child controls plus the root, into
 * final fields for the fragment that shows it. The inflate overloads create the layout and pass
 * its top view to bind. bind checks each required ID in order, then hands the found views to the
 * constructor. A missing view stops the whole binding with a NullPointerException naming the first
 * absent ID, so partial bindings never exist.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.implement_module_scanner.R;

public final class FragmentOcrEditBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, cast to ConstraintLayout, and returned unchanged by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView btnCopyAll;

  @NonNull
  public final TextView btnExportWord;

  @NonNull
  public final ImageFilterView btnLastButton;

  @NonNull
  public final ImageFilterView btnNextButton;

  @NonNull
  public final TextView btnOcrDetail;

  @NonNull
  public final TextView btnPargh;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  /**
   * A Layer helper that bind requires under R.id.layer_bottom, just like the visible widgets. A
   * layout without it fails to bind.
   */
  @NonNull
  public final Layer layerBottom;

  @NonNull
  public final TextView titleCenterText;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Assigns fields in parameter order without any null checks. The field titleCenterText receives
   * the txtTitleCenter argument.
   */
  public FragmentOcrEditBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCopyAll,
      @NonNull TextView btnExportWord, @NonNull ImageFilterView btnLastButton,
      @NonNull ImageFilterView btnNextButton, @NonNull TextView btnOcrDetail,
      @NonNull TextView btnPargh, @NonNull TextView btnSave,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull Layer layerBottom,
      @NonNull TextView txtTitleCenter, @NonNull View viewBottom, @NonNull View viewLine,
      @NonNull ViewPager2 viewPager2) {
    this.root = rootView;
    this.btnCopyAll = btnCopyAll;
    this.btnExportWord = btnExportWord;
    this.btnLastButton = btnLastButton;
    this.btnNextButton = btnNextButton;
    this.btnOcrDetail = btnOcrDetail;
    this.btnPargh = btnPargh;
    this.btnSave = btnSave;
    this.horizontalScrollView = horizontalScrollView;
    this.layerBottom = layerBottom;
    this.titleCenterText = txtTitleCenter;
    this.viewBottom = viewBottom;
    this.viewLine = viewLine;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentOcrEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, which yields a standalone root
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOcrEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the layout's own root is returned, not the parent.
    // Attaching, if asked, happens on the next lines instead.
    View root = inflater.inflate(R.layout.fragment_ocr_edit, parent, false);
    // attachToParent true with a null parent fails in addView, so callers pairing true with a
    // parent must pass a real ViewGroup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOcrEditBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so whatever value it holds after a break is the ID that was not
    // found.
    int id;
    // Breaking this labeled block is the only way to reach the throw. For example, if view_line
    // alone is missing, eleven lookups pass, the twelfth breaks, and the message names view_line
    // while view_pager2 is never searched.
    missingId: {
      id = R.id.btn_copy_all;
      TextView copyAllButton = ViewBindings.findChildViewById(rootView, id);
      if (copyAllButton == null) {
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

      id = R.id.btn_pargh;
      TextView parghButton = ViewBindings.findChildViewById(rootView, id);
      if (parghButton == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScroll == null) {
        break missingId;
      }

      id = R.id.layer_bottom;
      Layer bottomLayer = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayer == null) {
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

      id = R.id.view_line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeed. It also requires the bound root to be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentOcrEditBinding((ConstraintLayout) rootView, copyAllButton, exportWordButton,
          lastButton, nextButton, ocrDetailButton, parghButton, saveButton, horizontalScroll,
          bottomLayer, titleCenterText, bottomView, lineView, viewPager);
    }
    // Converts the failing integer ID into its readable resource name before it is placed in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
