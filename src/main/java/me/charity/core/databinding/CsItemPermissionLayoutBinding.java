/*
 * Holds typed references to the views of the cs_item_permission_layout layout: a description text,
 * an image and a title text. inflate builds the tree and hands its root to bind. bind looks up the
 * three children in a fixed order and throws with the resource name of the first one missing. The
 * root must be a ConstraintLayout for the final cast to succeed.
 */
package me.charity.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.charity.core.R;

/**
 * This class implements a {@link ViewBinding} for the cs_item_permission_layout.xml file.
 */
@SuppressWarnings({"ResultOfMethodCallIgnored", "NullableProblems", "unused"})
public final class CsItemPermissionLayoutBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    // Bound from R.id.des1. The field name and the id differ, so renaming the id in the layout
    // means changing bind.
    public final @NonNull TextView description;
    public final @NonNull AppCompatImageView image;
    // Bound from R.id.title1, not from an id named title.
    public final @NonNull TextView title;

    public CsItemPermissionLayoutBinding(@NonNull ConstraintLayout root,
        @NonNull TextView description, @NonNull AppCompatImageView image, @NonNull TextView title) {
      this.root = root;
      this.description = description;
      this.image = image;
      this.title = title;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return root;
    }

    public static @NonNull CsItemPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull CsItemPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @SuppressWarnings("HiddenTypeParameter") @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, and addView does that step instead, so the returned binding's
        // root is the layout root. attachToParent set to true with a null parent throws
        // NullPointerException.
        @NonNull View root = inflater.inflate(R.layout.cs_item_permission_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull CsItemPermissionLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The lookup order is des1, image, title1. When several views are missing, only the
            // first in this order is reported.
            id = R.id.des1;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.title1;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a ConstraintLayout.
            return new CsItemPermissionLayoutBinding((ConstraintLayout) rootView, description, image,
                title);
        }
        // id still holds the id whose lookup returned null, and it is turned into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
