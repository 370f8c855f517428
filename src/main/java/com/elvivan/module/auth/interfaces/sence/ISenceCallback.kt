/*
 * Receives the scene request's ReloadingBean, which may be null, and supplies the hosting
 * Activity.
 */
package com.elvivan.module.auth.interfaces.sence

import android.app.Activity
import com.elvivan.lib_common_new.bean.ReloadingBean

interface ISenceCallback {
    fun getActivity(): Activity
    fun requestSenceCallback(reloadingBean: ReloadingBean?)
}
