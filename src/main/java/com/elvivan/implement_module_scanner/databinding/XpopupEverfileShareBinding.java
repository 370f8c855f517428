/*
 * Binds the xpopup_everfile_share layout to typed fields: a ConstraintLayout root plus seventeen
 * children, among them a Barrier, a Button, nested ConstraintLayouts, several LinearLayouts, a
 * RecyclerView and TextViews. Callers either inflate the layout, optionally adding it to a parent,
 * or pass an already inflated root to bind. bind resolves every child by ID in one fixed order and
 * returns the binding only when all of them are present. Otherwise it throws a
 * NullPointerException naming the first ID that was not found.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

public final class XpopupEverfileShareBinding implements ViewBinding {


    /**
     * The same view object that bind received; getRoot returns it, so adding it to a window or
     * parent shows the whole layout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A ConstraintLayout helper that lines up against the edge of the views it references; it is
     * still a required child here, so a layout without the barrier ID fails binding.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final Button btnDelMask;

    @NonNull
    public final ConstraintLayout constraintDelmask;

    @NonNull
    public final ConstraintLayout constraintImage;

    @NonNull
    public final ConstraintLayout constraintVipshow;

    @NonNull
    public final ImageView imgClosePop;

    /**
     * Typed as AppCompatImageView rather than ImageView, so the element with ID img_vipshow must
     * be that class or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatImageView imgVipshow;

    @NonNull
    public final LinearLayout linearLong;

    @NonNull
    public final LinearLayout linearPdf;

    @NonNull
    public final LinearLayout linearPic;

    @NonNull
    public final LinearLayout linearSaveLocal;

    @NonNull
    public final LinearLayout linearWord;

    /**
     * This class sets no adapter or layout manager on it; the caller must supply them.
     */
    @NonNull
    public final RecyclerView recyclerViewPic;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtWatermarkDes;

    @NonNull
    public final TextView txtWatermarkVipDes;

    @NonNull
    public final ConstraintLayout viewTop;

    /**
     * Arguments are stored in declaration order without null checks; the NonNull annotations
     * record the contract that bind meets through its lookups.
     */
    public XpopupEverfileShareBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier, @NonNull Button btnDelMask, @NonNull ConstraintLayout constraintDelmask, @NonNull ConstraintLayout constraintImage, @NonNull ConstraintLayout constraintVipshow, @NonNull ImageView imgClosePop, @NonNull AppCompatImageView imgVipshow, @NonNull LinearLayout linearLong, @NonNull LinearLayout linearPdf, @NonNull LinearLayout linearPic, @NonNull LinearLayout linearSaveLocal, @NonNull LinearLayout linearWord, @NonNull RecyclerView recyclerViewPic, @NonNull TextView txtTitle, @NonNull TextView txtWatermarkDes, @NonNull TextView txtWatermarkVipDes, @NonNull ConstraintLayout viewTop) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.btnDelMask = btnDelMask;
        this.constraintDelmask = constraintDelmask;
        this.constraintImage = constraintImage;
        this.constraintVipshow = constraintVipshow;
        this.imgClosePop = imgClosePop;
        this.imgVipshow = imgVipshow;
        this.linearLong = linearLong;
        this.linearPdf = linearPdf;
        this.linearPic = linearPic;
        this.linearSaveLocal = linearSaveLocal;
        this.linearWord = linearWord;
        this.recyclerViewPic = recyclerViewPic;
        this.txtTitle = txtTitle;
        this.txtWatermarkDes = txtWatermarkDes;
        this.txtWatermarkVipDes = txtWatermarkVipDes;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupEverfileShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the inflated root has no
        // parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupEverfileShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root instead of the parent,
        // and bind must receive that root. The parent is still used to build layout params, and
        // attaching, if requested, happens on the next line.
        View root = inflater.inflate(R.layout.xpopup_everfile_share, parent, false);
        if (attachToParent) {
            // Adding the view after inflation keeps the binding's rootView equal to the inflated
            // layout while still placing it in the container.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupEverfileShareBinding bind(@NonNull View rootView) {
        int id;
        // A missing child breaks out of this labeled block, jumping past the constructor call to
        // the throw below with id still set to the failing resource. For example, if barrier and
        // btn_del_mask resolve but constraint_delmask does not, the message names
        // constraint_delmask, and the later IDs are never looked up.
        missingId:
        {
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.btn_del_mask;
            Button btnDelMask = ViewBindings.findChildViewById(rootView, id);
            if (btnDelMask == null) {
                break missingId;
            }

            id = R.id.constraint_delmask;
            ConstraintLayout constraintDelmask = ViewBindings.findChildViewById(rootView, id);
            if (constraintDelmask == null) {
                break missingId;
            }

            id = R.id.constraint_image;
            ConstraintLayout constraintImage = ViewBindings.findChildViewById(rootView, id);
            if (constraintImage == null) {
                break missingId;
            }

            id = R.id.constraint_vipshow;
            ConstraintLayout constraintVipshow = ViewBindings.findChildViewById(rootView, id);
            if (constraintVipshow == null) {
                break missingId;
            }

            id = R.id.img_close_pop;
            ImageView imgClosePop = ViewBindings.findChildViewById(rootView, id);
            if (imgClosePop == null) {
                break missingId;
            }

            id = R.id.img_vipshow;
            AppCompatImageView imgVipshow = ViewBindings.findChildViewById(rootView, id);
            if (imgVipshow == null) {
                break missingId;
            }

            id = R.id.linear_long;
            LinearLayout linearLong = ViewBindings.findChildViewById(rootView, id);
            if (linearLong == null) {
                break missingId;
            }

            id = R.id.linear_pdf;
            LinearLayout linearPdf = ViewBindings.findChildViewById(rootView, id);
            if (linearPdf == null) {
                break missingId;
            }

            id = R.id.linear_pic;
            LinearLayout linearPic = ViewBindings.findChildViewById(rootView, id);
            if (linearPic == null) {
                break missingId;
            }

            id = R.id.linear_save_local;
            LinearLayout linearSaveLocal = ViewBindings.findChildViewById(rootView, id);
            if (linearSaveLocal == null) {
                break missingId;
            }

            id = R.id.linear_word;
            LinearLayout linearWord = ViewBindings.findChildViewById(rootView, id);
            if (linearWord == null) {
                break missingId;
            }

            id = R.id.recyclerViewPic;
            RecyclerView recyclerViewPic = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewPic == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.txt_watermark_des;
            TextView txtWatermarkDes = ViewBindings.findChildViewById(rootView, id);
            if (txtWatermarkDes == null) {
                break missingId;
            }

            id = R.id.txt_watermark_vip_des;
            TextView txtWatermarkVipDes = ViewBindings.findChildViewById(rootView, id);
            if (txtWatermarkVipDes == null) {
                break missingId;
            }

            id = R.id.view_top;
            ConstraintLayout viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups returned non-null; the cast throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new XpopupEverfileShareBinding((ConstraintLayout) rootView, barrier, btnDelMask, constraintDelmask, constraintImage, constraintVipshow, imgClosePop, imgVipshow, linearLong, linearPdf, linearPic, linearSaveLocal, linearWord, recyclerViewPic, txtTitle, txtWatermarkDes, txtWatermarkVipDes, viewTop);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the exception
        // text names the view rather than giving a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
