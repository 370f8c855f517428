/*
 * Gives typed access to the activity_document_inner layout: the root ConstraintLayout plus eleven
 * child views, each held in a final field. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up every child by id in a fixed order. It either returns a binding with
 * all fields filled or throws an exception that names the first id it could not find. The
 * constructor only stores what it is given, so bind is where presence is checked.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

import me.charity.core.frame.XRecyclerView;

public final class ActivityDocumentInnerBinding implements ViewBinding {
    /**
     * The view that was handed to bind, cast to ConstraintLayout. getRoot returns it to meet the
     * ViewBinding contract.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout consTop;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCreateFile;

    @NonNull
    public final ImageView ivCreateFold;

    @NonNull
    public final ImageView ivOrder;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final LinearLayoutCompat linearTop;

    @NonNull
    public final XRecyclerView rvContent;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores references only and checks nothing, so a binding built through bind is the only kind
     * known to have every view present.
     */
    public ActivityDocumentInnerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout consTop, @NonNull ImageView ivBack,
            @NonNull ImageView ivCreateFile, @NonNull ImageView ivCreateFold,
            @NonNull ImageView ivOrder, @NonNull ImageView ivSelect,
            @NonNull LinearLayoutCompat linearTop, @NonNull XRecyclerView rvContent,
            @NonNull TextView tvAll, @NonNull TextView tvEmpty, @NonNull TextView tvTitle) {
        this.root = rootView;
        this.consTop = consTop;
        this.ivBack = ivBack;
        this.ivCreateFile = ivCreateFile;
        this.ivCreateFold = ivCreateFold;
        this.ivOrder = ivOrder;
        this.ivSelect = ivSelect;
        this.linearTop = linearTop;
        this.rvContent = rvContent;
        this.tvAll = tvAll;
        this.tvEmpty = tvEmpty;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityDocumentInnerBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root gets no LayoutParams from a container, so its
        // layout_ attributes are dropped and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDocumentInnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets the parent create LayoutParams, and the
        // call returns the layout's own root rather than the parent. Attaching is then done by
        // hand, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_document_inner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDocumentInnerBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a failed lookup can be reported by name.
        int id;
        // Every failed lookup breaks out of this labeled block to the throw below, which skips the
        // constructor. The block cannot fall through, because it ends in a return.
        missingId: {
            // Lookups run in this order, so if both iv_back and tv_title are absent, id still
            // holds iv_back at the break and the exception names iv_back.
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

            id = R.id.iv_create_file;
            ImageView ivCreateFile = ViewBindings.findChildViewById(rootView, id);
            if (ivCreateFile == null) {
                break missingId;
            }

            id = R.id.iv_create_fold;
            ImageView ivCreateFold = ViewBindings.findChildViewById(rootView, id);
            if (ivCreateFold == null) {
                break missingId;
            }

            id = R.id.iv_order;
            ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
            if (ivOrder == null) {
                break missingId;
            }

            id = R.id.iv_select;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.linear_top;
            LinearLayoutCompat linearTop = ViewBindings.findChildViewById(rootView, id);
            if (linearTop == null) {
                break missingId;
            }

            id = R.id.rv_content;
            XRecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.tv_all;
            TextView tvAll = ViewBindings.findChildViewById(rootView, id);
            if (tvAll == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout, for
            // example when bind is given the root of a different layout.
            return new ActivityDocumentInnerBinding((ConstraintLayout) rootView, consTop, ivBack,
                    ivCreateFile, ivCreateFold, ivOrder, ivSelect, linearTop, rvContent, tvAll,
                    tvEmpty, tvTitle);
        }
        // getResourceName turns the int id into its full package:type/entry name, ending in
        // id/cons_top for the first lookup, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
