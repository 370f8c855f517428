package ar.arcore;

import com.google.ar.core.Anchor;
import com.google.ar.core.Pose;

/** A measuring point: an ARCore anchor, or a free pose for the preview point, with its colour. */
public class MeasurePoint {
    public Anchor anchor;
    public Pose pose;
    public float[] color;
    public final float[] invalidColor;
    public final float[] validColor;

    public MeasurePoint(Anchor anchor, float[] color) {
        this.anchor = anchor;
        this.color = color;
        this.invalidColor = color;
        this.validColor = color;
    }

    public MeasurePoint(Pose pose, float[] invalidColor, float[] validColor) {
        this.pose = pose;
        this.invalidColor = invalidColor;
        this.validColor = validColor;
        this.color = invalidColor;
    }

    public Anchor getAnchor() {
        return anchor;
    }

    public Pose getPose() {
        return anchor != null ? anchor.getPose() : pose;
    }

    public void updatePose(Pose pose) {
        this.pose = pose;
    }

    /** Valid while a surface is under the point; the colour follows. */
    public void setValid(boolean valid) {
        this.color = valid ? validColor : invalidColor;
    }

    public void detach() {
        if (anchor != null) {
            anchor.detach();
        }
    }
}
