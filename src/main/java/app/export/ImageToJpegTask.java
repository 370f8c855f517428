/*
 * Stacks several images vertically into one JPEG. Each image path passed to execute is loaded,
 * scaled to a common width and drawn below the previous one. onPreExecute clears success and
 * notifies the callback, doInBackground does the work on a background thread, and onPostExecute
 * reports success and filePath. filePath starts as a directory prefix and is extended with the
 * file name only when a composite was built, so only then does the callback receive the full
 * output path.
 */
package app.export;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;

import app.export.ExportCallbacks.ImageExportCallback;

public class ImageToJpegTask  extends AsyncTask<String,Void,Void> {

    public String fileName;
    public String filePath;
    public Boolean success;
    public int width ;
    public final Context context;
    public final ImageExportCallback callback;

    public ImageToJpegTask(Context context,String fileName,String filePath,ImageExportCallback callback){
        this.fileName = fileName;
        this.filePath = filePath;
        this.callback = callback;
        this.width = 1920;
        this.context = context;
    }

    public ImageToJpegTask(Context context,String fileName,String filePath,int width,ImageExportCallback callback){
        this.fileName = fileName;
        this.filePath = filePath;
        this.callback = callback;
        this.width = width;
        this.context = context;
    }

    @Override
    public void onPostExecute(Void unused) {
        super.onPostExecute(unused);
        callback.onComplete(success,filePath);

    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        success = false;
        callback.onStart();
    }

    @Override
    public Void doInBackground(String... strings) {

        int targetWidth = this.width;
        int targetHeight = 0;

        // first pass: sum the heights of all images scaled to the target width
        for (String path : strings){
            Bitmap bitmap = BitmapLoader.loadBitmap(context, path);
            // Paths that fail to load are skipped in both passes, so the passes agree as long as
            // each path loads the same way both times.
            if (bitmap == null){
                continue;
            }
            // The scaled height keeps the aspect ratio using integer division: a 1000x500 image at
            // width 1920 gives 500*1920/1000 = 960 rows.
            targetHeight += (bitmap.getHeight() * this.width) / bitmap.getWidth();
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, this.width, (bitmap.getHeight() * this.width) / bitmap.getWidth(), true);
            bitmap.recycle();
            scaledBitmap.recycle();
        }
        // When no image loaded, the height is 0 and the method returns before the path is built,
        // so the callback gets false and the unchanged directory.
        if (targetHeight == 0){
            success = false;
            return null;
        }
        // RGB_565 has no alpha channel, which JPEG cannot store anyway.
        final Bitmap newBitmap = Bitmap.createBitmap(targetWidth,targetHeight, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(newBitmap);
        int canvasHeight = 0;
        // second pass: draw the scaled images one below the other
        for (String path : strings){
            Bitmap bitmap = BitmapLoader.loadBitmap(context, path);
            if (bitmap == null){
                continue;
            }
            Bitmap tempBitmap = Bitmap.createScaledBitmap(bitmap, this.width, (bitmap.getHeight() * this.width) / bitmap.getWidth(), true);
            canvas.drawBitmap(tempBitmap, 0, canvasHeight, null);
            // Advancing by each drawn height keeps the images flush, and the running total ends
            // equal to targetHeight from the first pass.
            canvasHeight += tempBitmap.getHeight();
            bitmap.recycle();
            tempBitmap.recycle();
        }

        // The name is appended directly, so filePath must already end with a path separator.
        filePath = filePath + fileName+".jpg";
        File file = new File(filePath);
        try {
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            FileOutputStream out = new FileOutputStream(file);
            try {
                newBitmap.compress(Bitmap.CompressFormat.JPEG,100,out);
                out.flush();
            } finally {
                out.close();
            }

            success = true;
        }catch (Exception e){
            success = false;
            e.printStackTrace();
        }
        return null;


    }
}
