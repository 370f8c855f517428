/*
 * Starts a thread that fetches the url with a new OkHttpClient and writes the body into a cache
 * file. It then posts the local path, or "", to callback.onCall on the main thread.
 */
package download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.FileIOUtils;

import java.io.File;
import java.io.InputStream;

import callback.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Downloads an image into the cache dir; hands back the local path, or "" when it fails. */
public class ImageDownloader {

    public static void load(Context context, String url, Callback<String> callback) {
        new Thread(() -> {
            String path = "";
            // The name mixes the time with the url hash; Math.abs of Integer.MIN_VALUE stays
            // negative, which only adds a minus sign.
            File file = new File(context.getCacheDir(), "download_" + System.currentTimeMillis() + "_" + Math.abs(url.hashCode()) + ".jpg");
            // try-with-resources closes the response and its body after writing.
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                // A non-2xx status or a missing body leaves path as "".
                InputStream stream = response.isSuccessful() && response.body() != null ? response.body().byteStream() : null;
                if (stream != null && FileIOUtils.writeFileFromIS(file, stream)) {
                    path = file.getAbsolutePath();
                }
            } catch (Exception e) {
                path = "";
            }
            final String result = path;
            // The Handler is made on the worker thread but bound to the main looper, so the
            // callback runs on the main thread.
            new Handler(Looper.getMainLooper()).post(() -> callback.onCall(result));
        }).start();
    }
}
