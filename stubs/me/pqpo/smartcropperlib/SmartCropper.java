// Stand-in for SmartCropper (not served here): crops a bitmap to the bounding box of the given points (no perspective correction).
package me.pqpo.smartcropperlib;

import android.graphics.Bitmap;
import android.graphics.Point;

public class SmartCropper {
    public static Bitmap crop(Bitmap source, Point[] points) {
        if (source == null || points == null || points.length < 4) return source;
        int l = Integer.MAX_VALUE, t = Integer.MAX_VALUE, r = 0, b = 0;
        for (Point p : points) {
            l = Math.min(l, p.x); t = Math.min(t, p.y);
            r = Math.max(r, p.x); b = Math.max(b, p.y);
        }
        l = Math.max(0, l); t = Math.max(0, t);
        r = Math.min(source.getWidth(), r); b = Math.min(source.getHeight(), b);
        if (r - l <= 0 || b - t <= 0) return source;
        return Bitmap.createBitmap(source, l, t, r - l, b - t).copy(Bitmap.Config.ARGB_8888, true);
    }
}
