/*
 * Gives typed access to the activity_document_my_import layout: the root plus seven children held
 * in final fields. inflate creates the tree, and bind resolves bottom_view, cons_empty,
 * img_empt_view, recyclerView, removefile, sharefile and top_line in that order. The first absent
 * id stops the sequence and is reported by resource name. Field names do not always match the ids:
 * the removefile and sharefile views end up in removeFile and shareFile.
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

public final class ActivityDocumentMyImportBinding implements ViewBinding {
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
     * Parameters removefile and sharefile are stored in removeFile and shareFile. Only the casing
     * differs, and callers read the camelCase fields.
     */
    public ActivityDocumentMyImportBinding(@NonNull ConstraintLayout rootView,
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
    public static ActivityDocumentMyImportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no container LayoutParams and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDocumentMyImportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. Attaching happens only through addView below, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_document_my_import, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDocumentMyImportBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a failed lookup can be reported by name.
        int id;
        // Any null lookup breaks to the code after this block; id keeps the value of the view that
        // was not found.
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

            // This list's id is the camelCase recyclerView, unlike the snake_case ids around it,
            // so the layout must use exactly that spelling.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.removefile;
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
            // topLine is typed as plain View, so any widget class with this id satisfies the
            // lookup.
            View topLine = ViewBindings.findChildViewById(rootView, id);
            if (topLine == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new ActivityDocumentMyImportBinding((ConstraintLayout) rootView, bottomView,
                    consEmpty, imgEmptView, recyclerView, removefile, sharefile, topLine);
        }
        // Reached only through a break. The message uses the full resource name of the first id
        // that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
