/*
 * Receives the results of a common auth run, including integral info, reward exchange, unlock
 * failure and VIP results, and supplies the hosting Activity.
 */
package com.elvivan.module.auth.interfaces.auth

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.elvivan.export_module_servicecenter.bean.IntegralInfoBean

interface ICommonAuthCallback{

    /**
     * Only authFailed and otherError have empty default bodies, so implementers may skip just
     * these two.
     */
    fun authFailed() {}
    fun getActivity(): Activity
    fun makeCommonAuthSuccess()
    fun otherError(){}
    fun requestIntegralInfoFailed(throwable: Throwable)
    fun requestIntegralInfoSuccess(integralInfoBean: IntegralInfoBean)
    fun rewardExChangeSuccess()
    fun unLockFailed(throwable: Throwable)
    fun vipResult(activityResult: ActivityResult)

}
