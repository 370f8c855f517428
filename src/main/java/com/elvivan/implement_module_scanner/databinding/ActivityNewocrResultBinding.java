/*
 * Binds the views of the activity_newocr_result layout to typed final fields. Both inflate
 * overloads route the freshly inflated root into bind, which finds eight child views by id in a
 * fixed order and hands them, with the root, to the constructor. A failed lookup aborts with a
 * NullPointerException naming the id. The flow and rules match ActivityMutipleEditBinding in the
 * same package.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.implement_module_scanner.R;

/**
 * Keeps the root and eight child view references, each assigned once in the constructor and never
 * reassigned.
 */
public final class ActivityNewocrResultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView btnBarCopy;

    @NonNull
    public final TextView btnBarEdit;

    /**
     * btnDetailLook and btnFinish are ImageFilterView, a ConstraintLayout utility image view, so
     * they take ImageView calls through inheritance.
     */
    @NonNull
    public final ImageFilterView btnDetailLook;

    @NonNull
    public final ImageFilterView btnFinish;

    @NonNull
    public final ConstraintLayout constraintTitleTop;

    @NonNull
    public final TextView txtResultCount;

    @NonNull
    public final View viewContainerBar;

    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * Parameters are positional and three of them are TextView, so their order must match the call
     * in bind; a swap would compile and bind the wrong widgets.
     */
    public ActivityNewocrResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnBarCopy, @NonNull TextView btnBarEdit,
            @NonNull ImageFilterView btnDetailLook, @NonNull ImageFilterView btnFinish,
            @NonNull ConstraintLayout constraintTitleTop, @NonNull TextView txtResultCount,
            @NonNull View viewContainerBar, @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.btnBarCopy = btnBarCopy;
        this.btnBarEdit = btnBarEdit;
        this.btnDetailLook = btnDetailLook;
        this.btnFinish = btnFinish;
        this.constraintTitleTop = constraintTitleTop;
        this.txtResultCount = txtResultCount;
        this.viewContainerBar = viewContainerBar;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewocrResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the caller must attach the
        // returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewocrResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the layout's own root is returned even when parent is given;
        // parent only supplies layout params. Adding happens below when attachToParent is true,
        // which then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_newocr_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewocrResultBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Any null lookup breaks out here to the throw. Example: with btn_bar_copy and
        // btn_bar_edit found but btn_detail_look missing, id is R.id.btn_detail_look and the
        // message reports its resource name.
        missingId: {
            id = R.id.btn_bar_copy;
            TextView btnBarCopy = ViewBindings.findChildViewById(rootView, id);
            if (btnBarCopy == null) {
                break missingId;
            }

            id = R.id.btn_bar_edit;
            TextView btnBarEdit = ViewBindings.findChildViewById(rootView, id);
            if (btnBarEdit == null) {
                break missingId;
            }

            id = R.id.btn_detail_look;
            ImageFilterView btnDetailLook = ViewBindings.findChildViewById(rootView, id);
            if (btnDetailLook == null) {
                break missingId;
            }

            id = R.id.btn_finish;
            ImageFilterView btnFinish = ViewBindings.findChildViewById(rootView, id);
            if (btnFinish == null) {
                break missingId;
            }

            id = R.id.constraint_title_top;
            ConstraintLayout constraintTitleTop = ViewBindings.findChildViewById(rootView, id);
            if (constraintTitleTop == null) {
                break missingId;
            }

            id = R.id.txt_result_count;
            TextView txtResultCount = ViewBindings.findChildViewById(rootView, id);
            if (txtResultCount == null) {
                break missingId;
            }

            id = R.id.view_container_bar;
            View viewContainerBar = ViewBindings.findChildViewById(rootView, id);
            if (viewContainerBar == null) {
                break missingId;
            }

            id = R.id.view_pager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            // Runs only after all eight lookups succeed; the cast requires the root passed to bind
            // to be a ConstraintLayout.
            return new ActivityNewocrResultBinding((ConstraintLayout) rootView, btnBarCopy,
                    btnBarEdit, btnDetailLook, btnFinish, constraintTitleTop, txtResultCount,
                    viewContainerBar, viewPager2);
        }
        // Resolves the failing id to its resource name for the message; the exception keeps bind
        // from ever returning null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
