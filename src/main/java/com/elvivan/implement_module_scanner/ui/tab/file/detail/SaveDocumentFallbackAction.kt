/*
 * Boolean callback that, regardless of the flag, saves the document locally through the activity.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.detail

class SaveDocumentFallbackAction(
    private val activity: DocumentSingleDetailActivity
) : (Boolean) -> Unit {

    override fun invoke(granted: Boolean) {
        // 保存文档到本地
        activity.saveLocalDocumentWithPopup()
    }
}
