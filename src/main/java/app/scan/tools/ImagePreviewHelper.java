package app.scan.tools;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.UriUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows and shares the app's files through the system: a viewer for previews, the share sheet
 * (or one chosen app) for sharing. Files are handed over as content URIs of UtilCode's provider.
 */
public final class ImagePreviewHelper {
    private ImagePreviewHelper() {
    }

    private static String mimeOf(String path) {
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtils.getFileExtension(path).toLowerCase());
        return mime == null ? "*/*" : mime;
    }

    private static void start(Context context, Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private static Intent sendIntent(List<String> paths, String mimeType) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (String path : paths) {
            uris.add(UriUtils.file2Uri(new File(path)));
        }
        Intent intent;
        if (uris.size() == 1) {
            intent = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uris.get(0));
        } else {
            intent = new Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        }
        return intent.setType(mimeType);
    }

    public static void shareFile(Context context, String path) {
        List<String> paths = new ArrayList<>();
        paths.add(path);
        start(context, sendIntent(paths, mimeOf(path)));
    }

    /** Shares a file as the given type, e.g. "pdf". */
    public static void shareFileAs(Context context, String path, String extension) {
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        List<String> paths = new ArrayList<>();
        paths.add(path);
        start(context, sendIntent(paths, mime == null ? "*/*" : mime));
    }

    /** The user saves the file where the share sheet offers. */
    public static void saveFile(Context context, String path) {
        shareFile(context, path);
    }

    public static void shareFiles(Context context, List<String> paths) {
        start(context, sendIntent(paths, "*/*"));
    }

    public static void shareImages(Context context, List<String> paths) {
        start(context, sendIntent(paths, "image/*"));
    }

    /** Shares straight to the app of packageName. */
    public static void shareToApp(Context context, List<String> paths, String mimeType, String packageName, String appName) {
        Intent intent = sendIntent(paths, mimeType).setPackage(packageName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    /** Shares the files of a folder, of the given top-level type ("*" for all). */
    public static void showFilesInFold(Context context, String foldPath, String type) {
        List<String> paths = new ArrayList<>();
        for (File file : FileUtils.listFilesInDir(foldPath)) {
            paths.add(file.getPath());
        }
        if (!paths.isEmpty()) {
            start(context, sendIntent(paths, type + "/*"));
        }
    }

    public static void preview(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(UriUtils.file2Uri(new File(path)), mimeOf(path));
        start(context, intent);
    }

    public static void showPreview(Context context, List<String> paths) {
        if (!paths.isEmpty()) {
            preview(context, paths.get(0));
        }
    }
}
