/*
 * Once a file has been generated, moves onto the UI thread. If the path is null or empty, it hides
 * the loading view and logs a failure message; otherwise it passes the path to the supplied
 * confirm function.
 */
package com.elvivan.implement_module_scanner.ui.function.cardscan

import app.animation.WordDocumentHelper
import app.brivetec.LogHelper

class ConvertResultCallback(
    private val activity: LicenseResultActivity,
    private val confirmFun: (String) -> Unit
) : WordDocumentHelper.PathCallback {

    companion object {
        /**
         * 处理转换结果：路径为空时提示失败，否则交给回调
         *
         * @param fPath 生成的文件路径，可能为null或空
         * @param activity 用于显示UI提示
         * @param confirmFun 转换成功后的回调
         */
        fun handleConvertResult(
            fPath: String?,
            activity: LicenseResultActivity,
            confirmFun: (String) -> Unit
        ) {
            if (fPath.isNullOrEmpty()) {
                activity.hideLoadingView()
                LogHelper.logMessage("制作失败，请稍后重试")
            } else {
                confirmFun(fPath)
            }
        }
    }

    override fun onSuccess(filePath: String?) {
        // runOnUiThread runs the block at once when already on the UI thread, and posts it
        // otherwise.
        activity.runOnUiThread {
            handleConvertResult(filePath, activity, confirmFun)
        }
    }
}
