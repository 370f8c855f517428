/*
 * Inflates the colour-picker layout and keeps typed, final references to its clothes, save and
 * share buttons, colour list and top text. Both inflate overloads pass the inflated root to bind.
 * bind fetches the five children by id in a fixed order and throws on the first one missing. The
 * root ConstraintLayout comes back through getRoot.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

public final class XpopLayoutColorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnClothes;

  @NonNull
  public final TextView btnSave;

  /**
   * Typed as AppCompatTextView while the other buttons are plain TextView, so the layout must
   * declare that widget for btn_share.
   */
  @NonNull
  public final AppCompatTextView btnShare;

  /**
   * Only the reference is held; the caller supplies the adapter and layout manager.
   */
  @NonNull
  public final RecyclerView recyclerViewColor;

  /**
   * Same view_top id as in XpopLayoutClothesBinding but typed as TextView here, so text can be set
   * without a cast.
   */
  @NonNull
  public final TextView viewTop;

  public XpopLayoutColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnClothes, @NonNull TextView btnSave, @NonNull AppCompatTextView btnShare,
      @NonNull RecyclerView recyclerViewColor, @NonNull TextView viewTop) {
    this.rootView = rootView;
    this.btnClothes = btnClothes;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.recyclerViewColor = recyclerViewColor;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopLayoutColorBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so its layout_* attributes are not applied until it is
    // attached with layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopLayoutColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root is returned; the parent only contributes layout
    // params.
    View root = inflater.inflate(R.layout.xpop_layout_color, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopLayoutColorBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The first missing view in the order btn_clothes, btn_save, btn_share, recyclerView_color,
    // view_top is the one reported; later ones are not checked.
    missingId: {
      id = R.id.btn_clothes;
      TextView btnClothes = ViewBindings.findChildViewById(rootView, id);
      if (btnClothes == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_share;
      AppCompatTextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.recyclerView_color;
      RecyclerView recyclerViewColor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewColor == null) {
        break missingId;
      }

      id = R.id.view_top;
      TextView viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new XpopLayoutColorBinding((ConstraintLayout) rootView, btnClothes, btnSave, btnShare,
          recyclerViewColor, viewTop);
    }
    // Only reached via a break; the resource name of the stored id makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
