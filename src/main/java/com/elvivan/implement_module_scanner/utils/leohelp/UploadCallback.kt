/*
 * Connects saving to uploading. onStart shows a loading view. A successful save uploads the saved
 * path through ImageUploader with a DownloadUrlCallback, which forwards the returned URL to
 * pdfToWord, while a failed save hides the loading view and logs the server-error string.
 */
package com.elvivan.implement_module_scanner.utils.leohelp

import app.bitmap.BitmapSaver
import app.brivetec.LogHelper
import app.coupon.ImageUploader
import app.coupon.StringSuccessCallback
import com.elvivan.implement_module_scanner.R
import kotlin.jvm.internal.Ref
import me.charity.core.base.activity.BaseBindingActivity

internal class UploadCallback(
    private val activityRef: Ref.ObjectRef<BaseBindingActivity<*>>,
    private val title: String,
    private val callback: StringSuccessCallback
) : BitmapSaver {

    override fun onSaved(success: Boolean, path: String) {
        if (success) {
            ImageUploader.uploadPath(path, DownloadUrlCallback(activityRef, title, callback))
        } else {
            activityRef.element!!.hideLoadingView()
            LogHelper.logMessage(activityRef.element!!.getString(R.string.server_error))
        }
    }

    override fun onStart() {
        activityRef.element!!.showLoadingView("转换中...", false)
    }
}
