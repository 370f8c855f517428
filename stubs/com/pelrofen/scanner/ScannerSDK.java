// Stand-in for the pelrofen scanner SDK (not served here): images are Bitmaps behind int handles; edge detection answers the whole image, trim crops to the border's bounding box, enhance filters with android.graphics.
package com.pelrofen.scanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

public class ScannerSDK {
    private final Map<Integer, Bitmap> images = new HashMap<>();
    private int nextHandle = 1;

    /** 0 = licence accepted (the stand-in accepts any token). */
    public int initSDK(Context context, String authToken) {
        return 0;
    }

    public int initThreadContext() {
        return 1;
    }

    public void destroyContext(int threadContext) {
    }

    /** Returns an image handle, 0 when the file can't be decoded. */
    public int decodeImageS(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) return 0;
        images.put(nextHandle, bitmap);
        return nextHandle++;
    }

    public String getSDKVersion() {
        return "stand-in";
    }

    /** Like [decodeImageS], from the bytes of an encoded image. */
    public int decodeImageSData(byte[] data) {
        Bitmap bitmap = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap == null) return 0;
        images.put(nextHandle, bitmap);
        return nextHandle++;
    }

    /** Turns the image by the given degrees, in place. */
    public void rotateAndScaleImageS(int threadContext, int image, int rotation) {
        Bitmap b = images.get(image);
        if (b == null || rotation % 360 == 0) return;
        Matrix m = new Matrix();
        m.postRotate(rotation);
        images.put(image, Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), m, true));
    }

    /** Plain stand-in: the border is the whole image (x,y of four corners, clockwise from top-left). */
    public int[] detectBorder(int threadContext, int image) {
        Bitmap b = images.get(image);
        return b == null ? null : whole(b.getWidth(), b.getHeight());
    }

    public int[] detectBorderYuv(int threadContext, byte[] data, int format, int width, int height) {
        return data == null ? null : whole(width, height);
    }

    private static int[] whole(int w, int h) {
        return new int[]{0, 0, w, 0, w, h, 0, h};
    }

    /** Crops the image to the bounding box of the border's points. */
    public boolean trimImage(int threadContext, int image, int[] border, int mode) {
        Bitmap b = images.get(image);
        if (b == null || border == null || border.length < 8) return false;
        int l = Integer.MAX_VALUE, t = Integer.MAX_VALUE, r = 0, bo = 0;
        for (int i = 0; i < 8; i += 2) {
            l = Math.min(l, border[i]); r = Math.max(r, border[i]);
            t = Math.min(t, border[i + 1]); bo = Math.max(bo, border[i + 1]);
        }
        l = Math.max(0, l); t = Math.max(0, t);
        r = Math.min(b.getWidth(), r); bo = Math.min(b.getHeight(), bo);
        if (r - l <= 0 || bo - t <= 0) return false;
        images.put(image, Bitmap.createBitmap(b, l, t, r - l, bo - t));
        return true;
    }

    public boolean saveImage(int image, String path, int quality) {
        Bitmap b = images.get(image);
        if (b == null) return false;
        try (FileOutputStream out = new FileOutputStream(path)) {
            return b.compress(path.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, quality, out);
        } catch (Exception e) {
            return false;
        }
    }

    public void releaseImage(int image) {
        images.remove(image);
    }

    /**
     * Filters the bitmap in place (a mutable one; an immutable one is left as it is, answer -1):
     * mode 10 greyscale, 16 black and white, any other mode a contrast stretch.
     */
    public int enhanceImage(int threadContext, Bitmap bitmap, int mode) {
        if (bitmap == null || !bitmap.isMutable() || mode < 0) return -1;
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            int c = px[i], a = Color.alpha(c), r = Color.red(c), g = Color.green(c), b = Color.blue(c);
            int y = (r * 299 + g * 587 + b * 114) / 1000;
            if (mode == 10) {
                r = g = b = y;
            } else if (mode == 16) {
                r = g = b = y < 128 ? 0 : 255;
            } else {
                r = stretch(r); g = stretch(g); b = stretch(b);
            }
            px[i] = Color.argb(a, r, g, b);
        }
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
        return 0;
    }

    private static int stretch(int v) {
        return Math.max(0, Math.min(255, (v - 128) * 5 / 4 + 138));
    }
}
