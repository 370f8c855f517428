package app.export;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;

/**
 * Decodes an image from a file path or a content:// uri; null when it can't be read.
 */
public class BitmapLoader {
    public static Bitmap loadBitmap(Context context, String path) {
        if (path == null) return null;
        if (path.startsWith("content:")) {
            try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(path))) {
                return BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                return null;
            }
        }
        return BitmapFactory.decodeFile(path);
    }
}
