/*
 * Renders PDF pages to JPEG files on a background thread. Pages go under the cache folder
 * pdf_import, in file order and then page order. The collected paths are posted back through a
 * main-looper Handler as exactly one callback: onSuccess with the list, or onFailed when it is
 * empty.
 */
package doctask;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import apputil.BitmapSaver;

/** Turns the pages of PDF files into images in the app's cache, in file and page order. */
public class PdfImporter {

    /**
     * Both methods run on the main thread.
     */
    public interface Callback {
        void onSuccess(ArrayList<String> paths);

        void onFailed();
    }

    public static void importFiles(List<File> pdfFiles, Context context, Callback callback) {
        // Bound to the main looper, so importFiles may be called from any thread.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            ArrayList<String> images = new ArrayList<>();
            try {
                File dir = new File(context.getCacheDir(), "pdf_import");
                dir.mkdirs();
                for (File pdfFile : pdfFiles) {
                    // The renderer and descriptor close after all pages of a file; a file that
                    // fails to open ends the whole import through the outer catch.
                    try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY);
                         PdfRenderer renderer = new PdfRenderer(fd)) {
                        for (int i = 0; i < renderer.getPageCount(); i++) {
                            // PdfRenderer allows one open page at a time, so each page closes
                            // before the next openPage.
                            try (PdfRenderer.Page page = renderer.openPage(i)) {
                                // Renders at twice the page size: a 595x842 page becomes
                                // 1190x1684, about 8 MB at 4 bytes per pixel.
                                Bitmap bitmap = Bitmap.createBitmap(page.getWidth() * 2, page.getHeight() * 2, Bitmap.Config.ARGB_8888);
                                // The page render leaves the background unpainted, and JPEG has no
                                // alpha, so white is filled first.
                                bitmap.eraseColor(Color.WHITE);
                                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                                String out = BitmapSaver.save(bitmap, new File(dir, System.currentTimeMillis() + "_" + i + ".jpg").getAbsolutePath());
                                bitmap.recycle();
                                // A page whose save returns "" is dropped, and the import goes on.
                                if (!out.isEmpty()) {
                                    images.add(out);
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception discards every page collected so far, including earlier files; the
                // images already saved stay in the cache.
                images.clear();
            }
            main.post(() -> {
                // An empty list of files, or files with no pages, also ends in onFailed.
                if (images.isEmpty()) {
                    callback.onFailed();
                } else {
                    callback.onSuccess(images);
                }
            });
        }).start();
    }
}
