/*
 * Binds the fragment_ocr_copy_pagh layout, exposing its twelve child views as final typed fields
 * beside the root ConstraintLayout. The children are TextView and ImageFilterView controls, a
 * HorizontalScrollView, a title TextView, a plain View and a ViewPager2. inflate creates the
 * layout and passes its root to bind, and bind can also wrap a view inflated elsewhere. bind
 * resolves each id in a fixed order and builds the instance only when all twelve were found;
 * otherwise it throws a NullPointerException carrying the first missing id's resource name.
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

public final class FragmentOcrCopyPaghBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCopySelect;

  @NonNull
  public final TextView btnExportWord;

  /**
   * btnLastButton, btnNextButton and btnSelectAll are ImageFilterViews. A view of another class
   * under their ids throws ClassCastException at the typed assignment in bind, not the
   * missing-view exception.
   */
  @NonNull
  public final ImageFilterView btnLastButton;

  @NonNull
  public final ImageFilterView btnNextButton;

  @NonNull
  public final TextView btnOcrDetail;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageFilterView btnSelectAll;

  @NonNull
  public final TextView btnTextCopy;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final TextView txtTitleCenter;

  /**
   * Typed only as View, so any view class under view_bottom binds without a cast failure.
   */
  @NonNull
  public final View viewBottom;

  /**
   * The binding only holds this reference and sets no adapter on it; filling the pager is left to
   * whoever uses the binding.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Assigns the references as given, without null checks. Only bind ensures that all thirteen
   * arguments are non-null.
   */
  public FragmentOcrCopyPaghBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCopySelect, @NonNull TextView btnExportWord,
      @NonNull ImageFilterView btnLastButton, @NonNull ImageFilterView btnNextButton,
      @NonNull TextView btnOcrDetail, @NonNull TextView btnSave,
      @NonNull ImageFilterView btnSelectAll, @NonNull TextView btnTextCopy,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull TextView txtTitleCenter,
      @NonNull View viewBottom, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.btnCopySelect = btnCopySelect;
    this.btnExportWord = btnExportWord;
    this.btnLastButton = btnLastButton;
    this.btnNextButton = btnNextButton;
    this.btnOcrDetail = btnOcrDetail;
    this.btnSave = btnSave;
    this.btnSelectAll = btnSelectAll;
    this.btnTextCopy = btnTextCopy;
    this.horizontalScrollView = horizontalScrollView;
    this.txtTitleCenter = txtTitleCenter;
    this.viewBottom = viewBottom;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOcrCopyPaghBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's layout_ attributes from the XML are not resolved and the
    // view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOcrCopyPaghBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, because passing true would make inflate return the parent and
    // bind would then search the wrong view. The parent is still given so that the inflater can
    // build matching layout params.
    View root = inflater.inflate(R.layout.fragment_ocr_copy_pagh, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOcrCopyPaghBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this order. For example, with btn_save and view_pager2 both absent, id
      // holds R.id.btn_save when the block is left, and that is the only id reported.
      id = R.id.btn_copy_select;
      TextView btnCopySelect = ViewBindings.findChildViewById(rootView, id);
      if (btnCopySelect == null) {
        break missingId;
      }

      id = R.id.btn_export_word;
      TextView btnExportWord = ViewBindings.findChildViewById(rootView, id);
      if (btnExportWord == null) {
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

      id = R.id.btn_ocr_detail;
      TextView btnOcrDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnOcrDetail == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_select_all;
      ImageFilterView btnSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.id.btn_text_copy;
      TextView btnTextCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnTextCopy == null) {
        break missingId;
      }

      // The layout must keep this exact camelCase id, because R.id.horizontalScrollView is
      // referenced here by that name.
      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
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

      // Reached only when every lookup found a view. The root cast comes last, so a missing child
      // is reported before a wrong root type could fail the cast.
      return new FragmentOcrCopyPaghBinding((ConstraintLayout) rootView, btnCopySelect,
          btnExportWord, btnLastButton, btnNextButton, btnOcrDetail, btnSave, btnSelectAll,
          btnTextCopy, horizontalScrollView, txtTitleCenter, viewBottom, viewPager2);
    }
    // The numeric id is turned into its package:id/entry name, so the message names the layout id,
    // for example one ending in :id/btn_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
