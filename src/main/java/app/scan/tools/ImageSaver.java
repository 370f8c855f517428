/*
 * Saves pictures to the system album as JPEG and reports success as a boolean; the path-based
 * methods load a bitmap from the path and all end in saveBitmap.
 */
package app.scan.tools;

import android.content.Context;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;

/**
 * Saves pictures into the system album (UtilCode's ImageUtils.save2Album). Each call answers
 * whether the picture was saved.
 */
public final class ImageSaver {
    private ImageSaver() {
    }

    public static boolean saveBitmap(Context context, Bitmap bitmap) {
        // A null bitmap returns false without calling save2Album; otherwise success means
        // save2Album returned a non-null result.
        return bitmap != null && ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG) != null;
    }

    public static boolean saveToAlbum(Context context, String path) {
        return saveBitmap(context, ImageUtils.getBitmap(path));
    }

    /**
     * Same result as saveToAlbum, which it calls directly.
     */
    public static boolean saveToGallery(Context context, String path) {
        return saveToAlbum(context, path);
    }

    /**
     * Same result as saveToAlbum, which it calls directly.
     */
    public static boolean saveImage(Context context, String path) {
        return saveToAlbum(context, path);
    }
}
