// Stand-in for the Huawei AR Engine SDK (not served here): the AR Engine session; no engine runs here.
package com.huawei.hiar;

public class ARSession {
    public void setDisplayGeometry(int rotation, int width, int height) {
    }
}
