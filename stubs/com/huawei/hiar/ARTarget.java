// Stand-in for the Huawei AR Engine SDK (not served here): a recognised object (box, rectangle, circle); none is ever recognised here.
package com.huawei.hiar;

public class ARTarget {
    public enum TargetShapeType { TARGET_SHAPE_BOX, TARGET_SHAPE_RECT, TARGET_SHAPE_CIRCLE, TARGET_SHAPE_INVALID }

    private final ARPose centerPose;
    private final float[] axisAlignBoundingBox;

    public ARTarget(ARPose centerPose, float[] axisAlignBoundingBox) {
        this.centerPose = centerPose;
        this.axisAlignBoundingBox = axisAlignBoundingBox;
    }

    public ARPose getCenterPose() {
        return centerPose;
    }

    /** Half-extents along x, y and z around the centre pose. */
    public float[] getAxisAlignBoundingBox() {
        return axisAlignBoundingBox.clone();
    }
}
