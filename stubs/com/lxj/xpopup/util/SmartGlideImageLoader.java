// Stand-in for XPopup (not served here): the image viewer's Glide loader; gives the viewer and savers the image file behind a uri.
package com.lxj.xpopup.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;

public class SmartGlideImageLoader implements XPopupImageLoader {
    private final boolean bigImage;
    private final int errImg;

    public SmartGlideImageLoader() {
        this(false, 0);
    }

    public SmartGlideImageLoader(int errImg) {
        this(false, errImg);
    }

    public SmartGlideImageLoader(boolean bigImage, int errImg) {
        this.bigImage = bigImage;
        this.errImg = errImg;
    }

    @Override
    public void loadImage(int position, Object uri, ImageView imageView) {
        Glide.with(imageView).load(uri).error(errImg).placeholder(errImg)
                .override(bigImage ? com.bumptech.glide.request.target.Target.SIZE_ORIGINAL : imageView.getWidth() > 0 ? imageView.getWidth() : com.bumptech.glide.request.target.Target.SIZE_ORIGINAL)
                .into(imageView);
    }

    @Override
    public File getImageFile(Context context, Object uri) {
        if (uri instanceof File) return (File) uri;
        if (uri instanceof String && new File((String) uri).isFile()) return new File((String) uri);
        try {
            return Glide.with(context).downloadOnly().load(uri).submit().get();
        } catch (Exception e) {
            return null;
        }
    }
}
