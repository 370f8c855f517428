/*
 * Shows a centered XPopup dialog with two import choices for a file and reports the user's pick to
 * an ExcelImportListener. Values assigned before the popup is created are only stored, because the
 * view binding does not exist until onCreate. onCreate then copies the stored name and hide flag
 * into the views and attaches the click handlers.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.dustbin

import android.content.Context
import app.core.ext.setGoneIf
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.PopImportExcelBinding
import com.lxj.xpopup.core.CenterPopupView

class ImportExcelXpopup(
    context: Context
) : CenterPopupView(context) {

    /**
     * Null until onCreate binds the inflated layout, so the setters below only store their values
     * before then.
     */
    private var binding: PopImportExcelBinding? = null
    /**
     * Optional; if none is set, a button click just dismisses the popup.
     */
    private var listener: ExcelImportListener? = null

    /** 文件的本地 path */
    var path: String = ""

    /** 弹窗中显示的文件名 */
    var fileName: String = ""
        set(value) {
            field = value
            binding?.txtImportSuccess?.text = value
        }

    /** 文件类型 */
    val fileType: Int = 3

    /** 关联的 bean id */
    var beanId: String = ""

    /** 为 true 时隐藏 imagePdfOnly 按钮 */
    var hideImport: Boolean = false
        set(value) {
            field = value
            binding?.imagePdfOnly?.setGoneIf(value)
        }

    fun setListener(listener: ExcelImportListener) {
        this.listener = listener
    }

    override fun getImplLayoutId(): Int = R.layout.pop_import_excel

    override fun getMaxHeight(): Int = 0

    override fun getMaxWidth(): Int = 0

    override fun onCreate() {
        super.onCreate()
        binding = PopImportExcelBinding.bind(popupImplView)

        // 用已设置的值初始化视图
        path = path
        // Re-runs the setter so that a name assigned before the binding existed now reaches
        // txtImportSuccess.
        fileName = fileName

        // The hide rule is applied again here because a hideImport value set before creation never
        // reached the view.
        binding?.apply {
            // 关闭
            imageClose.setOnClickListener { dismiss() }

            // 应用隐藏规则
            imagePdfOnly.setGoneIf(hideImport)

            // Each handler dismisses the popup first, then notifies the listener if there is one.
            imagePdfOnly.setOnClickListener {
                dismiss()
                listener?.onPdfOnlyClick()
            }
            imageExcelPdf.setOnClickListener {
                dismiss()
                listener?.onExcelImport()
            }
        }
    }

    interface ExcelImportListener {

        /** 点击 imagePdfOnly 按钮 */
        fun onPdfOnlyClick()

        /** 点击 imageExcelPdf 按钮 */
        fun onExcelImport()
    }
}
