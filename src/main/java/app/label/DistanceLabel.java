package app.label;

import android.content.Context;

import ar.hiar.Polyline;
import kotlin.Triple;
import model.ShadowParams;

/** A measured segment with its end markers; fixed once both ends are anchored. */
public class DistanceLabel extends Polyline.Segment {
    public final Context context;
    public boolean fixed;

    public DistanceLabel(Context context) {
        this.context = context;
    }

    public void setEndPoint(ShadowParams endPoint, boolean fixed) {
        this.endPoint = endPoint;
        this.fixed = fixed;
    }

    /** The vector from start to end, or null while an end is missing. */
    public Triple<Float, Float, Float> getDirection() {
        if (startPoint == null || endPoint == null) {
            return null;
        }
        return new Triple<>(endPoint.getDistance() - startPoint.getDistance(),
                endPoint.getSpread() - startPoint.getSpread(),
                endPoint.getRadius() - startPoint.getRadius());
    }
}
