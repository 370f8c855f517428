/*
 * Boolean callback that saves the document locally through the activity, whatever the flag's
 * value.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.detail

/**
 * 保存文档操作动作
 */
class SaveDocumentAction(
    private val activity: DocumentSingleDetailActivity
) : (Boolean) -> Unit {

    override fun invoke(granted: Boolean) {
        // 保存文档到本地
        activity.saveLocalDocumentWithPopup()
    }
}
