/*
 * Compresses an image file into a new file bounded by a maximum width and height, in a chosen
 * bitmap format, and returns the new file's absolute path or an empty string. The three shorter
 * methods fill in defaults and funnel into compressToFileWithSize: the temp directory from
 * StoragePaths, a 1280 by 1280 bound, and WEBP for compressToWebp.
 */
package app.imageloader;

import android.content.Context;
import android.graphics.Bitmap;

import com.luck.picture.lib.utils.DateUtils;

import java.io.File;

import com.nanchen.compresshelper.CompressHelper;
import files.FileUtils;

public class ImageCompressor {

    public static String compressToWebp(Context context, String imagePath) {
        return compressToFileWithDefaultSize(context, imagePath, StoragePaths.tempFilePath(), Bitmap.CompressFormat.WEBP);
    }

    public static String compressToFile(Context context, String imagePath, Bitmap.CompressFormat format) {
        return compressToFileWithDefaultSize(context, imagePath, StoragePaths.tempFilePath(), format);
    }

    public static String compressToFileWithDefaultSize(Context context, String imagePath, String outputDir, Bitmap.CompressFormat format) {
        return compressToFileWithSize(context, imagePath, 1280.0f, 1280.0f, outputDir, format);
    }

    public static String compressToFileWithSize(Context context, String imagePath, float maxWidth, float maxHeight, String outputDir, Bitmap.CompressFormat format) {
        // A missing source gives an empty string, not null, so callers should test for emptiness.
        if (!FileUtils.isFileExists(imagePath)) {
            return "";
        }
        File file = new CompressHelper.Builder(context)
                .setMaxWidth(maxWidth)
                .setMaxHeight(maxHeight)
                .setFileName(DateUtils.getCreateFileName("IMG_CMP_"))
                .setCompressFormat(format)
                .setDestinationDirectoryPath(outputDir)
                .build()
                .compressToFile(new File(imagePath));
        // The output is checked before its path is returned; if no file exists, the result is
        // again empty.
        if (FileUtils.isFileExists(file)) {
            return file.getAbsolutePath();
        }
        return "";
    }
}
