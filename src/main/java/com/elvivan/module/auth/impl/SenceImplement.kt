/*
 * Requests the material list for a scene and reports only its first entry to the ISenceCallback,
 * with null standing for either an empty list or a failed request. The request is bound to the
 * activity's lifecycle.
 */
package com.elvivan.module.auth.impl

import com.rxjava.rxlife.life
import androidx.lifecycle.LifecycleOwner
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.elvivan.module.auth.interfaces.sence.ISence
import com.elvivan.module.auth.interfaces.sence.ISenceCallback
import rxhttp.wrapper.param.RxHttp

class SenceImplement(private val mView: ISenceCallback) : ISence {

    /**
     * 获取场景配置相关信息
     * @param sceneId 场景id
     */
    override fun requestAuthAfterSenceInfo(sceneId: Int, functionId: Long) {
        val request = RxHttp.get("/open/common/scene/material/list")
            .add("sceneId", sceneId)
        // A functionId of 0 leaves the parameter out of the query.
        if (functionId != 0L) {
            request.add("functionId", functionId)
        }
        request
            .toObservableResponseList(ReloadingBean::class.java)
            .life(mView.getActivity() as LifecycleOwner)
            .subscribe({
                if (it.isNotEmpty()) {
                    mView.requestSenceCallback(it[0])
                } else {
                    mView.requestSenceCallback(null)
                }
            }, {
                // Errors report null just as an empty list does, so the callback cannot tell the
                // two cases apart.
                mView.requestSenceCallback(null)
            })
    }

}
