package com.elvivan.module.measure.protractor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Protractor drawn over the camera preview: a half circle with degree ticks centred on the bottom
 * edge, and an arm the user drags; the angle between the arm and the baseline is shown above the
 * centre.
 */
public class ProtractorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float angle = 90f;

    public ProtractorView(Context context) {
        this(context, null);
    }

    public ProtractorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(3f);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(48f);
    }

    /** Angle of the arm in degrees, 0 to 180. */
    public float getAngle() {
        return angle;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float cx = getWidth() / 2f, cy = getHeight();
        double degrees = Math.toDegrees(Math.atan2(cy - event.getY(), event.getX() - cx));
        // Below the baseline the arm rests on the nearer end of the scale.
        angle = (float) (degrees < -90 ? 180 : Math.max(0, degrees));
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight();
        float r = Math.min(cx, cy) * 0.9f;
        paint.setStyle(Paint.Style.STROKE);
        for (int d = 0; d <= 180; d++) {
            double rad = Math.toRadians(d);
            float len = d % 10 == 0 ? r * 0.1f : d % 5 == 0 ? r * 0.06f : r * 0.03f;
            float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
            canvas.drawLine(cx + r * cos, cy - r * sin, cx + (r - len) * cos, cy - (r - len) * sin, paint);
        }
        canvas.drawLine(cx - r, cy, cx + r, cy, paint);
        double rad = Math.toRadians(angle);
        canvas.drawLine(cx, cy, cx + r * (float) Math.cos(rad), cy - r * (float) Math.sin(rad), paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawText(String.format("%.1f°", angle), cx, cy - r * 0.3f, paint);
    }
}
