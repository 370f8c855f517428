// Stand-in for SmartCropper's CropImageView (not served here; the layouts name it under this package): an ImageView that holds four crop points in image coordinates, the whole image by default.
package com.elvivan.implement_module_scanner.widget.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class CropImageView extends AppCompatImageView {
    private Point[] cropPoints;
    private Bitmap bitmap;
    private OnCropChangeListener listener;

    /** Told when the crop points change. */
    public interface OnCropChangeListener {
        void onCropChange();
    }

    public void setListener(OnCropChangeListener listener) {
        this.listener = listener;
    }

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmap = bm;
        resetCropPoints();
    }

    public Point[] getCropPoints() {
        return cropPoints;
    }

    public void setCropPoints(Point[] points) {
        if (points != null && points.length == 4) cropPoints = points; else resetCropPoints();
        invalidate();
        if (listener != null) listener.onCropChange();
    }

    /** Back to the whole image. */
    public void resetCropPoints() {
        if (bitmap == null) { cropPoints = null; return; }
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        cropPoints = new Point[]{new Point(0, 0), new Point(w, 0), new Point(w, h), new Point(0, h)};
        invalidate();
        if (listener != null) listener.onCropChange();
    }

    public void resetCropRect() {
        resetCropPoints();
    }
}
