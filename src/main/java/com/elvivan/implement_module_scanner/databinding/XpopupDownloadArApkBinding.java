/*
 * Inflates or wraps the xpopup_download_ar_apk layout and exposes its ConstraintLayout root and
 * five child views as final fields. Both inflate overloads end in bind, which looks up each
 * required child by ID under the given root. bind either builds the binding or throws, naming the
 * first ID it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

import me.charity.core.frame.NumberProgressBar;

public final class XpopupDownloadArApkBinding implements ViewBinding {


    @NonNull
    public final ConstraintLayout cameraView;

    @NonNull
    public final ImageView eventBeanLazy;

    @NonNull
    public final ImageView detectHandler;

    @NonNull
    public final TextView hasResumed;

    @NonNull
    public final TextView previewWidth;

    @NonNull
    public final NumberProgressBar updateProgress;

    /**
     * Views are stored by position: rootView becomes cameraView, ivBg eventBeanLazy, ivClose
     * detectHandler, tvDownload hasResumed and tvTips previewWidth, so callers must pass them in
     * that order.
     */
    public XpopupDownloadArApkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull TextView tvDownload, @NonNull TextView tvTips, @NonNull NumberProgressBar updateProgress) {
        this.cameraView = rootView;
        this.eventBeanLazy = ivBg;
        this.detectHandler = ivClose;
        this.hasResumed = tvDownload;
        this.previewWidth = tvTips;
        this.updateProgress = updateProgress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return cameraView;
    }

    @NonNull
    public static XpopupDownloadArApkBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupDownloadArApkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the call return the layout's own root rather than the parent, which
        // bind needs; attaching, if requested, is done by hand below.
        View root = inflater.inflate(R.layout.xpopup_download_ar_apk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupDownloadArApkBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block and skips the return, while id still
        // holds the ID that failed. If iv_bg is found but iv_close is not, the message names
        // iv_close; because lookups run in a fixed order, only the first missing view is reported.
        missingId:
        {
            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_download;
            TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
            if (tvDownload == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.update_progress;
            NumberProgressBar mPb = ViewBindings.findChildViewById(rootView, id);
            if (mPb == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new XpopupDownloadArApkBinding((ConstraintLayout) rootView, ivBg, ivClose, tvDownload, tvTips, mPb);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
