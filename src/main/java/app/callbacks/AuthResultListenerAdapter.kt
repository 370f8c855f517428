package app.callbacks

import androidx.activity.result.ActivityResult
import com.elvivan.export_module_servicecenter.bean.IntegralInfoBean
import com.elvivan.module.auth.interfaces.auth.IProcessAuthResultListenner
import integral.IntegralCallback

/**
 * Every event is dropped when the callback is null.
 */
class AuthResultListenerAdapter (private val callback: IntegralCallback?) : IProcessAuthResultListenner {
    override fun authFailed() {
        callback?.authFailed()
    }

    /**
     * Auth success maps to onReset.
     */
    override fun authSuccess() {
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

    /**
     * A reward exchange success maps to onStarted.
     */
    override fun rewardExChangeSuccess() {
        callback?.onStarted()
    }

    override fun unLockFailed(throwable: Throwable) {
        callback?.unLockFailed(throwable)
    }

    override fun vipResult(result: ActivityResult) {
        // -1 is Activity.RESULT_OK; other codes forward the RoutePathInfo extra, which may be
        // null.
        if (result.resultCode == -1) {
            callback?.onRetry()
        } else {
            val path = result.data?.getStringExtra("RoutePathInfo")
            callback?.onMessage(path)
        }
    }
}
