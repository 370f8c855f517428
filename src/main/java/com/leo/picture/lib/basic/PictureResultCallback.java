package com.leo.picture.lib.basic;

/**
 * This is a single-method callback for a PictureCommonFragment selection result, so it can be
 * written as a lambda.
 */
public interface PictureResultCallback {
    void onResult(PictureCommonFragment.SelectResult result);
}
