/*
 * Joins images into one long picture as an AsyncTask. onPreExecute calls listener.onStart, and
 * doInBackground makes two passes over the paths. The first pass reads only the image bounds to
 * size the canvas; the second decodes each image and draws it scaled to the first image's width.
 * The saver's returned path, or "" on any exception, goes to onPostExecute, which reports success
 * as a non-empty path.
 */
package doctask;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.AsyncTask;

import apputil.BitmapSaver;
import imaging.ImageMergeListener;

/**
 * Joins the given images top to bottom, each scaled to the width of the first, into one JPEG named
 * fileName.jpg in dir (dir ends with a separator).
 */
public class LongPictureTask extends AsyncTask<String, Void, String> {
    /**
     * Kept as a field but unused by the code shown.
     */
    public final Context context;
    public final String fileName;
    public final String dir;
    public final ImageMergeListener listener;

    public LongPictureTask(Context context, String fileName, String dir, ImageMergeListener listener) {
        this.context = context;
        this.fileName = fileName;
        this.dir = dir;
        this.listener = listener;
    }

    @Override
    public void onPreExecute() {
        listener.onStart();
    }

    @Override
    public String doInBackground(String... paths) {
        try {
            int width = 0;
            int height = 0;
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // This pass only reads sizes, so no pixel memory is allocated for it.
            bounds.inJustDecodeBounds = true;
            for (String path : paths) {
                BitmapFactory.decodeFile(path, bounds);
                if (width == 0) {
                    width = bounds.outWidth;
                }
                // Scales each height to the shared width. For example, with a first image of
                // 1000x2000 (width 1000) and a second of 500x400, the second adds 400*1000/500 =
                // 800, for a total of 2800. Math.max keeps the divisor at least 1.
                height += bounds.outHeight * width / Math.max(1, bounds.outWidth);
            }
            // RGB_565 uses 2 bytes per pixel and has no alpha. A zero width or height, as with no
            // paths, makes createBitmap throw, and that ends in "".
            Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(result);
            // The white fill shows wherever a page leaves the canvas uncovered.
            canvas.drawColor(Color.WHITE);
            int top = 0;
            for (String path : paths) {
                Bitmap page = BitmapFactory.decodeFile(path);
                // Uses the same formula as the first pass, so the page tops add up to the height
                // computed there.
                int pageHeight = page.getHeight() * width / Math.max(1, page.getWidth());
                canvas.drawBitmap(page, null, new Rect(0, top, width, top + pageHeight), null);
                top += pageHeight;
                // Each page is freed right after drawing, so at most one decoded page is held
                // beside the result.
                page.recycle();
            }
            String path = BitmapSaver.save(result, dir + fileName + ".jpg");
            result.recycle();
            return path;
        } catch (Exception e) {
            e.printStackTrace();
            // "" is the failure marker that onPostExecute tests.
            return "";
        }
    }

    @Override
    public void onPostExecute(String path) {
        listener.onFinish(!path.isEmpty(), path);
    }
}
