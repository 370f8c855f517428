/*
 * Adapts auth-module result events onto an optional IntegralCallback and does nothing when that
 * callback is null. Most events pass through under the same name; the renamed ones are marked
 * below.
 */
package app.callbacks

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.elvivan.export_module_servicecenter.bean.IntegralInfoBean
import com.elvivan.module.auth.interfaces.auth.IProcessAuthResultListenner
import integral.IntegralCallback

class AuthResultListenerAdapter (private val callback: IntegralCallback?) : IProcessAuthResultListenner {
    override fun authFailed() {
        callback?.authFailed()
    }

    override fun authSuccess() {
      // Successful auth is reported to the callback as onReset.
      callback?.onReset()
    }

    override fun otherError() {
        callback?.otherError()
    }

    override fun requestIntegralInfoFailed(throwable: Throwable) {
        callback?.requestIntegralInfoFailed(throwable)
    }

    override fun requestIntegralInfoSuccess(integralInfo: IntegralInfoBean) {
        callback?.requestIntegralInfoSuccess(integralInfo)
    }

    override fun rewardExChangeSuccess() {
        // A completed reward exchange is reported as onStarted.
        callback?.onStarted()
    }

    override fun unLockFailed(throwable: Throwable) {
        callback?.unLockFailed(throwable)
    }

    override fun vipResult(result: ActivityResult) {
        // Any other code forwards the RoutePathInfo extra, which may be null.
        if (result.resultCode == Activity.RESULT_OK) {
            // A RESULT_OK VIP result is reported as onRetry, with no data read from the Intent.
            callback?.onRetry()
        } else {
            val path = result.data?.getStringExtra("RoutePathInfo")
            callback?.onMessage(path)
        }
    }
}
