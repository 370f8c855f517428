/*
 * Listener for post-auth results: failure carries only a message, success carries the id and
 * reload bean, and the popup, finish and VIP hooks default to no-ops.
 */
package com.elvivan.module.auth.interfaces.auth

import androidx.activity.result.ActivityResult
import com.elvivan.lib_common_new.bean.ReloadingBean

interface IAuthAfterListener {
    fun makeAfterFailed(message: String?)
    fun makeAfterSuccess(id: Long, reloadingBean: ReloadingBean?)
    fun onDismissXpopup() {}
    fun onFinishActivity() {}
    fun onRemindWindowShow() {}
    fun onRetainWindowShow() {}
    fun vipResult(result: ActivityResult) {}
}
