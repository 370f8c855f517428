/*
 * Binds the inflated fragment_camera_identify_photo layout to its root ConstraintLayout and four
 * required children: a text view, a plain preview View, a RecyclerView and a ViewPager2. The
 * inflate overloads build the view tree and pass it to bind, which resolves each child and throws
 * a NullPointerException naming the first absent id, so any binding returned from bind is
 * complete.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.implement_module_scanner.R;

public final class FragmentCameraIdentifyPhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnIdentTakepic;

  @NonNull
  public final View previewView;

  @NonNull
  public final RecyclerView recyclerViewIdentTakepic;

  @NonNull
  public final ViewPager2 viewPager2Ident;

  /**
   * Takes the views as given with no checks; bind is the path that ensures none is null.
   */
  public FragmentCameraIdentifyPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnIdentTakepic, @NonNull View previewView,
      @NonNull RecyclerView recyclerViewIdentTakepic, @NonNull ViewPager2 viewPager2Ident) {
    this.rootView = rootView;
    this.btnIdentTakepic = btnIdentTakepic;
    this.previewView = previewView;
    this.recyclerViewIdentTakepic = recyclerViewIdentTakepic;
    this.viewPager2Ident = viewPager2Ident;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraIdentifyPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraIdentifyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only provides layout params and is attached
    // manually when requested.
    View root = inflater.inflate(R.layout.fragment_camera_identify_photo, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true would fail at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraIdentifyPhotoBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // id is updated before every lookup so it names the view whose lookup returned null when the
      // block is left.
      id = R.id.btn_ident_takepic;
      AppCompatTextView btnIdentTakepic = ViewBindings.findChildViewById(rootView, id);
      if (btnIdentTakepic == null) {
        break missingId;
      }

      id = R.id.previewView;
      View previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.recyclerView_ident_takepic;
      RecyclerView recyclerViewIdentTakepic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewIdentTakepic == null) {
        break missingId;
      }

      id = R.id.view_pager2_ident;
      ViewPager2 viewPager2Ident = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Ident == null) {
        break missingId;
      }

      // Casting the root without a check means a root other than a ConstraintLayout fails here.
      return new FragmentCameraIdentifyPhotoBinding((ConstraintLayout) rootView, btnIdentTakepic,
          previewView, recyclerViewIdentTakepic, viewPager2Ident);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
