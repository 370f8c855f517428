package util;

import android.graphics.PointF;

import java.util.List;

/** Plane geometry for the photo-area polygon. */
public final class GeometryUtils {

    private GeometryUtils() {
    }

    public static double distance(PointF p1, PointF p2) {
        return Math.hypot(p2.x - p1.x, p2.y - p1.y);
    }

    public static PointF midpoint(PointF p1, PointF p2) {
        return new PointF((p1.x + p2.x) / 2f, (p1.y + p2.y) / 2f);
    }

    /** Mean of the vertices. */
    public static PointF centroid(List<PointF> points) {
        float x = 0, y = 0;
        for (PointF p : points) {
            x += p.x;
            y += p.y;
        }
        return new PointF(x / points.size(), y / points.size());
    }

    /** Shoelace area in pixels², scaled to units² by unitScale (units per pixel). */
    public static double polygonArea(List<PointF> points, double unitScale) {
        double sum = 0;
        for (int i = 0; i < points.size(); i++) {
            PointF a = points.get(i);
            PointF b = points.get((i + 1) % points.size());
            sum += (double) a.x * b.y - (double) b.x * a.y;
        }
        return Math.abs(sum) / 2 * unitScale * unitScale;
    }

    /** Whether point lies within maxDistance of the segment p1–p2. */
    public static boolean isPointNearSegment(PointF p1, PointF p2, PointF point, float maxDistance) {
        double dx = p2.x - p1.x, dy = p2.y - p1.y;
        double lengthSq = dx * dx + dy * dy;
        double t = lengthSq == 0 ? 0 : ((point.x - p1.x) * dx + (point.y - p1.y) * dy) / lengthSq;
        t = Math.max(0, Math.min(1, t));
        return Math.hypot(point.x - (p1.x + t * dx), point.y - (p1.y + t * dy)) <= maxDistance;
    }
}
