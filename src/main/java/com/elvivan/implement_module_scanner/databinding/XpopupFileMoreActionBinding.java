/*
 * Binds the file-actions popup layout to typed fields. `inflate` builds the view tree from
 * R.layout.xpopup_file_more_action, optionally adds it to a parent, and passes the root to `bind`.
 * `bind` looks up twenty-three child views by id in a fixed order and stops at the first absent
 * one. It then either builds the binding with every reference or throws with that id's resource
 * name. The constructor only stores references, so each field is set once and `getRoot` returns
 * the same root passed in.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.widget.DashLeoTextView;

public final class XpopupFileMoreActionBinding implements ViewBinding {
  /**
   * Root of the inflated layout; `bind` casts the view it receives to `ConstraintLayout`, so the
   * layout's root must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closePopImage;

  @NonNull
  public final ImageFilterView coverImage;

  @NonNull
  public final AppCompatImageView downImage;

  @NonNull
  public final AppCompatImageView editImage;

  @NonNull
  public final AppCompatImageView ocrImage;

  @NonNull
  public final AppCompatImageView pdfImage;

  @NonNull
  public final AppCompatImageView wordImage;

  /**
   * Found under R.id.tv_down yet typed as a constraint `Layer` helper; the same tv_ id to `Layer`
   * pairing holds for ocrLayer, pdfLayer and wordLayer.
   */
  @NonNull
  public final Layer downLayer;

  /**
   * Looked up under R.id.tv_name as the module's own `DashLeoTextView` class, so the view at that
   * id must be that class or a subclass.
   */
  @NonNull
  public final DashLeoTextView nameText;

  @NonNull
  public final Layer ocrLayer;

  @NonNull
  public final Layer pdfLayer;

  @NonNull
  public final Layer wordLayer;

  @NonNull
  public final TextView delText;

  @NonNull
  public final AppCompatTextView downText;

  @NonNull
  public final TextView gsText;

  @NonNull
  public final AppCompatTextView ocrText;

  @NonNull
  public final AppCompatTextView pdfText;

  @NonNull
  public final TextView picNumText;

  @NonNull
  public final AppCompatTextView wordText;

  @NonNull
  public final TextView znText;

  /**
   * backImgView and nameClickView are bound as plain `View`, so any view class under view_back_img
   * or view_name_click satisfies the lookup, but callers get only `View` methods.
   */
  @NonNull
  public final View backImgView;

  @NonNull
  public final View nameClickView;

  /**
   * A nested `ConstraintLayout` found by R.id.view_top, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout topView;

  /**
   * Stores each argument as given, with no checks. Parameter names follow layout ids (imgClosePop,
   * tvDown) while fields use other names (closePopImage, downLayer), so the pairing depends on
   * argument position, which `bind` supplies in this same order.
   */
  public XpopupFileMoreActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgClosePop, @NonNull ImageFilterView imgCover,
      @NonNull AppCompatImageView imgDown, @NonNull AppCompatImageView imgEdit,
      @NonNull AppCompatImageView imgOcr, @NonNull AppCompatImageView imgPdf,
      @NonNull AppCompatImageView imgWord, @NonNull Layer tvDown,
      @NonNull DashLeoTextView tvName, @NonNull Layer tvOcr, @NonNull Layer tvPdf,
      @NonNull Layer tvWord, @NonNull TextView txtDel, @NonNull AppCompatTextView txtDown,
      @NonNull TextView txtGs, @NonNull AppCompatTextView txtOcr, @NonNull AppCompatTextView txtPdf,
      @NonNull TextView txtPicNum, @NonNull AppCompatTextView txtWord, @NonNull TextView txtZn,
      @NonNull View viewBackImg, @NonNull View viewNameClick,
      @NonNull ConstraintLayout viewTop) {
    this.rootView = rootView;
    this.closePopImage = imgClosePop;
    this.coverImage = imgCover;
    this.downImage = imgDown;
    this.editImage = imgEdit;
    this.ocrImage = imgOcr;
    this.pdfImage = imgPdf;
    this.wordImage = imgWord;
    this.downLayer = tvDown;
    this.nameText = tvName;
    this.ocrLayer = tvOcr;
    this.pdfLayer = tvPdf;
    this.wordLayer = tvWord;
    this.delText = txtDel;
    this.downText = txtDown;
    this.gsText = txtGs;
    this.ocrText = txtOcr;
    this.pdfText = txtPdf;
    this.picNumText = txtPicNum;
    this.wordText = txtWord;
    this.znText = txtZn;
    this.backImgView = viewBackImg;
    this.nameClickView = viewNameClick;
    this.topView = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's
   * layout_ attributes are not applied and the returned root stays detached.
   */
  @NonNull
  public static XpopupFileMoreActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupFileMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater create layout params that fit the
    // parent, and leaves any adding to the step below.
    View root = inflater.inflate(R.layout.xpopup_file_more_action, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // `bind` runs after any attachment, so a layout missing a required id throws even though the
    // root may already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static XpopupFileMoreActionBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
    int id;
    // A labeled block: each failed lookup breaks out to the throw below and skips the remaining
    // lookups, and reaching the return means all twenty-three were found. For example, if img_edit
    // and txt_zn are both absent, the break at img_edit fires first and only img_edit is reported.
    missingId: {
      id = R.id.img_close_pop;
      // `findChildViewById` searches the children of rootView, not rootView itself, and gives null
      // when nothing matches. The declared local type sets the cast, so a view of the wrong class
      // fails with `ClassCastException` at this assignment rather than yielding null.
      AppCompatImageView imgClosePop = ViewBindings.findChildViewById(rootView, id);
      if (imgClosePop == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageFilterView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_down;
      AppCompatImageView imgDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDown == null) {
        break missingId;
      }

      id = R.id.img_edit;
      AppCompatImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.img_ocr;
      AppCompatImageView imgOcr = ViewBindings.findChildViewById(rootView, id);
      if (imgOcr == null) {
        break missingId;
      }

      id = R.id.img_pdf;
      AppCompatImageView imgPdf = ViewBindings.findChildViewById(rootView, id);
      if (imgPdf == null) {
        break missingId;
      }

      id = R.id.img_word;
      AppCompatImageView imgWord = ViewBindings.findChildViewById(rootView, id);
      if (imgWord == null) {
        break missingId;
      }

      id = R.id.tv_down;
      Layer tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_name;
      DashLeoTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ocr;
      Layer tvOcr = ViewBindings.findChildViewById(rootView, id);
      if (tvOcr == null) {
        break missingId;
      }

      id = R.id.tv_pdf;
      Layer tvPdf = ViewBindings.findChildViewById(rootView, id);
      if (tvPdf == null) {
        break missingId;
      }

      id = R.id.tv_word;
      Layer tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      id = R.id.txt_del;
      TextView txtDel = ViewBindings.findChildViewById(rootView, id);
      if (txtDel == null) {
        break missingId;
      }

      id = R.id.txt_down;
      AppCompatTextView txtDown = ViewBindings.findChildViewById(rootView, id);
      if (txtDown == null) {
        break missingId;
      }

      id = R.id.txt_gs;
      TextView txtGs = ViewBindings.findChildViewById(rootView, id);
      if (txtGs == null) {
        break missingId;
      }

      id = R.id.txt_ocr;
      AppCompatTextView txtOcr = ViewBindings.findChildViewById(rootView, id);
      if (txtOcr == null) {
        break missingId;
      }

      id = R.id.txt_pdf;
      AppCompatTextView txtPdf = ViewBindings.findChildViewById(rootView, id);
      if (txtPdf == null) {
        break missingId;
      }

      id = R.id.txt_picNum;
      TextView txtPicNum = ViewBindings.findChildViewById(rootView, id);
      if (txtPicNum == null) {
        break missingId;
      }

      id = R.id.txt_word;
      AppCompatTextView txtWord = ViewBindings.findChildViewById(rootView, id);
      if (txtWord == null) {
        break missingId;
      }

      id = R.id.txt_zn;
      TextView txtZn = ViewBindings.findChildViewById(rootView, id);
      if (txtZn == null) {
        break missingId;
      }

      id = R.id.view_back_img;
      View viewBackImg = ViewBindings.findChildViewById(rootView, id);
      if (viewBackImg == null) {
        break missingId;
      }

      id = R.id.view_name_click;
      View viewNameClick = ViewBindings.findChildViewById(rootView, id);
      if (viewNameClick == null) {
        break missingId;
      }

      id = R.id.view_top;
      ConstraintLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast to `ConstraintLayout` happens only after every child was found; a root of another
      // class throws `ClassCastException` here.
      return new XpopupFileMoreActionBinding((ConstraintLayout) rootView, imgClosePop, imgCover,
          imgDown, imgEdit, imgOcr, imgPdf, imgWord, tvDown, tvName, tvOcr, tvPdf, tvWord, txtDel,
          txtDown, txtGs, txtOcr, txtPdf, txtPicNum, txtWord, txtZn, viewBackImg, viewNameClick,
          viewTop);
    }
    // Reached only through a break, while id still holds the missing view's id; `getResourceName`
    // turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
