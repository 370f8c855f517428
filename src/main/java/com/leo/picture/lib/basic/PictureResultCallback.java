/*
 * Callback that receives a picture selector's result when selection completes.
 */
package com.leo.picture.lib.basic;

import com.luck.picture.lib.basic.PictureCommonFragment;

public interface PictureResultCallback {
    void onResult(PictureCommonFragment.SelectorResult result);
}
