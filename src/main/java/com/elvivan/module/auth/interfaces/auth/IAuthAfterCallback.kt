/*
 * Receives the outcomes of the post-auth steps as paired success and failure hooks, and supplies
 * the hosting Activity.
 */
package com.elvivan.module.auth.interfaces.auth

import android.app.Activity
import com.elvivan.export_module_servicecenter.bean.IntegralInfoBean
import com.elvivan.lib_common_new.bean.ReloadingBean

interface IAuthAfterCallback {
    fun getActivity(): Activity
    fun makeAuthAfterFailed(id: Long, reloadingBean: ReloadingBean?)
    fun makeAuthAfterSuccess(id: Long, reloadingBean: ReloadingBean?)
    fun requestUnLockFailed()
    fun requestUnLockInfoFailed(id: Long, reloadingBean: ReloadingBean?)
    /**
     * Only this success hook carries an IntegralInfoBean; the matching failure hook gets just the
     * id and reload bean.
     */
    fun requestUnLockInfoSuccess(id: Long, integralInfoBean: IntegralInfoBean, reloadingBean: ReloadingBean?)
    fun requestUnLockSuccess(id: Long)
}
