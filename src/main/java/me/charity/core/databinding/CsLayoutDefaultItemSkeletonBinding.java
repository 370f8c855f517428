/*
 * Wraps the root LinearLayout of the cs_layout_default_item_skeleton layout, which has no child
 * views bound by id. inflate creates the tree and bind only checks the root and casts it.
 */
package me.charity.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.charity.core.R;

/**
 * This class implements a {@link ViewBinding} for the cs_layout_default_item_skeleton.xml file.
 */
@SuppressWarnings({"ResultOfMethodCallIgnored", "NullableProblems", "unused"})
public final class CsLayoutDefaultItemSkeletonBinding implements ViewBinding {
    @NonNull public final LinearLayout root;

    public CsLayoutDefaultItemSkeletonBinding(@NonNull LinearLayout root) {
      this.root = root;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return root;
    }

    public static @NonNull CsLayoutDefaultItemSkeletonBinding inflate(
        @NonNull LayoutInflater inflater) {
        // No parent means no layout params from a parent and no attachment.
        return inflate(inflater, null, false);
    }

    public static @NonNull CsLayoutDefaultItemSkeletonBinding inflate(
        @NonNull LayoutInflater inflater, @SuppressWarnings("HiddenTypeParameter") @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The inflater is told not to attach, and the root is added by hand, so a null parent with
        // attachToParent true throws at addView.
        @NonNull View root = inflater.inflate(R.layout.cs_layout_default_item_skeleton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull CsLayoutDefaultItemSkeletonBinding bind(@NonNull View rootView) {
        // There are no child lookups here that would touch rootView, and casting null succeeds
        // silently. Without this check, a null root would be wrapped without error.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        return new CsLayoutDefaultItemSkeletonBinding((LinearLayout) rootView);
    }
}
