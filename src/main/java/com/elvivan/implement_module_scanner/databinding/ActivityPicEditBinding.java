/*
 * Gives typed access to the views of the activity_pic_edit layout, so callers need no findViewById
 * calls or casts. Both inflate methods build the layout and pass its root to bind. bind looks up
 * each of the fifteen required children by id in a fixed order and stops at the first one that is
 * absent, throwing a NullPointerException that names it. Only when every lookup succeeds does bind
 * call the constructor, so a binding from bind or inflate has every field filled.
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

/**
 * Implements ViewBinding so generic code can reach the layout's top view through getRoot without
 * knowing this class.
 */
public final class ActivityPicEditBinding implements ViewBinding {
    /**
     * The inflated layout's top view, which getRoot also returns; bind casts it, so the layout's
     * root element must be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView auto;

    @NonNull
    public final ConstraintLayout bottomView;

    @NonNull
    public final ImageFilterView btnFinish;

    @NonNull
    public final ImageFilterView btnLastButton;

    @NonNull
    public final ImageFilterView btnNextButton;

    @NonNull
    public final ConstraintLayout constraintTitleTop;

    @NonNull
    public final TextView desText;

    /**
     * A ConstraintLayout Group sets the visibility of the views it references, so changing its
     * visibility changes several views at once.
     */
    @NonNull
    public final Group groupBottom;

    @NonNull
    public final Group groupCount;

    @NonNull
    public final TextView nextStep;

    @NonNull
    public final TextView takephoto;

    @NonNull
    public final TextView turnLeft;

    @NonNull
    public final TextView turnRight;

    @NonNull
    public final TextView txtTitleCenter;

    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * Stores the references as given, with no checks of its own; bind calls it only after every
     * lookup has returned non-null.
     */
    public ActivityPicEditBinding(@NonNull ConstraintLayout rootView, @NonNull TextView auto,
            @NonNull ConstraintLayout bottomView, @NonNull ImageFilterView btnFinish,
            @NonNull ImageFilterView btnLastButton, @NonNull ImageFilterView btnNextButton,
            @NonNull ConstraintLayout constraintTitleTop, @NonNull TextView desText,
            @NonNull Group groupBottom, @NonNull Group groupCount, @NonNull TextView nextStep,
            @NonNull TextView takephoto, @NonNull TextView turnLeft, @NonNull TextView turnRight,
            @NonNull TextView txtTitleCenter, @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.auto = auto;
        this.bottomView = bottomView;
        this.btnFinish = btnFinish;
        this.btnLastButton = btnLastButton;
        this.btnNextButton = btnNextButton;
        this.constraintTitleTop = constraintTitleTop;
        this.desText = desText;
        this.groupBottom = groupBottom;
        this.groupCount = groupCount;
        this.nextStep = nextStep;
        this.takephoto = takephoto;
        this.turnLeft = turnLeft;
        this.turnRight = turnRight;
        this.txtTitleCenter = txtTitleCenter;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent means the root gets no LayoutParams from a container and stays detached until
     * the caller adds it somewhere.
     */
    @NonNull
    public static ActivityPicEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static ActivityPicEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching: with true, LayoutInflater.inflate would return
        // parent rather than the new layout, and bind needs the layout's own root. parent is still
        // passed so the root gets LayoutParams that suit it.
        View root = inflater.inflate(R.layout.activity_pic_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step sets id before searching, so a failed check leaves the block with id naming the
     * absent view. Order decides what is reported: if both btn_finish and des_text are missing,
     * btn_finish is named because it is checked first.
     */
    @NonNull
    public static ActivityPicEditBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // Breaking out of this labeled block is the only way to reach the throw below; a full pass
        // returns from inside it.
        missingId: {
            id = R.id.auto;
            TextView auto = ViewBindings.findChildViewById(rootView, id);
            if (auto == null) {
                break missingId;
            }

            id = R.id.bottom_view;
            ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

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

            id = R.id.next_step;
            TextView nextStep = ViewBindings.findChildViewById(rootView, id);
            if (nextStep == null) {
                break missingId;
            }

            id = R.id.takephoto;
            TextView takephoto = ViewBindings.findChildViewById(rootView, id);
            if (takephoto == null) {
                break missingId;
            }

            id = R.id.turn_left;
            TextView turnLeft = ViewBindings.findChildViewById(rootView, id);
            if (turnLeft == null) {
                break missingId;
            }

            id = R.id.turn_right;
            TextView turnRight = ViewBindings.findChildViewById(rootView, id);
            if (turnRight == null) {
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

            // The cast throws ClassCastException if rootView is not a ConstraintLayout, and this
            // happens only after all children have been found.
            return new ActivityPicEditBinding((ConstraintLayout) rootView, auto, bottomView,
                    btnFinish, btnLastButton, btnNextButton, constraintTitleTop, desText,
                    groupBottom, groupCount, nextStep, takephoto, turnLeft, turnRight,
                    txtTitleCenter, viewPager2);
        }
        // getResourceName gives the id's full package:id/name form, so the message shows the
        // layout name of the missing view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
