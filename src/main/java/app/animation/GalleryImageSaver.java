/*
 * Copies a list of image sources into the device gallery under DCIM/<package name>, one at a time
 * on a background executor, and reports progress on the UI thread. saveImagesToGallery resolves
 * each path to a local file through the image loader. Before Android 10 it writes a plain file and
 * then sends a media-scan broadcast; from Android 10 on it writes through a pending MediaStore
 * entry. Both branches stream bytes through copyStreamSafely, which closes the streams it is
 * given. Each exit of an item's task posts onItemSaved for its index, and the item at the last
 * index also triggers onAllSaved.
 */
package app.animation;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.blankj.utilcode.util.FileUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class GalleryImageSaver {

    /**
     * Both methods are posted to the UI thread through ThreadUtils, so implementations may touch
     * views. An onItemSaved call is also made for items that could not be saved, so it counts
     * completion rather than success.
     */
    public interface SaveCallback {
        void onItemSaved(int index);
        void onAllSaved();
    }

    /**
     * 将多张图片保存到相册（流式写入）
     * - Android 10+：MediaStore Uri
     * - Android < 10：文件方式
     */
    public static void saveImagesToGallery(final Context context, final SmartGlideImageLoader pictureView, final List<String> paths, SaveCallback callback) {
        // A single-thread executor runs the queued tasks one after another in list order, so when
        // the last index reports, every earlier task has finished. A new executor is made per
        // call, so two calls are not ordered against each other. With an empty list nothing is
        // queued and neither callback runs.
        Executor executor = Executors.newSingleThreadExecutor();
        for (int i = 0; i < paths.size(); i++) {
            int index = i;
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    // A null file means the loader gave no local copy; the item is reported as
                    // done and nothing is written.
                    File imgFile = pictureView.getImageFile(context, paths.get(index));
                    if (imgFile == null) {
                        if (callback != null) {
                            ThreadUtils.runOnUiThread(() -> {
                                callback.onItemSaved(index);
                                // 如果是最后一张，调用onAllSaved
                                if (index == paths.size() - 1) {
                                    callback.onAllSaved();
                                }
                            });
                        }
                        LogUtils.d("是这里错了吗", "0000");
                        return;
                    }

                    try {
                        // 目标保存文件夹
                        File photoDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), context.getPackageName());
                        if (!photoDir.exists()) photoDir.mkdirs();

                        // The name is the current millisecond time plus the source extension; for
                        // example, a .png source at time 1234567 gives 1234567.png.
                        File targetFile = new File(photoDir, System.currentTimeMillis() + "." + FileUtils.getFileExtension(imgFile));

                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            // Android 10 以下，文件方式写入
                            if (targetFile.exists()) targetFile.delete();
                            targetFile.createNewFile();

                            try (OutputStream os = new FileOutputStream(targetFile)) {
                                if (!copyStream(os, new FileInputStream(imgFile))) throw new IOException("copy failed");
                            }

                            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            mediaScanIntent.setData(Uri.parse("file://" + targetFile.getAbsolutePath()));
                            context.sendBroadcast(mediaScanIntent);

                        } else {
                            // Android 10+使用 MediaStore
                            ContentValues values = new ContentValues();
                            values.put(MediaStore.Images.Media.DISPLAY_NAME, targetFile.getName());
                            values.put(MediaStore.Images.Media.MIME_TYPE, "image/*");

                            Uri collection;
                            // Uses the external images collection when shared storage is mounted,
                            // otherwise the internal one.
                            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                                collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                            } else {
                                collection = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
                            }

                            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + context.getPackageName());
                            // IS_PENDING 1 keeps the entry hidden from other apps while bytes are
                            // written; it is set back to 0 only after a complete copy.
                            values.put(MediaStore.Images.Media.IS_PENDING, 1);

                            ContentResolver resolver = context.getContentResolver();
                            // insert returns null when the provider cannot create the row; that
                            // item is then reported as done without copying.
                            Uri uri = resolver.insert(collection, values);
                            if (uri == null) {
                                if (callback != null) {
                                    ThreadUtils.runOnUiThread(() -> {
                                        if (index == paths.size() - 1) callback.onAllSaved();
                                        callback.onItemSaved(index);
                                    });
                                }
                                LogUtils.d("是这里错了吗", "1111");
                                return;
                            }

                            try (OutputStream os = resolver.openOutputStream(uri)) {
                                // A false return from copyStream is turned into an IOException so
                                // the catch block reports the item.
                                if (!copyStream(os, new FileInputStream(imgFile))) throw new IOException("copy failed");
                            }

                            values.clear();
                            values.put(MediaStore.Images.Media.IS_PENDING, 0);
                            // Clearing IS_PENDING publishes the entry to other apps and the
                            // gallery.
                            resolver.update(uri, values, null, null);
                        }

                        if (callback != null) {
                            ThreadUtils.runOnUiThread(() -> {
                                // 如果是最后一张，调用onAllSaved
                                if (index == paths.size() - 1) {
                                    callback.onAllSaved();
                                }
                                callback.onItemSaved(index);
                            });
                        }
                        LogUtils.d("是这里错了吗", "2222");
                    } catch (Exception e) {
                        LogUtils.d("是这里错了吗", "3333============", e.toString());
                        e.printStackTrace();

                        if (callback != null) {
                            ThreadUtils.runOnUiThread(() -> {
                                if (index == paths.size() - 1) callback.onAllSaved();
                                callback.onItemSaved(index);
                            });
                        }
                    }
                }
            });
        }
    }

    /**
     * 将输入流拷贝到输出流
     */
    public static boolean copyStream(OutputStream fos, final InputStream is) {
        return copyStreamSafely(fos, is);
    }

    /**
     * Copies in 8192-byte chunks through a BufferedOutputStream, returning true at end of input
     * and false on any IOException while reading or writing. The finally block closes the input
     * and the buffered wrapper. Closing the wrapper flushes any buffered bytes and also closes the
     * wrapped stream, so callers must not reuse either stream afterwards.
     */
    public static boolean copyStreamSafely(final OutputStream fos, final InputStream is) {
        OutputStream os = null;
        try {
            os = new BufferedOutputStream(fos);

            byte[] data = new byte[8192];
            int len;
            while ((len = is.read(data, 0, 8192)) != -1) {
                os.write(data, 0, len);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
