/*
 * Same hooks as the common-auth callback without getActivity, with authSuccess in place of
 * makeCommonAuthSuccess; authFailed and otherError default to no-ops.
 */
package com.elvivan.module.auth.interfaces.auth

import androidx.activity.result.ActivityResult
import com.elvivan.export_module_servicecenter.bean.IntegralInfoBean

interface ICommonAuthListener {
    fun authFailed() {

    }
    fun authSuccess()
    fun otherError(){}
    fun requestIntegralInfoFailed(throwable: Throwable)
    fun requestIntegralInfoSuccess(integralInfoBean: IntegralInfoBean)
    fun rewardExChangeSuccess()
    fun unLockFailed(throwable: Throwable)
    fun vipResult(activityResult: ActivityResult)
}
