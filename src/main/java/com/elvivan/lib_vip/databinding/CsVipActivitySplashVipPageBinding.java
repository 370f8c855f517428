/*
 * Exposes the splash VIP page layout as final typed views: a video view, an image, title, price,
 * content and pay texts, and close, cover and content-layout views. inflate builds the tree from
 * cs_vip_activity_splash_vip_page and passes it to bind. bind resolves nine children by id, in the
 * same order as the fields. It either returns a complete binding or throws, naming the first view
 * absent.
 */
package com.elvivan.lib_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.lib_common_new.widget.video.VideoView;
import com.elvivan.lib_vip.R;

public final class CsVipActivitySplashVipPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View close;

  @NonNull
  public final View contentLayout;

  @NonNull
  public final View cover;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatTextView tvPay;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * This is the common widget module's VideoView, not android.widget.VideoView; the view found
   * under video_view must be that class.
   */
  @NonNull
  public final VideoView videoView;

  private CsVipActivitySplashVipPageBinding(@NonNull ConstraintLayout rootView, @NonNull View close, @NonNull View contentLayout, @NonNull View cover, @NonNull AppCompatImageView image, @NonNull TextView tvContent, @NonNull AppCompatTextView tvPay, @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvTitle, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.close = close;
    this.contentLayout = contentLayout;
    this.cover = cover;
    this.image = image;
    this.tvContent = tvContent;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsVipActivitySplashVipPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsVipActivitySplashVipPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cs_vip_activity_splash_vip_page, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, after inflation has already applied the parent's
      // layout params.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsVipActivitySplashVipPageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from close to videoView, and the first null ends the block. A layout missing
    // both image and video_view therefore reports only image.
    missingId: {
      // close and image use this library's R; the other seven ids use the app R named in full.
      id = R.id.close;
      View close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.content_layout;
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.cover;
      View cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.tv_pay;
      AppCompatTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new CsVipActivitySplashVipPageBinding((ConstraintLayout) rootView, close, contentLayout, cover, image, tvContent, tvPay, tvPrice, tvTitle, videoView);
    }
    // The exception text carries the resource name rather than the raw int, which makes a missing
    // view traceable to its layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
