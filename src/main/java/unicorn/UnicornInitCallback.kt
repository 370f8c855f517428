/*
 * Reports each outcome at error level: success, a failure with its numeric code, or an exception
 * with its message, which prints as null when it has none.
 */
package unicorn

import android.app.Application
import com.blankj.utilcode.util.LogUtils
import com.qiyukf.nimlib.sdk.RequestCallback

/**
 * Answer of the customer-service SDK's init (CSUnicornInitializer); only logged.
 */
class UnicornInitCallback(private val application: Application) : RequestCallback<Void?> {
    override fun onSuccess(param: Void?) {
        LogUtils.e("UnicornInitializer init success")
    }

    override fun onFailed(code: Int) {
        LogUtils.e("UnicornInitializer init failed:$code")
    }

    override fun onException(exception: Throwable) {
        LogUtils.e("UnicornInitializer init exception:${exception.message}")
    }
}
