/*
 * Starts a payment for a PayInfo type, reporting through a LoginCallback; implementers need not
 * support signed payment, because its default body is empty.
 */
package pay.callback

import android.app.Activity
import app.callback.ErrorCallback
import app.callback.LoginCallback

interface PayInvoker<T : PayInfo> {

    fun startPay(
        activity: Activity,
        payInfo: T,
        callback: LoginCallback
    )

    // 默认不做任何处理
    fun startPaySigned(
        activity: Activity,
        payInfo: T,
        paySignCallback: ErrorCallback
    ) {
    }

}
