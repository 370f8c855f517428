/*
 * Binds the item_everyfile layout to typed fields. inflate builds the view tree from that layout
 * and hands its root to bind, which looks up four child views by ID. bind wraps them, with the
 * root cast to ConstraintLayout, in a holder whose fields are final and set once in the
 * constructor. A caller either inflates fresh or calls bind on a view it already has. In both
 * cases a missing child makes bind throw instead of returning a partial binding.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

public final class ItemEveryfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeMask;

  @NonNull
  public final AppCompatImageView select;

  @NonNull
  public final AppCompatImageView target;

  @NonNull
  public final ImageView watermask;

  public ItemEveryfileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeMask,
      @NonNull AppCompatImageView select, @NonNull AppCompatImageView target,
      @NonNull ImageView watermask) {
    this.rootView = rootView;
    this.closeMask = closeMask;
    this.select = select;
    this.target = target;
    this.watermask = watermask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEveryfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout params for the root and the root
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEveryfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens below through addView, so when attachToParent
    // is true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_everyfile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEveryfileBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break the code below can name the first
    // child that was not found.
    int id;
    missingId: {
      id = R.id.img_close_mask;
      ImageView closeMask = ViewBindings.findChildViewById(rootView, id);
      if (closeMask == null) {
        break missingId;
      }

      id = R.id.img_sel;
      AppCompatImageView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.img_target;
      AppCompatImageView target = ViewBindings.findChildViewById(rootView, id);
      if (target == null) {
        break missingId;
      }

      id = R.id.img_watermask;
      ImageView watermask = ViewBindings.findChildViewById(rootView, id);
      if (watermask == null) {
        break missingId;
      }

      return new ItemEveryfileBinding((ConstraintLayout) rootView, closeMask, select, target,
          watermask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
