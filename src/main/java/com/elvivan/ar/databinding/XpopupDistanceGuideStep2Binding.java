/*
 * Binds R.layout.xpopup_distance_guide_step2, a ConstraintLayout holding four description texts,
 * an image, a next-step text and a name text. inflate builds the layout and hands its root to
 * bind, which looks up the seven children by id in a fixed order and passes them with the root to
 * the constructor. The first absent child stops the lookups and raises NullPointerException with
 * its resource name, so a returned binding always has every field filled.
 */
package com.elvivan.ar.databinding;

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

import com.elvivan.ar.R;

/**
 * View binding for R.layout.xpopup_distance_guide_step2.
 */
public final class XpopupDistanceGuideStep2Binding implements ViewBinding {
    /**
     * The root view given to bind and returned by getRoot, not one of the looked-up children.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView desc1;

    @NonNull
    public final TextView desc2;

    @NonNull
    public final TextView desc3;

    @NonNull
    public final TextView desc4;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView nextStep;

    @NonNull
    public final TextView tvName;

    /**
     * Stores the views as given without checks; only bind ensures they are non-null and from one
     * tree.
     */
    public XpopupDistanceGuideStep2Binding(@NonNull ConstraintLayout rootLayout,
                                           @NonNull TextView desc1, @NonNull TextView desc2,
                                           @NonNull TextView desc3, @NonNull TextView desc4, @NonNull ImageView image,
                                           @NonNull TextView nextStep, @NonNull TextView tvName) {
        this.rootLayout = rootLayout;
        this.desc1 = desc1;
        this.desc2 = desc2;
        this.desc3 = desc3;
        this.desc4 = desc4;
        this.image = image;
        this.nextStep = nextStep;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static XpopupDistanceGuideStep2Binding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupDistanceGuideStep2Binding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation is always detached and attaching is done here afterwards. A null parent with
        // attachToParent true makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.xpopup_distance_guide_step2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupDistanceGuideStep2Binding bind(@NonNull View rootView) {
        // Each missing child breaks out with its id for the error message.
        int id;
        missingId:
        {
            // Order decides the error. If both desc1 and tv_name are missing, the message names
            // desc1, because the block breaks at the first failed lookup.
            id = R.id.desc1;
            TextView desc1 = ViewBindings.findChildViewById(rootView, id);
            if (desc1 == null) {
                break missingId;
            }

            id = R.id.desc2;
            TextView desc2 = ViewBindings.findChildViewById(rootView, id);
            if (desc2 == null) {
                break missingId;
            }

            id = R.id.desc3;
            TextView desc3 = ViewBindings.findChildViewById(rootView, id);
            if (desc3 == null) {
                break missingId;
            }

            id = R.id.desc4;
            TextView desc4 = ViewBindings.findChildViewById(rootView, id);
            if (desc4 == null) {
                break missingId;
            }

            id = R.id.image;
            // findChildViewById searches all descendants of the root. A view with this id but
            // another type would fail with ClassCastException on assignment.
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.next_step;
            TextView nextStep = ViewBindings.findChildViewById(rootView, id);
            if (nextStep == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new XpopupDistanceGuideStep2Binding((ConstraintLayout) rootView,
                    desc1, desc2, desc3, desc4, image, nextStep, tvName);
        }
        // id still holds the failed lookup's id, since each step assigns it before searching.
        // getResourceName turns it into a readable package-qualified name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
