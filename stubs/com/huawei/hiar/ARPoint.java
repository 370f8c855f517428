// Stand-in for the Huawei AR Engine SDK (not served here): a tracked feature point; none is ever tracked here.
package com.huawei.hiar;

public class ARPoint {
    public enum OrientationMode { INITIALIZED_TO_IDENTITY, ESTIMATED_SURFACE_NORMAL }

    public OrientationMode getOrientationMode() {
        return OrientationMode.INITIALIZED_TO_IDENTITY;
    }
}
