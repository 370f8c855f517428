/*
 * Binds the views of R.layout.activity_ar to typed final fields. inflate builds the layout and
 * hands its root to bind, which looks up fourteen child views by id and passes them with the root
 * to the constructor. The object holds only references to one inflated tree. Because bind stops
 * and throws at the first absent child, a caller gets either a binding with every field non-null
 * or no binding at all.
 */
package com.elvivan.ar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.ar.R;

/**
 * View binding for R.layout.activity_ar.
 */
public final class ActivityArBinding implements ViewBinding {
    /**
     * The inflated root itself, returned by getRoot. It is the view handed to bind, not a
     * looked-up child.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView addPoint;
    @NonNull
    public final ImageView angle;
    @NonNull
    public final TextView descText;
    @NonNull
    public final ImageView finish;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView help;
    @NonNull
    public final TextView huaweiCenterText;
    @NonNull
    public final TextView lottieDesc;
    @NonNull
    public final ImageView lottieLayer;
    @NonNull
    public final TextView removeAllText;
    @NonNull
    public final TextView rollback;
    @NonNull
    public final ImageView takePhoto;
    @NonNull
    public final ConstraintLayout tishiLayout;
    @NonNull
    public final TextView titleText;

    /**
     * Stores the views as given without checks. bind is the path that guarantees they are non-null
     * and from the same tree.
     */
    public ActivityArBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView addPoint,
                             @NonNull ImageView angle, @NonNull TextView descText, @NonNull ImageView finish,
                             @NonNull FrameLayout frameLayout, @NonNull ImageView help,
                             @NonNull TextView huaweiCenterText, @NonNull TextView lottieDesc,
                             @NonNull ImageView lottieLayer, @NonNull TextView removeAllText,
                             @NonNull TextView rollback, @NonNull ImageView takePhoto,
                             @NonNull ConstraintLayout tishiLayout, @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.addPoint = addPoint;
        this.angle = angle;
        this.descText = descText;
        this.finish = finish;
        this.frameLayout = frameLayout;
        this.help = help;
        this.huaweiCenterText = huaweiCenterText;
        this.lottieDesc = lottieDesc;
        this.lottieLayer = lottieLayer;
        this.removeAllText = removeAllText;
        this.rollback = rollback;
        this.takePhoto = takePhoto;
        this.tishiLayout = tishiLayout;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityArBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root's layout parameters are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityArBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and attaches afterwards by hand. With attachToParent true the
        // parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_ar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityArBinding bind(@NonNull View rootView) {
        // Each missing child breaks out with its id for the error message.
        int id;
        // Lookups run in a fixed order, so when several ids are absent the error names the
        // earliest one, from add_point first to title_text last.
        missingId:
        {
            id = R.id.add_point;
            // findChildViewById searches the descendants of rootView, so these views may sit at
            // any depth. A view of the wrong type would fail with ClassCastException at the
            // assignment.
            ImageView addPoint = ViewBindings.findChildViewById(rootView, id);
            if (addPoint == null) {
                break missingId;
            }

            id = R.id.angle;
            ImageView angle = ViewBindings.findChildViewById(rootView, id);
            if (angle == null) {
                break missingId;
            }

            id = R.id.desc_text;
            TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.finish;
            ImageView finish = ViewBindings.findChildViewById(rootView, id);
            if (finish == null) {
                break missingId;
            }

            id = R.id.framelayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.help;
            ImageView help = ViewBindings.findChildViewById(rootView, id);
            if (help == null) {
                break missingId;
            }

            id = R.id.huawei_centertxt;
            TextView huaweiCenterText = ViewBindings.findChildViewById(rootView, id);
            if (huaweiCenterText == null) {
                break missingId;
            }

            id = R.id.lottie_desc;
            TextView lottieDesc = ViewBindings.findChildViewById(rootView, id);
            if (lottieDesc == null) {
                break missingId;
            }

            id = R.id.lottie_layer;
            ImageView lottieLayer = ViewBindings.findChildViewById(rootView, id);
            if (lottieLayer == null) {
                break missingId;
            }

            id = R.id.removeAll;
            TextView removeAllText = ViewBindings.findChildViewById(rootView, id);
            if (removeAllText == null) {
                break missingId;
            }

            id = R.id.rollback;
            TextView rollback = ViewBindings.findChildViewById(rootView, id);
            if (rollback == null) {
                break missingId;
            }

            id = R.id.take_photo;
            ImageView takePhoto = ViewBindings.findChildViewById(rootView, id);
            if (takePhoto == null) {
                break missingId;
            }

            id = R.id.tishi_layout;
            ConstraintLayout tishiLayout = ViewBindings.findChildViewById(rootView, id);
            if (tishiLayout == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout; any other root
            // view makes bind throw ClassCastException here.
            return new ActivityArBinding((ConstraintLayout) rootView, addPoint, angle, descText,
                    finish, frameLayout, help, huaweiCenterText, lottieDesc, lottieLayer,
                    removeAllText, rollback, takePhoto, tishiLayout, titleText);
        }
        // Reached only through a break, with id still holding the failed lookup because each step
        // assigns it before searching. getResourceName turns it into a package-qualified name
        // ending in id/angle, for example, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
