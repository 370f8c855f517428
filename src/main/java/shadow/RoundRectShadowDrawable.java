/*
 * Draws a rounded-rectangle shadow each frame by filling a cached path with a paint that carries a
 * shadow layer. setShadow updates the paint and rebuilds the path from the current bounds.
 * onBoundsChange rebuilds it for non-empty bounds, and draw only fills the path.
 */
package shadow;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public class RoundRectShadowDrawable extends Drawable {
	public Path shadowPath;
	public Paint shadowPaint ;
	public float shadowRadius;
	public int shadowDx;
	public int shadowDy;
	public int shadowColor;
	public float[] cornerRadii;
	public RectF shadowBounds;
	
	public RoundRectShadowDrawable() {
		shadowPath = new Path();
		shadowBounds = new RectF();
		shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
	}

	/**
	 * Rebuilds on every call with no change check; cornerRadii is kept by reference.
	 */
	public void setShadow(int shadowColor, float shadowRadius, int shadowDx, int shadowDy, float[] cornerRadii) {
		this.shadowColor = shadowColor;
		this.cornerRadii = cornerRadii;
		this.shadowRadius = shadowRadius;
		this.shadowDx = shadowDx;
		this.shadowDy = shadowDy;

		shadowPaint.setColor(shadowColor);
		shadowPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, this.shadowColor);
		// rebuild the path with the new insets and corner radii
		buildPath(null);
	}
	
	public final void buildPath(Rect bound){
		Rect rect = bound != null ? bound : getBounds();
		// Insets use getShadowRadius, so an override changes the path inset but not the blur set
		// on the paint.
		float left = rect.left+getShadowRadius()+Math.abs(shadowDx);
		float right = rect.right-getShadowRadius()-Math.abs(shadowDx);
		float top = rect.top+getShadowRadius()+Math.abs(shadowDy);
		float bottom = rect.bottom-getShadowRadius()-Math.abs(shadowDy);
		shadowBounds.set(left, top, right, bottom);
		// reset clears the previous shape so bound changes do not stack rectangles.
		shadowPath.reset();
		shadowPath.addRoundRect(shadowBounds, cornerRadii, Path.Direction.CW);
	}
	
	@Override
	public void draw(Canvas canvas) {
		canvas.drawPath(shadowPath, shadowPaint);
	}

	@Override
	public void setAlpha(int alpha) {
		// Alpha and filter affect only the paint, so they persist across path rebuilds.
		shadowPaint.setAlpha(alpha);
	}

	@Override
	public void setColorFilter(@Nullable ColorFilter colorFilter) {
		shadowPaint.setColorFilter(colorFilter);
	}

	@Override
	public int getOpacity() {
		// Shadow pixels are partly transparent, so the drawable reports translucent.
		return PixelFormat.TRANSLUCENT;
	}
	
	@Override
	public void onBoundsChange(Rect bounds) {
		super.onBoundsChange(bounds);
		if (bounds.right - bounds.left > 0 && bounds.bottom - bounds.top > 0) {
            buildPath(bounds);
		}
	}
	
	public float getShadowRadius() {
		return shadowRadius;
	}
}
