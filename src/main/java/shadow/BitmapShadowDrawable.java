/*
 * Draws a rounded-rectangle shadow once into an ARGB_4444 bitmap and installs it as this
 * drawable's bitmap. setShadow stores the parameters and rebuilds only when one has changed.
 * onBoundsChange rebuilds for non-empty bounds. Both go through buildBitmap, which insets the
 * bounds and calls createShadowBitmap.
 */
package shadow;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;

import java.util.Arrays;

public class BitmapShadowDrawable extends BitmapDrawable{
	public RectF shadowRect = new RectF();
	public float shadowRadius;
	public int shadowDx;
	public int shadowDy;
	public int shadowColor;
	/**
	 * Kept by reference and compared by content, so editing the same array and passing it again is
	 * seen as unchanged.
	 */
	public float[] cornerRadii;
	
	public void setShadow(int shadowColor, float shadowRadius, int shadowDx, int shadowDy, float[] cornerRadii) {
		// Fields start at zero and null, so a first call with all zeros and null radii builds
		// nothing.
		boolean changed = false;
		if(this.shadowColor != shadowColor 
				|| this.shadowRadius != shadowRadius
				|| this.shadowDx != shadowDx
				|| this.shadowDy != shadowDy
				||  !Arrays.equals(this.cornerRadii, cornerRadii)
				) {
			changed = true;
		}
		this.shadowColor = shadowColor;
		this.cornerRadii = cornerRadii;
		this.shadowRadius = shadowRadius;
		this.shadowDx = shadowDx;
		this.shadowDy = shadowDy;

		if(changed) {
			// rebuild the bitmap with the new shadow parameters
			// Replaces the drawable's bitmap only when a parameter differs.
			buildBitmap(null);
		}
	}
	
	public final void buildBitmap(Rect bound){
		Rect rect = bound != null ? bound : getBounds();
		// Inset by radius plus offset on each side; bounds 100x60 with radius 10, dx 4 and dy 2
		// give a 72x36 rect.
		float left = rect.left + shadowRadius+Math.abs(shadowDx);
		float right = rect.right - shadowRadius-Math.abs(shadowDx);
		float top = rect.top + shadowRadius+Math.abs(shadowDy);
		float bottom = rect.bottom - shadowRadius-Math.abs(shadowDy);
		shadowRect.set(left, top, right, bottom);
		
		// Casting truncates; a zero or negative size falls to the 1x1 bitmap in
		// createShadowBitmap.
		Bitmap newBitmap = createShadowBitmap((int) shadowRect.width(), (int) shadowRect.height(), shadowRadius, this.shadowDx, this.shadowDy, this.shadowColor, this.cornerRadii);
		// setBitmap is not public API, so it is invoked reflectively
		reflection.Reflect.invoke(this, "setBitmap", new Class[] {Bitmap.class}, new Object[] {newBitmap});
	}
	
	@Override
	public void onBoundsChange(Rect bounds) {
		super.onBoundsChange(bounds);
		if (bounds.right - bounds.left > 0 && bounds.bottom - bounds.top > 0) {
        	buildBitmap(bounds);
		}
	}
	
    public Bitmap createShadowBitmap(int shadowWidth, int shadowHeight,
    		float shadowRadius, float dx, float dy, int shadowColor, float[] cornerRadius){
    	if(shadowWidth <= 0 || shadowHeight <= 0) {
    		return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_4444);
    	}
    	Bitmap output = Bitmap.createBitmap(shadowWidth, shadowHeight,
                Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(output);
        // Insets again inside the bitmap so the blur and offset fit; for 72x36 the shape spans
        // 14..58 by 12..24.
        RectF shadowRect = new RectF(shadowRadius,
                shadowRadius,
                shadowWidth - shadowRadius,
                shadowHeight - shadowRadius);
        shadowRect.top += Math.abs(dy);
        shadowRect.bottom -= Math.abs(dy);
        shadowRect.left += Math.abs(dx);
        shadowRect.right -= Math.abs(dx);

        Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        shadowPaint.setColor(shadowColor);
        // The shape is filled in the shadow colour, and its blurred copy is drawn shifted by dx,
        // dy.
        shadowPaint.setShadowLayer(shadowRadius, dx, dy, shadowColor);
        Path shadowPath = new Path();
        shadowPath.addRoundRect(shadowRect, cornerRadius, Path.Direction.CW);
        canvas.drawPath(shadowPath, shadowPaint);
        return output;
    }
}
