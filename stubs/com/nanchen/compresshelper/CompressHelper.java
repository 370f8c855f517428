// Stand-in for CompressHelper (not served here): scales an image down to fit the max size and re-encodes it into the destination directory.
package com.nanchen.compresshelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CompressHelper {
    private float maxWidth = 720f;
    private float maxHeight = 960f;
    private int quality = 80;
    private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    private String destinationDirectoryPath;
    private String fileName;

    private CompressHelper(Context context) {
        destinationDirectoryPath = context.getCacheDir().getPath();
    }

    public File compressToFile(File file) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return file;
        float scale = Math.min(1f, Math.min(maxWidth / bounds.outWidth, maxHeight / bounds.outHeight));
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = Math.max(1, (int) (1 / scale));
        Bitmap decoded = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (decoded == null) return file;
        int w = Math.max(1, Math.round(bounds.outWidth * scale));
        int h = Math.max(1, Math.round(bounds.outHeight * scale));
        Bitmap scaled = Bitmap.createScaledBitmap(decoded, w, h, true);
        String ext = compressFormat == Bitmap.CompressFormat.PNG ? ".png"
                : compressFormat == Bitmap.CompressFormat.JPEG ? ".jpg" : ".webp";
        String name = fileName != null ? fileName : file.getName().replaceFirst("\\.[^.]*$", "");
        File dir = new File(destinationDirectoryPath);
        dir.mkdirs();
        File out = new File(dir, name + ext);
        try (FileOutputStream os = new FileOutputStream(out)) {
            scaled.compress(compressFormat, quality, os);
        } catch (IOException e) {
            return file;
        }
        return out;
    }

    public static class Builder {
        private final CompressHelper helper;

        public Builder(Context context) {
            helper = new CompressHelper(context);
        }

        public Builder setMaxWidth(float maxWidth) { helper.maxWidth = maxWidth; return this; }

        public Builder setMaxHeight(float maxHeight) { helper.maxHeight = maxHeight; return this; }

        public Builder setQuality(int quality) { helper.quality = quality; return this; }

        public Builder setCompressFormat(Bitmap.CompressFormat format) { helper.compressFormat = format; return this; }

        public Builder setFileName(String fileName) { helper.fileName = fileName; return this; }

        public Builder setDestinationDirectoryPath(String path) { helper.destinationDirectoryPath = path; return this; }

        public CompressHelper build() { return helper; }
    }
}
