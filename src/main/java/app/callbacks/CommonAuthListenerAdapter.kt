/*
 * Bridges ICommonAuthListener events to an optional IntegralCallback, and every call is skipped
 * when that callback is null. Failure and integral-info events keep their names; the mappings that
 * differ are marked below.
 */
package app.callbacks

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.elvivan.export_module_servicecenter.bean.IntegralInfoBean
import com.elvivan.module.auth.interfaces.auth.ICommonAuthListener
import integral.IntegralCallback

class CommonAuthListenerAdapter (private val callback: IntegralCallback?) : ICommonAuthListener {
    override fun authFailed() {
        callback?.authFailed()
    }

    override fun authSuccess() {
      // The callback learns of auth success through onReset.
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
        // Reward exchange success reaches the callback as onStarted.
        callback?.onStarted()
    }

    override fun unLockFailed(throwable: Throwable) {
        callback?.unLockFailed(throwable)
    }

    override fun vipResult(result: ActivityResult) {
        // Any other code passes on the RoutePathInfo extra, possibly null.
        if (result.resultCode == Activity.RESULT_OK) {
            // Only a RESULT_OK VIP result triggers onRetry, and the Intent is not read on this
            // path.
            callback?.onRetry()
        } else {
            val path = result.data?.getStringExtra("RoutePathInfo")
            callback?.onMessage(path)
        }
    }
}
