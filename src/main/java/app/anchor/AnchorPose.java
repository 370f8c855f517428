package app.anchor;

import com.google.ar.core.Pose;

import model.ShadowParams;

/** A fixed point taken from a pose's translation (x, y, z as distance, spread, radius). */
public class AnchorPose implements ShadowParams {
    public final float x;
    public final float y;
    public final float z;

    public AnchorPose(Pose pose) {
        this.x = pose.tx();
        this.y = pose.ty();
        this.z = pose.tz();
    }

    @Override
    public float getDistance() {
        return x;
    }

    @Override
    public float getSpread() {
        return y;
    }

    @Override
    public float getRadius() {
        return z;
    }
}
