/*
 * Contract for handling a pay event of a PayTypeMarker type, reporting through a ShareCallback.
 */
package pay.callback

import android.app.Activity
import app.callback.ShareCallback

interface PayEventListener<T : PayTypeMarker> {

    fun onPayEvent(
        activity: Activity,
        payType: T,
        callback: ShareCallback
    )

}
