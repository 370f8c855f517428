/*
 * Hands a finished file upload to an ID-card scan request. On success, the uploaded url is posted
 * as JSON to the scan endpoint. Its response goes to IdCardResultHandler. A request error goes,
 * together with an IdCardVerifyListener, to BriveTecHelpUtil.queryTaskStatus. Both handlers share
 * the same success and failure callbacks.
 */
package com.elvivan.implement_module_scanner.utils

import androidx.lifecycle.LifecycleOwner
import app.brivetec.BriveTecHelpUtil
import com.rxjava.rxlife.RxLife
import rxhttp.wrapper.param.RxHttp
import com.blankj.utilcode.util.LogUtils
import com.elvivan.implement_module_scanner.utils.leohelp.FileSaveListener
import com.elvivan.module.bean.BaseTaksBean
import com.elvivan.module.bean.CropIdCardParmBean
import com.elvivan.module.bean.ZhengjianBean

class IdCardUploadCallback(
    private val owner: LifecycleOwner,
    private val successListener: Function1<ZhengjianBean, Unit>,
    private val info: String,
    private val failureListener: Function0<Unit>
) : FileSaveListener {

    override fun onSuccess(url: String) {
        LogUtils.d(//中台智能高清处理
            "中台智能高清处理",
            "0000",
            url
        )
        var tacksBen = CropIdCardParmBean(
            1,
            0,
            0,
            0
        )
        // RxLife binds the request to owner's lifecycle. The error lambda does not fail at once:
        // it passes the error and info on for a status query.
        RxHttp.postJson("/open/scan/task/card/scan/v2")
            .add("functionId",9023)
            .add("img", url)
            .add("scanType", "id_card")
            .add("idCardDTO", tacksBen)
            .toObservableResponse(BaseTaksBean::class.java)
            .to(RxLife.to(owner))
            .subscribe(IdCardResultHandler<BaseTaksBean>(successListener, failureListener)) { error ->
                BriveTecHelpUtil.queryTaskStatus(
                    owner,
                    error,
                    IdCardVerifyListener(successListener, error, info, owner, failureListener)
                )
            }
    }

    /**
     * The message is dropped, so every upload failure reaches the caller only as a no-argument
     * failureListener call.
     */
    override fun onFail(message: String?) {
        failureListener.invoke()
    }
}
