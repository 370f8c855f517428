/*
 * Inflates the clothes-picker layout and keeps typed, final references to its save button, back
 * image, category list, pager and top view. Both inflate overloads pass the inflated root to bind.
 * bind resolves the five views in a fixed order and throws on the first one missing. Callers
 * attach their own adapters and listeners to the exposed fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.implement_module_scanner.R;

public final class XpopLayoutClothesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSaveClothes;

  @NonNull
  public final ImageFilterView imgBack;

  /**
   * Only the view reference is held; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView recyclerViewCategory;

  /**
   * Typed as plain View, while XpopLayoutColorBinding types the same view_top id as TextView; each
   * binding follows its own layout.
   */
  @NonNull
  public final View viewTop;

  /**
   * As with the list, the pager comes without an adapter; the caller must supply one before it
   * shows pages.
   */
  @NonNull
  public final ViewPager2 viewpager2Clothes;

  public XpopLayoutClothesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSaveClothes, @NonNull ImageFilterView imgBack,
      @NonNull RecyclerView recyclerViewCategory, @NonNull View viewTop,
      @NonNull ViewPager2 viewpager2Clothes) {
    this.rootView = rootView;
    this.btnSaveClothes = btnSaveClothes;
    this.imgBack = imgBack;
    this.recyclerViewCategory = recyclerViewCategory;
    this.viewTop = viewTop;
    this.viewpager2Clothes = viewpager2Clothes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopLayoutClothesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_* attributes are not applied, so whoever adds it later
    // must supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopLayoutClothesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the return value is the inflated root because
    // attach is false.
    View root = inflater.inflate(R.layout.xpop_layout_clothes, parent, false);
    // A null parent combined with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopLayoutClothesBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups are ordered btn_save_clothes, img_back, recyclerView_category, view_top,
    // viewpager2_clothes, and the first null ends the block, so only that id is reported.
    missingId: {
      id = R.id.btn_save_clothes;
      TextView btnSaveClothes = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveClothes == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageFilterView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.recyclerView_category;
      RecyclerView recyclerViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCategory == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.viewpager2_clothes;
      ViewPager2 viewpager2Clothes = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2Clothes == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new XpopLayoutClothesBinding((ConstraintLayout) rootView, btnSaveClothes, imgBack,
          recyclerViewCategory, viewTop, viewpager2Clothes);
    }
    // Only reached via a break, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
