/*
 * Holds typed references to the views of the cs_activity_default layout. inflate builds the view
 * tree and passes its root to bind, which finds the finish image and the frame container by id. If
 * a view is missing, bind throws and names the first id it could not find. The root is cast to
 * ConstraintLayout, so the layout must use that type as its root.
 */
package me.charity.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.charity.core.R;

/**
 * This class implements a {@link ViewBinding} for the cs_activity_default.xml file.
 */
@SuppressWarnings({"ResultOfMethodCallIgnored", "NullableProblems", "unused"})
public final class CsActivityDefaultBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    public final @NonNull ImageView finish;
    public final @NonNull FrameLayout frame;

    public CsActivityDefaultBinding(@NonNull ConstraintLayout root, @NonNull ImageView finish,
        @NonNull FrameLayout frame) {
      this.root = root;
      this.finish = finish;
      this.frame = frame;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return root;
    }

    public static @NonNull CsActivityDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout params are not applied, and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static @NonNull CsActivityDefaultBinding inflate(@NonNull LayoutInflater inflater,
        @SuppressWarnings("HiddenTypeParameter") @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told never to attach, and the root is added by hand, so the method
        // returns the layout root rather than the parent. When attachToParent is true the parent
        // must be non-null, or addView throws NullPointerException.
        @NonNull View root = inflater.inflate(R.layout.cs_activity_default, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull CsActivityDefaultBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // id is reassigned before each lookup, so after a break it still holds the id that
            // failed. For example, if finish is found but frame is not, the message names frame.
            id = R.id.finish;
            ImageView finish = ViewBindings.findChildViewById(rootView, id);
            if (finish == null) {
                break missingId;
            }

            id = R.id.frame;
            FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new CsActivityDefaultBinding((ConstraintLayout) rootView, finish, frame);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
