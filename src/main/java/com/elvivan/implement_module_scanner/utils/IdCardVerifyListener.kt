/*
 * Handles the outcome of an ID card enhancement task. On success it parses the JSON result and
 * calls onResult or onFailed. On failure it opens a shared error page for the error given at
 * construction. That page's IntegralView callbacks decide what follows: retry sends resultText
 * again through GaoQingUtil.requestIdCard with the same owner and callbacks, a message opens the
 * camera screen, and any other error logs the message and fails.
 */
package com.elvivan.implement_module_scanner.utils

import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import app.brivetec.BriveTecHelpUtil
import app.brivetec.CenterServicesUtils
import app.brivetec.LogHelper
import app.channel.ErrorMessageMapper
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.reflect.TypeToken
import com.elvivan.module.bean.BaseTaksBean
import com.elvivan.module.bean.ZhengjianBean
import app.core.ext.navigateActivity
import integral.IntegralView
import json.JsonUtil

class IdCardVerifyListener(
    val onResult: (ZhengjianBean) -> Unit,
    val error: Throwable,
    val resultText: String,
    val owner: LifecycleOwner,
    val onFailed: () -> Unit
) :
    BriveTecHelpUtil.TaskStatusListener {
    override fun onSuccess(bean: BaseTaksBean) {
        val zhengjianBean: ZhengjianBean? =
            bean.result?.takeIf { it.isNotEmpty() }?.let {
                val type = object : TypeToken<ZhengjianBean>() {}.type
                JsonUtil.fromJson<ZhengjianBean>(it, type)
            }
        // A null or empty result calls onFailed instead of onResult.
        if (zhengjianBean == null) onFailed() else onResult(zhengjianBean)
    }

    override fun onFailure() {
        // The listener holds no Context of its own, so the current top activity hosts the error
        // page.
        val activity = ActivityUtils.getTopActivity()
        CenterServicesUtils.navigateWithBundle(
            activity,
            ErrorMessageMapper.getErrorCode(error),
            9014,
            bundleOf(
                "functionPage" to "卡证扫描",
                "function" to "智能高清",
                "orderFrom" to "Idcard"
            ),
            ErrorMessageMapper.getErrorMessage(error),
            object : IntegralView {
                override fun onRetry() {
                    // onFailed is not called here; the outcome comes from the new request instead.
                    GaoQingUtil.requestIdCard(resultText, owner, onResult, onFailed)
                }

                // Opens the camera screen of the scanner module
                override fun onMessage(message: String?) {
                    val activity = ActivityUtils.getTopActivity()
                    activity.navigateActivity(
                        "/scanner/activity/CameraExActivity",
                    )
                }

                override fun otherError() {
                    // The mapped message is logged before onFailed, which leaves a trace of why
                    // the flow ended.
                    LogHelper.logMessage(ErrorMessageMapper.getErrorMessage(error))
                    onFailed()
                }
            }
        )
    }
}
