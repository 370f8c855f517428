/*
 * Listener for processed auth results: authSuccess, otherError, rewardExChangeSuccess and
 * vipResult must be implemented, while the failure and integral-info hooks default to no-ops.
 */
package com.elvivan.module.auth.interfaces.auth

import androidx.activity.result.ActivityResult
import com.elvivan.export_module_servicecenter.bean.IntegralInfoBean

interface IProcessAuthResultListenner {

    fun authFailed() {}
    fun authSuccess()
    fun otherError()
    fun requestIntegralInfoFailed(it: Throwable){}
    fun requestIntegralInfoSuccess(info: IntegralInfoBean){}
    fun rewardExChangeSuccess()
    fun unLockFailed(it: Throwable){}
    fun vipResult(activityResult: ActivityResult)
}
