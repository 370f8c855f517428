/*
 * Gives typed access to the views of the activity_pic_preview layout. inflate builds the layout
 * and passes its root to bind. bind checks seven required children one by one and throws a
 * NullPointerException naming the first that is absent. It builds an instance only when all seven
 * are present.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.widget.DashTextView;

public final class ActivityPicPreviewBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot; it must be a ConstraintLayout, because bind
     * casts it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout consBottom;

    @NonNull
    public final ConstraintLayout consTop;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final RecyclerView rvContent;

    /**
     * Because the generic lookup result is assigned to DashTextView, bind throws
     * ClassCastException if the view with id tv_name is some other type.
     */
    @NonNull
    public final DashTextView tvName;

    @NonNull
    public final TextView txtNewShare;

    /**
     * Takes the references as given; bind calls it only after every lookup has succeeded.
     */
    public ActivityPicPreviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout consBottom, @NonNull ConstraintLayout consTop,
            @NonNull ImageView ivBack, @NonNull ImageView ivSelect,
            @NonNull RecyclerView rvContent, @NonNull DashTextView tvName,
            @NonNull TextView txtNewShare) {
        this.rootView = rootView;
        this.consBottom = consBottom;
        this.consTop = consTop;
        this.ivBack = ivBack;
        this.ivSelect = ivSelect;
        this.rvContent = rvContent;
        this.tvName = tvName;
        this.txtNewShare = txtNewShare;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPicPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container LayoutParams and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPicPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed here so inflate returns the new layout instead of parent; attaching is
        // done separately below, and a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_pic_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPicPreviewBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // A failed check breaks out with id still set to the view just looked for. The checks run
        // in field order, so if both iv_back and tv_name are absent, iv_back is the one reported.
        missingId: {
            id = R.id.cons_bottom;
            ConstraintLayout consBottom = ViewBindings.findChildViewById(rootView, id);
            if (consBottom == null) {
                break missingId;
            }

            id = R.id.cons_top;
            ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
            if (consTop == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_select;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.rv_content;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.tv_name;
            DashTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.txt_new_share;
            TextView txtNewShare = ViewBindings.findChildViewById(rootView, id);
            if (txtNewShare == null) {
                break missingId;
            }

            // Reached only if all seven lookups succeed; the cast fails with ClassCastException if
            // the root is not a ConstraintLayout.
            return new ActivityPicPreviewBinding((ConstraintLayout) rootView, consBottom, consTop,
                    ivBack, ivSelect, rvContent, tvName, txtNewShare);
        }
        // Turns the numeric id into its package:id/name form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
