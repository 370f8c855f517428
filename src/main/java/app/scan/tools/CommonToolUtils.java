package app.scan.tools;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;

import com.elvivan.implement_module_scanner.widget.dialog.SmartMsgXPopup;
import com.lxj.xpopup.XPopup;
import com.pelrofen.scanner.ScannerSDK;

/**
 * Scanner helpers shared by the editor and file screens.
 */
public class CommonToolUtils {
    private static final CommonToolUtils INSTANCE = new CommonToolUtils();

    public static CommonToolUtils getInstance() {
        return INSTANCE;
    }

    /**
     * The document border the scanner finds in the image at path, as four corner points clockwise
     * from top-left; null when the image can't be decoded or no border is found.
     */
    public Point[] detectCropPoints(Context context, String path, ScannerSDK scannerSDK, int threadContext) {
        int image = scannerSDK.decodeImageS(path);
        if (image == 0) return null;
        int[] border = scannerSDK.detectBorder(threadContext, image);
        scannerSDK.releaseImage(image);
        if (border == null || border.length < 8) return null;
        Point[] points = new Point[4];
        for (int i = 0; i < 4; i++) {
            points[i] = new Point(border[2 * i], border[2 * i + 1]);
        }
        return points;
    }

    /** Asks to confirm message; onConfirm runs when the user confirms. */
    public void showConfirmDialog(Activity activity, String message, SmartMsgXPopup.OnMessageClickListener onConfirm) {
        SmartMsgXPopup popup = new SmartMsgXPopup(activity);
        popup.setAllContent("提示", message, "取消", "确定");
        popup.setOnMessageClickListener(onConfirm);
        new XPopup.Builder(activity).asCustom(popup).show();
    }
}
