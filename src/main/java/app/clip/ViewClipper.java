/*
 * Clips a ViewGroup's drawn content to a provider-supplied path by painting over it with a
 * Porter-Duff blend mode. attach sets up the view and the paint. layout and markDirty flag the
 * path for rebuilding, and draw rebuilds it from the canvas size when flagged, then paints. On API
 * 27 and below the path itself is drawn with DST_IN, which keeps only the pixels inside it. On
 * newer versions the view rectangle minus the path is drawn with DST_OUT, which erases the pixels
 * outside it.
 */
package app.clip;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

public class ViewClipper implements ClipLayer {

    public View targetView;
    public boolean enabled;

    public final Paint clipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public PorterDuffXfermode clearXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
    public PorterDuffXfermode maskXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);

    public final Path clipPath = new Path();
    public final Path outerPath = new Path();

    public PathClipper pathClipper = new PathClipper();

    /**
     * Starts true and is set again by markDirty; draw rebuilds the paths once and then clears it.
     */
    public boolean dirty = true;

    public ViewClipper()
    {
        clipPaint.setAntiAlias(true);
        clipPaint.setColor(Color.BLUE);
        clipPaint.setStyle(Paint.Style.FILL);
        clipPaint.setStrokeWidth(1);
    }

    @Override
    public void draw(Canvas canvas) {
        if (!canClip()) {
            return;
        }
        if (dirty) {
            // The provider gets the canvas size, while the outer rectangle in rebuildClipPath uses
            // the view's own width and height.
            rebuildClipPath(canvas.getWidth(), canvas.getHeight());
            dirty = false;
        }
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            canvas.drawPath(clipPath, clipPaint);
        }
        else
        {
            canvas.drawPath(outerPath, clipPaint);
        }
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1)
        {
            getView().setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
    }

    public void attach(View view, boolean enabled, PathClipper.PathProvider pathProvider)
    {
        this.targetView = view;
        this.enabled = enabled;
        if (!canClip())
        {
            return;
        }
        getView().setDrawingCacheEnabled(true);
        getView().setWillNotDraw(false);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            clipPaint.setXfermode(maskXfermode);
            // The DST_IN paint also becomes the paint of the software layer itself.
            getView().setLayerType(View.LAYER_TYPE_SOFTWARE, clipPaint);
        }
        else
        {
            clipPaint.setXfermode(clearXfermode);
            // A software layer gives the DST_OUT drawing the view's own offscreen bitmap to act
            // on.
            getView().setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        pathClipper.setPathProvider(pathProvider);
        markDirty();
    }

    public void markDirty()
    {
        dirty = true;
        // postInvalidate lets this be called from any thread; the actual rebuild waits for the
        // next draw.
        getView().postInvalidate();
    }

    public final void rebuildClipPath(int width, int height) {
        outerPath.reset();
        outerPath.addRect(0, 0, getView().getWidth()*1.0f, getView().getHeight()*1.0f, Path.Direction.CW);

        // With a zero width or height the provider is not asked, clipPath keeps its previous
        // contents, and outerPath stays the full view rectangle.
        if (width > 0 && height > 0) {
            pathClipper.updatePath(width, height);
            clipPath.reset();
            clipPath.set(pathClipper.getPath());
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
                // Subtracting the clip shape leaves only the region outside it, which draw then
                // erases with DST_OUT.
                outerPath.op(clipPath, Path.Op.DIFFERENCE);
            }
            if (ViewCompat.getElevation(getView()) > 0) {
                try {
                    // Re-assigning the current outline provider makes the view recompute its
                    // outline after the path changed.
                    getView().setOutlineProvider(getView().getOutlineProvider());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        getView().postInvalidate();
    }

    public boolean canClip()
    {
        // draw, attach and layout return early unless the target is a ViewGroup and clipping is
        // enabled.
        return getView() != null && getView() instanceof ViewGroup && enabled;
    }

    public View getView()
    {
        return targetView;
    }

    @Override
    public void layout(boolean changed, int left, int top, int right, int bottom) {
        if (!canClip()) {
            return;
        }
        if (changed) {
            markDirty();
        }
    }
}
