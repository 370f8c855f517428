/*
 * Owns one renderer per target shape and a label renderer that is given bitmaps. rendererFor picks
 * a shape renderer by target type, and release frees the three shape renderers.
 */
package ar.hiar;

import android.graphics.Bitmap;

import com.huawei.hiar.ARTarget;

import java.util.ArrayList;

public class TargetRenderers {
    public BoxShape defaultRenderer = new BoxShape();
    public CircleTargetRenderer circleRenderer = new CircleTargetRenderer();
    public RectangleMeasure rectRenderer = new RectangleMeasure();
    public LabelRenderer bitmapBuffer = new LabelRenderer();

    public void release() {
        defaultRenderer.release();
        circleRenderer.release();
        rectRenderer.release();
    }

    /**
     * Rectangles and circles get their own renderers, and every other shape type falls back to the
     * box renderer. A null type throws NullPointerException at the switch.
     */
    public TargetRenderer rendererFor(ARTarget.TargetShapeType type) {
        switch (type) {
            case TARGET_SHAPE_RECT:
                return rectRenderer;
            case TARGET_SHAPE_CIRCLE:
                return circleRenderer;
            default:
                return defaultRenderer;
        }
    }

    /**
     * Bitmaps are passed straight to the label renderer, which getBitmapBuffer exposes.
     */
    public void setBitmaps(ArrayList<Bitmap> bitmaps) {
        bitmapBuffer.setBitmaps(bitmaps);
    }

    public LabelRenderer getBitmapBuffer() {
        return bitmapBuffer;
    }
}
