/*
 * Listener hooks for requesting integral info: onStarted, onRetry and onReset must be implemented,
 * while the message, success and failure hooks default to doing nothing.
 */
package integral

import com.elvivan.export_module_servicecenter.bean.IntegralInfoBean

interface IntegralCallback {

    fun onStarted()
    fun onRetry()
    fun onMessage(message: String?) = Unit

    fun authFailed() = Unit

    fun otherError() = Unit

    fun requestIntegralInfoFailed(e: Throwable) = Unit

    fun requestIntegralInfoSuccess(info: IntegralInfoBean) = Unit

    fun onReset()

    fun unLockFailed(e: Throwable) = Unit

}
