package apputil;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;

/** Writes a bitmap to a file path as JPEG. */
public class BitmapSaver {

    /** Returns the path written, or "" when writing failed. */
    public static String save(Bitmap bitmap, String path) {
        return ImageUtils.save(bitmap, path, Bitmap.CompressFormat.JPEG) ? path : "";
    }

    /** The magnifier's look: the square crop cut to a circle. */
    public static Bitmap process(Bitmap bitmap) {
        return ImageUtils.toRound(bitmap);
    }
}
