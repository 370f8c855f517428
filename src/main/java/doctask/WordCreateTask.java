/*
 * Turns page images into a Word file through DocumentHelpUtil.imagesToWord. setListener must be
 * called before start, because start calls the listener without checking. Success arrives through
 * the helper's callback; only exceptions thrown during the call itself reach onError.
 */
package doctask;

import android.app.Activity;

import com.elvivan.implement_module_scanner.utils.leohelp.DocumentHelpUtil;

import java.util.ArrayList;

/** Converts page images to a Word file through the conversion service and reports its path. */
public class WordCreateTask {

    public interface Listener {
        void onStart();

        void onSuccess(String url);

        void onError(String errorMessage);
    }

    public final Activity activity;
    public final ArrayList<String> paths;
    public final String title;
    public Listener listener;

    public WordCreateTask(Activity activity, ArrayList<String> paths, String title) {
        this.activity = activity;
        this.paths = paths;
        this.title = title;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void start() {
        // A null listener throws a NullPointerException here, before any conversion.
        listener.onStart();
        try {
            // The url given to the helper's callback is passed on unchanged to onSuccess.
            DocumentHelpUtil.imagesToWord(activity, paths, title, url -> listener.onSuccess(url));
        } catch (Exception e) {
            // Sends a fixed message; the exception's own text is dropped.
            listener.onError("转换失败，请稍后重试");
        }
    }
}
