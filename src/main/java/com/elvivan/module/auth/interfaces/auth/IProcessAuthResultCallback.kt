/*
 * Receives the outcomes of processing an auth result code and supplies the hosting Activity;
 * authSuccess is the only member with a default body.
 */
package com.elvivan.module.auth.interfaces.auth

import android.app.Activity
import com.elvivan.export_module_servicecenter.bean.IntegralInfoBean

interface IProcessAuthResultCallback {

    fun authFailed()
    fun authSuccess() {}
    fun getActivity():Activity
    fun otherError()
    fun requestIntegralInfoFailed(throwable: Throwable)
    fun requestIntegralInfoSuccess(integralInfoBean: IntegralInfoBean)
    fun rewardExChangeSuccess()
    fun rewardNotPopWindow()
    fun unLockFailed(throwable: Throwable)
}
