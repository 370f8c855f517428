/*
 * Gives typed access to the activity_document_out_file layout: the root plus a RecyclerView with
 * id recyclerView and a view with id top_line. inflate builds the tree and bind checks
 * recyclerView first, then top_line. bind returns a filled binding, or throws with the first
 * missing id's resource name.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

public final class ActivityDocumentOutFileBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View topLine;

    /**
     * Only stores its arguments; presence is checked in bind, not here.
     */
    public ActivityDocumentOutFileBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull View topLine) {
        this.root = rootView;
        this.recyclerView = recyclerView;
        this.topLine = topLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityDocumentOutFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDocumentOutFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the parent only for LayoutParams. The explicit addView requires a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_document_out_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDocumentOutFileBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a failed lookup can be reported by name.
        int id;
        // Breaking out of this block skips the constructor and goes to the throw, with id naming
        // the view that failed.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // top_line is typed as View, so only its absence, not its class, can stop this lookup.
            id = R.id.top_line;
            View topLine = ViewBindings.findChildViewById(rootView, id);
            if (topLine == null) {
                break missingId;
            }

            // Fails with ClassCastException if the root view is not a ConstraintLayout.
            return new ActivityDocumentOutFileBinding((ConstraintLayout) rootView, recyclerView,
                    topLine);
        }
        // Resolves the failing id to its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
