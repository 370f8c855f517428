/*
 * Holds typed references to the views of the activity_detail_editor layout, whose root is a
 * LinearLayout. The inflate overloads build the tree and pass its root to bind, which looks up
 * five required children by ID in a fixed order and passes them to the constructor, or throws
 * naming the first ID not found. One field and its ID share the name ShadowLayout with their type,
 * which Java resolves by context.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.widget.RichEditor;
import com.lihang.ShadowLayout;
import com.luck.picture.lib.photoview.PhotoView;

public final class ActivityDetailEditorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Field named the same as its type; inside this class a bare ShadowLayout in an expression means
   * the field, while in a declaration it means the type.
   */
  @NonNull
  public final ShadowLayout ShadowLayout;

  @NonNull
  public final PhotoView ocrImage;

  @NonNull
  public final ScrollView ocrScrollview;

  @NonNull
  public final RichEditor richEditor;

  @NonNull
  public final View viewLine;

  public ActivityDetailEditorBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowLayout ShadowLayout, @NonNull PhotoView ocrImage,
      @NonNull ScrollView ocrScrollview, @NonNull RichEditor richEditor, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ShadowLayout = ShadowLayout;
    this.ocrImage = ocrImage;
    this.ocrScrollview = ocrScrollview;
    this.richEditor = richEditor;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned; attaching is done
    // below, and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_detail_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailEditorBinding bind(@NonNull View rootView) {
    // id keeps the ID of the current lookup, so after a break it names the first missing view.
    int id;
    missingId: {
      id = R.id.ShadowLayout;
      ShadowLayout ShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (ShadowLayout == null) {
        break missingId;
      }

      id = R.id.ocr_image;
      PhotoView ocrImage = ViewBindings.findChildViewById(rootView, id);
      if (ocrImage == null) {
        break missingId;
      }

      id = R.id.ocr_scrollview;
      ScrollView ocrScrollview = ViewBindings.findChildViewById(rootView, id);
      if (ocrScrollview == null) {
        break missingId;
      }

      // The ID is rich_Editor with a capital E; it is used exactly as declared.
      id = R.id.rich_Editor;
      RichEditor richEditor = ViewBindings.findChildViewById(rootView, id);
      if (richEditor == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new ActivityDetailEditorBinding((LinearLayout) rootView, ShadowLayout, ocrImage,
          ocrScrollview, richEditor, viewLine);
    }
    // The message carries the full package:type/entry name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
