package com.elvivan.implement_module_scanner.utils.leohelp

import app.brivetec.SuccessListener
import kotlin.jvm.internal.Ref
import me.charity.core.base.activity.BaseBindingActivity

internal class UrlConvertCallback(
    private val activityRef: Ref.ObjectRef<BaseBindingActivity<*>>,
    private val title: String,
    private val sourceName: String,
    private val mimeType: String,
    private val outputName: String,
    private val listener: SuccessListener
) : FileSaveListener {

    /**
     * Passes the received URL, together with the names and MIME type fixed at construction, to
     * pdfToWordAndSave. activityRef.element must still be set.
     */
    override fun onSuccess(url: String) {
        DocumentHelpUtil.pdfToWordAndSave(
            url,
            activityRef.element!!,
            title,
            sourceName,
            mimeType,
            outputName
        ) { listener.onSuccess() }
    }
}
