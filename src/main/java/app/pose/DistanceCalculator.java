package app.pose;

import com.google.ar.core.Pose;

/** Distances and areas in metres between AR poses. */
public class DistanceCalculator {

    public static double calculateDistance(Pose start, Pose end) {
        float dx = start.tx() - end.tx();
        float dy = start.ty() - end.ty();
        float dz = start.tz() - end.tz();
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    /** Area of the closed polygon through the points (x, y, z): half the length of the summed cross products. */
    public static double calculateArea(double[][] points) {
        double sx = 0, sy = 0, sz = 0;
        for (int i = 0; i < points.length; i++) {
            double[] a = points[i];
            double[] b = points[(i + 1) % points.length];
            sx += a[1] * b[2] - a[2] * b[1];
            sy += a[2] * b[0] - a[0] * b[2];
            sz += a[0] * b[1] - a[1] * b[0];
        }
        return Math.sqrt(sx * sx + sy * sy + sz * sz) / 2.0;
    }
}
