package com.elvivan.implement_module_scanner.utils.leohelp

import app.coupon.StringSuccessCallback
import kotlin.jvm.internal.Ref
import me.charity.core.base.activity.BaseBindingActivity

internal class DownloadUrlCallback(
    private val activityRef: Ref.ObjectRef<BaseBindingActivity<*>>,
    private val title: String,
    private val callback: StringSuccessCallback
) : FileSaveListener {

    /**
     * Passes the URL to pdfToWord. activityRef.element must be non-null when this runs.
     */
    override fun onSuccess(url: String) {
        DocumentHelpUtil.pdfToWord(url, activityRef.element!!, title, callback)
    }
}
