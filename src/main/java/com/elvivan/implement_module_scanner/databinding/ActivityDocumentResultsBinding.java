/*
 * Gives typed access to the activity_document_results layout. It uses the same seven ids, in the
 * same order, and the same field names as the my-import binding, but inflates a different layout,
 * so each layout needs all seven ids to bind. bind resolves bottom_view through top_line one by
 * one and returns a fully filled binding, or throws naming the first absent id. The removefile and
 * sharefile views are exposed as removeFile and shareFile.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

public final class ActivityDocumentResultsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout bottomView;

    @NonNull
    public final ConstraintLayout consEmpty;

    @NonNull
    public final AppCompatImageView imgEmptView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView removeFile;

    @NonNull
    public final TextView shareFile;

    @NonNull
    public final View topLine;

    /**
     * Maps removefile and sharefile to the camelCase fields. It checks nothing, so only bind
     * ensures the values are non-null.
     */
    public ActivityDocumentResultsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bottomView, @NonNull ConstraintLayout consEmpty,
            @NonNull AppCompatImageView imgEmptView, @NonNull RecyclerView recyclerView,
            @NonNull TextView removefile, @NonNull TextView sharefile, @NonNull View topLine) {
        this.root = rootView;
        this.bottomView = bottomView;
        this.consEmpty = consEmpty;
        this.imgEmptView = imgEmptView;
        this.recyclerView = recyclerView;
        this.removeFile = removefile;
        this.shareFile = sharefile;
        this.topLine = topLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityDocumentResultsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root has no container LayoutParams and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDocumentResultsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's root and not the parent. A true
        // attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_document_results, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDocumentResultsBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a failed lookup can be reported by name.
        int id;
        // Each failed check breaks here to the throw, leaving id on the first view that was
        // missing. With cons_empty and sharefile both absent, the message names cons_empty.
        missingId: {
            id = R.id.bottom_view;
            ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.cons_empty;
            ConstraintLayout consEmpty = ViewBindings.findChildViewById(rootView, id);
            if (consEmpty == null) {
                break missingId;
            }

            id = R.id.img_empt_view;
            AppCompatImageView imgEmptView = ViewBindings.findChildViewById(rootView, id);
            if (imgEmptView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.removefile;
            // A view with id removefile that is not a TextView fails this assignment with
            // ClassCastException, not with the missing-view exception.
            TextView removefile = ViewBindings.findChildViewById(rootView, id);
            if (removefile == null) {
                break missingId;
            }

            id = R.id.sharefile;
            TextView sharefile = ViewBindings.findChildViewById(rootView, id);
            if (sharefile == null) {
                break missingId;
            }

            id = R.id.top_line;
            View topLine = ViewBindings.findChildViewById(rootView, id);
            if (topLine == null) {
                break missingId;
            }

            // Fails with ClassCastException if the root passed to bind is not a ConstraintLayout.
            return new ActivityDocumentResultsBinding((ConstraintLayout) rootView, bottomView,
                    consEmpty, imgEmptView, recyclerView, removefile, sharefile, topLine);
        }
        // Turns the id left by the failing check into a resource name, so the error names the
        // exact view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
