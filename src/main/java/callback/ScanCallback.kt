/*
 * Callback base whose onError and onBitmap do nothing unless a subclass overrides them.
 */
package callback

import android.graphics.Bitmap

abstract class ScanCallback {

    open fun onError(errorMsg: String) {}
    open fun onBitmap(bitmap: Bitmap) {}

}
