package crop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.RelativeLayout;

import com.pelrofen.scanner.ScannerSDK;

import java.io.File;

/**
 * Crops a taken picture to the document's border, turned upright as the camera screens do, saves
 * it in the app's files and returns it to the screen that took it as the result's data.
 */
public class PictureCropper {
    private final Activity activity;

    public PictureCropper(Activity activity, RelativeLayout layout) {
        this.activity = activity;
    }

    public void cropPicture(final byte[] data, final Activity target) {
        new Thread(() -> {
            ScannerSDK sdk = new ScannerSDK();
            sdk.initSDK(activity, null);
            int context = sdk.initThreadContext();
            int image = sdk.decodeImageSData(data);
            sdk.trimImage(context, image, sdk.detectBorder(context, image), 0);
            sdk.rotateAndScaleImageS(context, image, 90);
            File file = new File(activity.getFilesDir(), System.currentTimeMillis() + "crop.jpg");
            boolean saved = sdk.saveImage(image, file.getPath(), 90);
            sdk.releaseImage(image);
            sdk.destroyContext(context);
            activity.runOnUiThread(() -> {
                if (saved) target.setResult(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
                target.finish();
            });
        }).start();
    }
}
