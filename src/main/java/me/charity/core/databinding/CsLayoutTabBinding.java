/*
 * Holds typed references to the views of the cs_layout_tab layout: a container, a message badge
 * and a title text. inflate builds the tree and hands its root to bind. bind finds the three
 * children by id and throws with the name of the first one missing. The root must be a
 * RelativeLayout. The badge type MsgView comes from the project's tablayout widget package.
 */
package me.charity.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.charity.core.R;
import me.charity.core.frame.tablayout.widget.MsgView;

/**
 * This class implements a {@link ViewBinding} for the cs_layout_tab.xml file.
 */
@SuppressWarnings({"ResultOfMethodCallIgnored", "NullableProblems", "unused"})
public final class CsLayoutTabBinding implements ViewBinding {
    @NonNull public final RelativeLayout root;
    public final @NonNull LinearLayoutCompat llTap;
    // Bound from R.id.rtv_msg_tip. The field name drops the rtv prefix.
    public final @NonNull MsgView msgTip;
    public final @NonNull AppCompatTextView tabTitle;

    public CsLayoutTabBinding(@NonNull RelativeLayout root, @NonNull LinearLayoutCompat llTap,
        @NonNull MsgView msgTip, @NonNull AppCompatTextView tabTitle) {
      this.root = root;
      this.llTap = llTap;
      this.msgTip = msgTip;
      this.tabTitle = tabTitle;
    }

    @Override
    public @NonNull RelativeLayout getRoot() {
        return root;
    }

    public static @NonNull CsLayoutTabBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout params are not applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static @NonNull CsLayoutTabBinding inflate(@NonNull LayoutInflater inflater,
        @SuppressWarnings("HiddenTypeParameter") @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by addView rather than by the inflater, so the binding's root is the
        // tab itself. attachToParent set to true needs a non-null parent.
        @NonNull View root = inflater.inflate(R.layout.cs_layout_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull CsLayoutTabBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The lookup order is ll_tap, rtv_msg_tip, tv_tab_title, and id keeps the last one
            // tried. If both the badge and the title are missing, the message names rtv_msg_tip.
            id = R.id.ll_tap;
            LinearLayoutCompat llTap = ViewBindings.findChildViewById(rootView, id);
            if (llTap == null) {
                break missingId;
            }

            id = R.id.rtv_msg_tip;
            MsgView msgTip = ViewBindings.findChildViewById(rootView, id);
            if (msgTip == null) {
                break missingId;
            }

            id = R.id.tv_tab_title;
            AppCompatTextView tabTitle = ViewBindings.findChildViewById(rootView, id);
            if (tabTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout.
            return new CsLayoutTabBinding((RelativeLayout) rootView, llTap, msgTip, tabTitle);
        }
        // The id that failed is converted to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
