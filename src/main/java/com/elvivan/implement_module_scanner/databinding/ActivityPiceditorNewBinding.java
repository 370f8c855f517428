/*
 * Gives typed access to the views of the activity_piceditor_new layout. It uses many of the same
 * ids as the picture-edit binding, such as btn_finish, group_count and view_pager2, but adds
 * btn_start and has no rotate, auto or take-photo text views. inflate builds the layout and hands
 * its root to bind. bind checks ten required children in order, throws a NullPointerException
 * naming the first one missing, and otherwise builds the instance.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.implement_module_scanner.R;

public final class ActivityPiceditorNewBinding implements ViewBinding {
    /**
     * The top view of the inflated layout, also returned by getRoot; bind casts it, so the layout
     * root must be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageFilterView btnFinish;

    @NonNull
    public final ImageFilterView btnLastButton;

    @NonNull
    public final ImageFilterView btnNextButton;

    /**
     * Declared as TextView even though the name reads like a button, so the view under btn_start
     * may be any TextView subclass.
     */
    @NonNull
    public final TextView btnStart;

    @NonNull
    public final ConstraintLayout constraintTitleTop;

    @NonNull
    public final TextView desText;

    /**
     * Group views set the visibility of the views they reference in the ConstraintLayout, so one
     * call here can show or hide several of them.
     */
    @NonNull
    public final Group groupBottom;

    @NonNull
    public final Group groupCount;

    @NonNull
    public final TextView txtTitleCenter;

    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * Assigns each reference unchecked; instances from bind get here only after all ten lookups
     * return non-null.
     */
    public ActivityPiceditorNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageFilterView btnFinish, @NonNull ImageFilterView btnLastButton,
            @NonNull ImageFilterView btnNextButton, @NonNull TextView btnStart,
            @NonNull ConstraintLayout constraintTitleTop, @NonNull TextView desText,
            @NonNull Group groupBottom, @NonNull Group groupCount,
            @NonNull TextView txtTitleCenter, @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.btnFinish = btnFinish;
        this.btnLastButton = btnLastButton;
        this.btnNextButton = btnNextButton;
        this.btnStart = btnStart;
        this.constraintTitleTop = constraintTitleTop;
        this.desText = desText;
        this.groupBottom = groupBottom;
        this.groupCount = groupCount;
        this.txtTitleCenter = txtTitleCenter;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPiceditorNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no container LayoutParams and remains
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPiceditorNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the new layout's root, which bind needs, rather than
        // parent; parent still supplies LayoutParams. The addView below then does the attaching,
        // so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_piceditor_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPiceditorNewBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // Each lookup sets id first, so a break leaves id on the view that was not found. The
        // first failure in the order below wins: with both btn_start and view_pager2 absent,
        // btn_start is reported.
        missingId: {
            id = R.id.btn_finish;
            ImageFilterView btnFinish = ViewBindings.findChildViewById(rootView, id);
            if (btnFinish == null) {
                break missingId;
            }

            id = R.id.btn_last_button;
            ImageFilterView btnLastButton = ViewBindings.findChildViewById(rootView, id);
            if (btnLastButton == null) {
                break missingId;
            }

            id = R.id.btn_next_button;
            ImageFilterView btnNextButton = ViewBindings.findChildViewById(rootView, id);
            if (btnNextButton == null) {
                break missingId;
            }

            id = R.id.btn_start;
            TextView btnStart = ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.constraint_title_top;
            ConstraintLayout constraintTitleTop = ViewBindings.findChildViewById(rootView, id);
            if (constraintTitleTop == null) {
                break missingId;
            }

            id = R.id.des_text;
            TextView desText = ViewBindings.findChildViewById(rootView, id);
            if (desText == null) {
                break missingId;
            }

            id = R.id.group_bottom;
            Group groupBottom = ViewBindings.findChildViewById(rootView, id);
            if (groupBottom == null) {
                break missingId;
            }

            id = R.id.group_count;
            Group groupCount = ViewBindings.findChildViewById(rootView, id);
            if (groupCount == null) {
                break missingId;
            }

            id = R.id.txt_title_center;
            TextView txtTitleCenter = ViewBindings.findChildViewById(rootView, id);
            if (txtTitleCenter == null) {
                break missingId;
            }

            id = R.id.view_pager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            // Runs only when every child was found; the cast of rootView throws ClassCastException
            // if the layout root is not a ConstraintLayout.
            return new ActivityPiceditorNewBinding((ConstraintLayout) rootView, btnFinish,
                    btnLastButton, btnNextButton, btnStart, constraintTitleTop, desText,
                    groupBottom, groupCount, txtTitleCenter, viewPager2);
        }
        // The exception text carries the package:id/name form of the id, so it names the missing
        // view in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
