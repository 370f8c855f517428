// Stand-in for the pelrofen camera library (not served here): told when the scanner can't start.
package com.pelrofen.libcamera;

public interface OnRecogCardResultListener {
    void resultErrorCallBack(int result);
}
