/*
 * Binds the views of the activity_mutiple_edit layout to typed final fields so callers reach each
 * widget without their own id lookups. A caller either inflates the layout through one of the
 * inflate overloads or passes an already inflated root to bind. Both inflate paths end in bind,
 * which finds thirty-one child views by id in a fixed order and passes them, with the root, to the
 * constructor. If any lookup fails, no binding is built and a NullPointerException names the
 * missing id.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.widget.DashLeoTextView;
import com.elvivan.implement_module_scanner.widget.ImgTextView;
import com.luck.picture.lib.photoview.PhotoView;

/**
 * Holds the root ConstraintLayout and one final reference per view that bind finds; every field is
 * set once in the constructor and never reassigned.
 */
public final class ActivityMutipleEditBinding implements ViewBinding {
    /**
     * Top of the inflated hierarchy; bind casts the view it receives to ConstraintLayout, so the
     * layout's root element must be one.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView autoCropImage;

    @NonNull
    public final ConstraintLayout autoCropLayout;

    @NonNull
    public final TextView autoCropText;

    @NonNull
    public final ConstraintLayout bottomView;

    @NonNull
    public final ConstraintLayout constraintLottie;

    /**
     * A ConstraintLayout Group, which changes the visibility of the views it references as a unit
     * rather than drawing anything itself.
     */
    @NonNull
    public final Group groupLottie;

    /**
     * Filled from the view with id group_sucess_show through the constructor parameter
     * groupSucessShow; the field and that id are spelled differently, so a text search for one
     * will not find the other.
     */
    @NonNull
    public final Group groupSuccessShow;

    @NonNull
    public final AppCompatImageView imageLottieSource;

    @NonNull
    public final TextView imageNum;

    @NonNull
    public final AppCompatImageView imgEdit;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView leftBtn;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final TextView nextStep;

    @NonNull
    public final TextView outputPdf;

    @NonNull
    public final TextView outputWord;

    @NonNull
    public final PhotoView photoView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView rightBtn;

    @NonNull
    public final TextView tipsPlaceholder;

    /**
     * DashLeoTextView and ImgTextView come from this module's widget package; the binding only
     * stores them and calls none of their methods.
     */
    @NonNull
    public final DashLeoTextView title;

    @NonNull
    public final TextView toFanyi;

    @NonNull
    public final TextView toHanzi;

    @NonNull
    public final TextView toNewAdd;

    @NonNull
    public final ConstraintLayout topSelectview;

    @NonNull
    public final ConstraintLayout topView;

    @NonNull
    public final View viewCompare;

    @NonNull
    public final ImgTextView viewCompareContent;

    @NonNull
    public final View viewCover;

    @NonNull
    public final View viewCoverWhite;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Stores each argument in its field without any check. The order of the thirty-two parameters
     * must match the call in bind, because many share a type, such as the TextView ones, and a
     * swapped pair would still compile.
     */
    public ActivityMutipleEditBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView autoCropImage, @NonNull ConstraintLayout autoCropLayout,
            @NonNull TextView autoCropText, @NonNull ConstraintLayout bottomView,
            @NonNull ConstraintLayout constraintLottie, @NonNull Group groupLottie,
            @NonNull Group groupSucessShow, @NonNull AppCompatImageView imageLottieSource,
            @NonNull TextView imageNum, @NonNull AppCompatImageView imgEdit,
            @NonNull ImageView ivBack, @NonNull ImageView leftBtn,
            @NonNull LottieAnimationView lottieView, @NonNull TextView nextStep,
            @NonNull TextView outputPdf, @NonNull TextView outputWord, @NonNull PhotoView photoView,
            @NonNull RecyclerView recyclerView, @NonNull ImageView rightBtn,
            @NonNull TextView tipsPlaceholder, @NonNull DashLeoTextView title,
            @NonNull TextView toFanyi, @NonNull TextView toHanzi, @NonNull TextView toNewAdd,
            @NonNull ConstraintLayout topSelectview, @NonNull ConstraintLayout topView,
            @NonNull View viewCompare, @NonNull ImgTextView viewCompareContent,
            @NonNull View viewCover, @NonNull View viewCoverWhite, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.autoCropImage = autoCropImage;
        this.autoCropLayout = autoCropLayout;
        this.autoCropText = autoCropText;
        this.bottomView = bottomView;
        this.constraintLottie = constraintLottie;
        this.groupLottie = groupLottie;
        this.groupSuccessShow = groupSucessShow;
        this.imageLottieSource = imageLottieSource;
        this.imageNum = imageNum;
        this.imgEdit = imgEdit;
        this.ivBack = ivBack;
        this.leftBtn = leftBtn;
        this.lottieView = lottieView;
        this.nextStep = nextStep;
        this.outputPdf = outputPdf;
        this.outputWord = outputWord;
        this.photoView = photoView;
        this.recyclerView = recyclerView;
        this.rightBtn = rightBtn;
        this.tipsPlaceholder = tipsPlaceholder;
        this.title = title;
        this.toFanyi = toFanyi;
        this.toHanzi = toHanzi;
        this.toNewAdd = toNewAdd;
        this.topSelectview = topSelectview;
        this.topView = topView;
        this.viewCompare = viewCompare;
        this.viewCompareContent = viewCompareContent;
        this.viewCover = viewCover;
        this.viewCoverWhite = viewCoverWhite;
        this.viewPager = viewPager;
    }

    /**
     * Returns the ConstraintLayout passed to the constructor, narrowing the ViewBinding return
     * type so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and attachToParent false, so the null parent is never dereferenced,
     * the root gets no parent-derived layout params, and the caller must attach the returned root
     * itself.
     */
    @NonNull
    public static ActivityMutipleEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: attachToParent true requires a non-null parent, because parent.addView is
     * called on it.
     */
    @NonNull
    public static ActivityMutipleEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build layout params for the
        // root from parent without adding it. The layout's own root is returned, so bind receives
        // that root rather than the parent, which inflating with attachToRoot true would return
        // instead.
        View root = inflater.inflate(R.layout.activity_mutiple_edit, parent, false);
        if (attachToParent) {
            // Added only after inflation and only when asked, so attaching does not change which
            // view is handed to bind.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child by id in declaration order and returns a binding only when all
     * thirty-one are found; the first lookup that returns null stops the search. A view found
     * under an id but of another class fails with ClassCastException at its typed assignment
     * rather than with the missing-id message.
     */
    @NonNull
    public static ActivityMutipleEditBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The labeled block gives one exit for every failed lookup: a break skips the return and
        // falls through to the throw below, with id still holding the last id tried. Example: if
        // auto_crop_image is found but auto_crop_layout is not, id equals R.id.auto_crop_layout
        // when the break runs, and the message names that id.
        missingId: {
            id = R.id.auto_crop_image;
            // findChildViewById searches below rootView and returns null when no view matches; a
            // null here is treated as a missing required view.
            AppCompatImageView autoCropImage = ViewBindings.findChildViewById(rootView, id);
            if (autoCropImage == null) {
                break missingId;
            }

            id = R.id.auto_crop_layout;
            ConstraintLayout autoCropLayout = ViewBindings.findChildViewById(rootView, id);
            if (autoCropLayout == null) {
                break missingId;
            }

            id = R.id.auto_crop_text;
            TextView autoCropText = ViewBindings.findChildViewById(rootView, id);
            if (autoCropText == null) {
                break missingId;
            }

            id = R.id.bottom_view;
            ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.constraint_lottie;
            ConstraintLayout constraintLottie = ViewBindings.findChildViewById(rootView, id);
            if (constraintLottie == null) {
                break missingId;
            }

            id = R.id.group_lottie;
            Group groupLottie = ViewBindings.findChildViewById(rootView, id);
            if (groupLottie == null) {
                break missingId;
            }

            id = R.id.group_sucess_show;
            Group groupSucessShow = ViewBindings.findChildViewById(rootView, id);
            if (groupSucessShow == null) {
                break missingId;
            }

            id = R.id.image_lottie_source;
            AppCompatImageView imageLottieSource = ViewBindings.findChildViewById(rootView, id);
            if (imageLottieSource == null) {
                break missingId;
            }

            id = R.id.image_num;
            TextView imageNum = ViewBindings.findChildViewById(rootView, id);
            if (imageNum == null) {
                break missingId;
            }

            id = R.id.img_edit;
            AppCompatImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
            if (imgEdit == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.left_btn;
            ImageView leftBtn = ViewBindings.findChildViewById(rootView, id);
            if (leftBtn == null) {
                break missingId;
            }

            id = R.id.lottie_view;
            LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
            if (lottieView == null) {
                break missingId;
            }

            id = R.id.next_step;
            TextView nextStep = ViewBindings.findChildViewById(rootView, id);
            if (nextStep == null) {
                break missingId;
            }

            id = R.id.output_pdf;
            TextView outputPdf = ViewBindings.findChildViewById(rootView, id);
            if (outputPdf == null) {
                break missingId;
            }

            id = R.id.output_word;
            TextView outputWord = ViewBindings.findChildViewById(rootView, id);
            if (outputWord == null) {
                break missingId;
            }

            id = R.id.photoView;
            PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
            if (photoView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.right_btn;
            ImageView rightBtn = ViewBindings.findChildViewById(rootView, id);
            if (rightBtn == null) {
                break missingId;
            }

            id = R.id.tips_placeholder;
            TextView tipsPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (tipsPlaceholder == null) {
                break missingId;
            }

            id = R.id.title;
            DashLeoTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.to_fanyi;
            TextView toFanyi = ViewBindings.findChildViewById(rootView, id);
            if (toFanyi == null) {
                break missingId;
            }

            id = R.id.to_hanzi;
            TextView toHanzi = ViewBindings.findChildViewById(rootView, id);
            if (toHanzi == null) {
                break missingId;
            }

            id = R.id.to_new_add;
            TextView toNewAdd = ViewBindings.findChildViewById(rootView, id);
            if (toNewAdd == null) {
                break missingId;
            }

            id = R.id.top_selectview;
            ConstraintLayout topSelectview = ViewBindings.findChildViewById(rootView, id);
            if (topSelectview == null) {
                break missingId;
            }

            id = R.id.top_view;
            ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.view_compare;
            View viewCompare = ViewBindings.findChildViewById(rootView, id);
            if (viewCompare == null) {
                break missingId;
            }

            id = R.id.view_compare_content;
            ImgTextView viewCompareContent = ViewBindings.findChildViewById(rootView, id);
            if (viewCompareContent == null) {
                break missingId;
            }

            id = R.id.view_cover;
            View viewCover = ViewBindings.findChildViewById(rootView, id);
            if (viewCover == null) {
                break missingId;
            }

            id = R.id.view_cover_white;
            View viewCoverWhite = ViewBindings.findChildViewById(rootView, id);
            if (viewCoverWhite == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast throws ClassCastException when
            // bind is given a root that is not a ConstraintLayout, for instance a view inflated
            // from another layout.
            return new ActivityMutipleEditBinding((ConstraintLayout) rootView, autoCropImage,
                    autoCropLayout, autoCropText, bottomView, constraintLottie, groupLottie,
                    groupSucessShow, imageLottieSource, imageNum, imgEdit, ivBack, leftBtn,
                    lottieView, nextStep, outputPdf, outputWord, photoView, recyclerView, rightBtn,
                    tipsPlaceholder, title, toFanyi, toHanzi, toNewAdd, topSelectview, topView,
                    viewCompare, viewCompareContent, viewCover, viewCoverWhite, viewPager);
        }
        // Turns the numeric id into its full resource name, in package:type/entry form, resolved
        // against rootView's resources, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull contract of bind on every path
        // that returns.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
