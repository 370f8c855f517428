/*
 * Gives typed access to the activity_document_move layout: its root plus seven children in final
 * fields. Both inflate overloads pass the new tree to bind. bind checks btn_move, cons_top,
 * linear_top, rv_file, smart_refresh_layout, tv_cancel and tv_select_all in that order. It
 * constructs the binding only when all seven are found, so bind never returns a binding with a
 * null field. A missing id ends in an exception that carries that id's resource name.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.charity.core.frame.XRecyclerView;

public final class ActivityDocumentMoveBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RTextView btnMove;

    @NonNull
    public final ConstraintLayout consTop;

    @NonNull
    public final LinearLayout linearTop;

    @NonNull
    public final XRecyclerView rvFile;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final RTextView tvSelectAll;

    /**
     * Assigns the arguments as given, with no lookup or null check; bind is what guarantees they
     * exist.
     */
    public ActivityDocumentMoveBinding(@NonNull ConstraintLayout rootView,
            @NonNull RTextView btnMove, @NonNull ConstraintLayout consTop,
            @NonNull LinearLayout linearTop, @NonNull XRecyclerView rvFile,
            @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvCancel,
            @NonNull RTextView tvSelectAll) {
        this.root = rootView;
        this.btnMove = btnMove;
        this.consTop = consTop;
        this.linearTop = linearTop;
        this.rvFile = rvFile;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvCancel = tvCancel;
        this.tvSelectAll = tvSelectAll;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityDocumentMoveBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root keeps no container LayoutParams and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDocumentMoveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies LayoutParams here. The manual addView afterwards
        // needs parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_document_move, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDocumentMoveBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a failed lookup can be reported by name.
        int id;
        // A break from any check jumps past the return to the throw, with id still set to the view
        // that was missing.
        missingId: {
            id = R.id.btn_move;
            RTextView btnMove = ViewBindings.findChildViewById(rootView, id);
            if (btnMove == null) {
                break missingId;
            }

            id = R.id.cons_top;
            ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
            if (consTop == null) {
                break missingId;
            }

            id = R.id.linear_top;
            LinearLayout linearTop = ViewBindings.findChildViewById(rootView, id);
            if (linearTop == null) {
                break missingId;
            }

            id = R.id.rv_file;
            XRecyclerView rvFile = ViewBindings.findChildViewById(rootView, id);
            if (rvFile == null) {
                break missingId;
            }

            // ViewBindings.findChildViewById searches below rootView, not just its direct
            // children, so this view and anything nested inside it are found the same way.
            id = R.id.smart_refresh_layout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_select_all;
            // tv_select_all is declared as RTextView, so a view with this id must be that class or
            // a subclass. Otherwise the assignment fails with ClassCastException rather than the
            // missing-view exception.
            RTextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectAll == null) {
                break missingId;
            }

            // Casting rootView to ConstraintLayout fails if bind is given a root of another type.
            return new ActivityDocumentMoveBinding((ConstraintLayout) rootView, btnMove, consTop,
                    linearTop, rvFile, smartRefreshLayout, tvCancel, tvSelectAll);
        }
        // Converts the last id tried into its resource name, so the message points at the exact
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
