/*
 * Callback contract: onBitmapReady delivers a produced Bitmap, while onCancel signals that none
 * arrived.
 */
package app.coupon

import android.graphics.Bitmap

interface BitmapCallback {
    fun onBitmapReady(bitmap: Bitmap)
    fun onCancel()
}
