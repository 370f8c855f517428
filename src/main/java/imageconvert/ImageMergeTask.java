/*
 * Stacks a list of images vertically into one JPEG of a fixed width on a background thread and
 * reports through an OnImageMergeInterface. onPreExecute clears the success flag and calls
 * onStart. doInBackground loads every source twice, once to sum the scaled heights and once to
 * draw, then writes the file. onPostExecute hands the flag and the output path to onFinish.
 */
package imageconvert;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;

import app.export.BitmapLoader;

import merge.OnImageMergeInterface;

import java.io.File;
import java.io.FileOutputStream;

public class ImageMergeTask extends AsyncTask<String, Void, Void> {

    public final OnImageMergeInterface callback;
    public String outName;
    public String outDir;
    public final Context context;
    /**
     * Boxed flag read in onPostExecute; it is set false before the work starts and true only after
     * the file has been written and closed.
     */
    public Boolean success;
    public int width;

    public ImageMergeTask(Context context, String imgName, String imgDir, OnImageMergeInterface callback) {
        this.outName = imgName;
        this.outDir = imgDir;
        this.callback = callback;
        // Default target width in pixels when the caller gives none.
        this.width = 1920;
        this.context = context;
    }

    public ImageMergeTask(Context context, String imgName, String imgDir, int width, OnImageMergeInterface callback) {
        this.outName = imgName;
        this.outDir = imgDir;
        this.callback = callback;
        this.width = width;
        this.context = context;
    }


    @Override
    public void onPostExecute(Void result) {
        super.onPostExecute(result);
        // outDir is the full .jpg path once doInBackground has built it; if it failed earlier,
        // outDir is still the directory given to the constructor.
        this.callback.onFinish(success, outDir);
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        success = false;
        callback.onStart();
    }


    @Override
    public Void doInBackground(String... urls) {
        try {
            int w = width;// 指定合并后图片宽度
            int totalHeight = 0;
            //遍历图片，按指定宽度计算总高度

            for (String url : urls) {
                Bitmap bitmap = BitmapLoader.loadBitmap(context, url);
                if (bitmap == null) {
                    continue;
                }
                //重置图片宽高
                int iw = bitmap.getWidth();
                int ih = bitmap.getHeight();
                // Keeps the aspect ratio with integer division: a 1000x500 source at width 1920
                // gives 500*1920/1000 = 960 rows.
                int h = ih * width / iw;

                Bitmap thum = Bitmap.createScaledBitmap(bitmap, width, h, true);
                // Only the height matters in this pass, so both bitmaps are freed at once. The
                // second pass reloads and rescales each image and skips the same failed loads, so
                // the drawn heights add up to totalHeight.
                totalHeight += thum.getHeight();
                bitmap.recycle();
                thum.recycle();
            }
            // If no image loaded, totalHeight is 0 and createBitmap throws, which the catch turns
            // into success = false. RGB_565 has no alpha, which JPEG cannot store anyway.
            Bitmap result = Bitmap.createBitmap(w, totalHeight, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(result);
            int drawY = 0;
            for (String url : urls) {
                Bitmap bitmap = BitmapLoader.loadBitmap(context, url);
                if (bitmap == null) {
                    continue;
                }
                int iw = bitmap.getWidth();
                int ih = bitmap.getHeight();
                int h = ih * width / iw;

                Bitmap thum = Bitmap.createScaledBitmap(bitmap, width, h, true);
                canvas.drawBitmap(thum, 0, drawY, null);
                // Each image starts where the previous one ended, so the images fill the canvas
                // top to bottom in the order of urls.
                drawY += thum.getHeight();
                bitmap.recycle();
                thum.recycle();
            }
            //保存
            outDir = outDir + outName + ".jpg";
            // The path is built by plain concatenation, so the directory string must end with a
            // separator; the field itself now carries the file path to onFinish.
            File f = new File(outDir);
            if (!f.exists()) {
                f.getParentFile().mkdirs();
                f.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(f);
            try {
                result.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } finally {
                // Closing in finally releases the stream even when compress or flush throws.
                fos.close();
            }
            success = true;
        } catch (Exception e) {
            success = false;
            e.printStackTrace();
        }
        return null;
    }
}
