/*
 * Builds a share intent aimed at one explicit activity. Each path becomes a FileProvider content
 * uri, one file is sent with ACTION_SEND and several with ACTION_SEND_MULTIPLE, and the target
 * gets read permission on those uris.
 */
package fileutil;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Sends files to one chosen app (package and activity from the share list) through the app's
 * FileProvider.
 */
public class ShareUtil {

    /** The FileProvider authority the manifest declares. */
    public static String authority(Context context) {
        // Must match the authority declared for the FileProvider, or getUriForFile throws an
        // IllegalArgumentException.
        return context.getPackageName() + ".fileprovider";
    }

    public static void shareToApp(Context context, List<String> paths, String mimeType, String packageName, String className) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (String path : paths) {
            // getUriForFile also throws for a file outside the provider's configured folders.
            uris.add(FileProvider.getUriForFile(context, authority(context), new File(path)));
        }
        Intent intent;
        // An empty list falls through to ACTION_SEND_MULTIPLE with no streams.
        if (uris.size() == 1) {
            intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
        } else {
            intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        }
        intent.setType(mimeType);
        // An explicit component; if that app or activity is absent, startActivity throws an
        // ActivityNotFoundException.
        intent.setComponent(new ComponentName(packageName, className));
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the share.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
