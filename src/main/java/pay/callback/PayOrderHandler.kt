/*
 * Handles a payment order of a PayOrderMarker type on an Activity, reporting through a
 * PayCallback.
 */
package pay.callback

import android.app.Activity
import app.callback.PayCallback

interface PayOrderHandler<T : PayOrderMarker> {

    fun handleOrder(
        activity: Activity,
        payOrder: T,
        callback: PayCallback
    )

}
