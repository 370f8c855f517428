// Stand-in for XPopup (not served here): a full-screen viewer showing the chosen image; a tap closes it.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.List;

public class ImageViewerPopupView extends BasePopupView {
    protected ImageView srcView;
    protected final ImageView imageView;
    protected List<?> urls;
    protected int position;
    protected XPopupImageLoader imageLoader;
    protected OnSrcViewUpdateListener srcViewUpdateListener;
    protected OnImageViewerLongPressListener longPressListener;

    public ImageViewerPopupView(@NonNull Context context) {
        super(context);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> dismiss());
        imageView.setOnLongClickListener(v -> {
            if (longPressListener != null) longPressListener.onLongPressed(this, position);
            return longPressListener != null;
        });
        addView(imageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public ImageViewerPopupView setImageUrls(List<?> urls) { this.urls = urls; return this; }

    public ImageViewerPopupView setCurrentItem(int position) { this.position = position; return this; }

    public ImageViewerPopupView setXPopupImageLoader(XPopupImageLoader loader) { this.imageLoader = loader; return this; }

    public ImageViewerPopupView setSrcViewUpdateListener(OnSrcViewUpdateListener l) { this.srcViewUpdateListener = l; return this; }

    public ImageViewerPopupView setLongPressListener(OnImageViewerLongPressListener l) { this.longPressListener = l; return this; }

    public ImageViewerPopupView setBgColor(int color) { setBackgroundColor(color); return this; }

    public void updateSrcView(ImageView srcView) { this.srcView = srcView; }

    @Override
    protected void beforeShow() {
        popupInfo.hasShadowBg = false;
        if (srcView != null && urls != null && srcViewUpdateListener != null) srcViewUpdateListener.onSrcViewUpdate(this, position);
        // Only the current item is loaded into a single ImageView, with no paging to the other
        // urls, unlike XPopup's viewer, which swipes through the whole list.
        if (imageLoader != null && urls != null && position >= 0 && position < urls.size()) {
            imageLoader.loadImage(position, urls.get(position), imageView);
        }
    }
}
