/*
 * Shows a centered XPopup dialog listing several import and conversion choices for a PDF file.
 * Each button closes the popup and calls one PdfImportListener method. It has the same lifecycle
 * as the Excel import popup. fileName and hideImport are only stored until onCreate creates the
 * binding, and then they are copied into the views before the click handlers are attached.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.dustbin

import android.content.Context
import app.core.ext.setGoneIf
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.PopImportPdfBinding
import com.lxj.xpopup.core.CenterPopupView

class ImportPdfXpopup(
    context: Context
) : CenterPopupView(context) {

    /**
     * Created in onCreate; until then the fileName and hideImport setters only update their
     * backing fields.
     */
    private var binding: PopImportPdfBinding? = null
    /**
     * Without a listener, every button still dismisses the popup but nothing else happens.
     */
    private var listener: PdfImportListener? = null

    /** 文件的本地 path */
    var path: String = ""

    /** 弹窗中显示的文件名 */
    var fileName: String = ""
        set(value) {
            field = value
            // Does nothing before onCreate, so onCreate reassigns fileName to fill txtFileName.
            binding?.txtFileName?.text = value
        }

    /** 文件类型 */
    val fileType: Int = 2

    /** 关联的 bean id */
    var beanId: String = ""

    /** 为 true 时隐藏 imagePdfOnly 按钮 */
    var hideImport: Boolean = false
        set(value) {
            field = value
            binding?.imagePdfOnly?.setGoneIf(value)
        }

    fun setListener(listener: PdfImportListener) {
        this.listener = listener
    }

    override fun getImplLayoutId(): Int = R.layout.pop_import_pdf

    override fun getMaxHeight(): Int = 0

    override fun getMaxWidth(): Int = 0

    override fun onCreate() {
        super.onCreate()
        binding = PopImportPdfBinding.bind(popupImplView)

        // 用已设置的值初始化视图
        path = path
        // Pushes a name set before creation into txtFileName by going through the setter.
        fileName = fileName

        // Reapplies hideImport, since a value set before onCreate could not reach imagePdfOnly
        // while the binding was null.
        binding?.apply {
            // 关闭
            imageClose.setOnClickListener { dismiss() }

            // 应用隐藏规则
            imagePdfOnly.setGoneIf(hideImport)

            // Every handler below uses the same order: dismiss first, then call the listener's
            // method, if a listener is set.
            imagePdfOnly.setOnClickListener {
                dismiss()
                listener?.onPdfOnlyClick()
            }
            imagePdfWord.setOnClickListener {
                dismiss()
                listener?.onPhotoClick()
            }
            imagePdfExcel.setOnClickListener {
                dismiss()
                listener?.onCancel()
            }
            imagePdfPpt.setOnClickListener {
                dismiss()
                listener?.onImageClick()
            }
            imagePdfImage.setOnClickListener {
                dismiss()
                listener?.onDocClick()
            }

            // 选择文件按钮
            imagePdfLargeimage.setOnClickListener {
                // Only this button calls onSelectFile.
                dismiss()
                listener?.onSelectFile()
            }
        }
    }

    /**
     * Implement all six methods; onCreate wires each one to exactly one button.
     */
    interface PdfImportListener {

        /** 点击 imagePdfOnly 按钮 */
        fun onPdfOnlyClick()

        /** 点击 imagePdfWord 按钮 */
        fun onPhotoClick()

        /** 点击 imagePdfExcel 按钮 */
        fun onCancel()

        /** 点击 imagePdfPpt 按钮 */
        fun onImageClick()

        /** 点击 imagePdfImage 按钮 */
        fun onDocClick()

        /** 点击 imageSelectFile 按钮 */
        fun onSelectFile()
    }
}
