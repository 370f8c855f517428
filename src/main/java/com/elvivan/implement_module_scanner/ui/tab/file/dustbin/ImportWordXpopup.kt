/*
 * A centred XPopup dialog that shows a file name and offers three actions: close, Word import and
 * image/PDF import. The two import buttons first dismiss the popup and then call the matching
 * ImportListener method. Callers may set fileName and the hide flag before the view exists.
 * onCreate binds the layout and pushes those stored values into the views.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.dustbin

import android.content.Context
import android.view.View
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.PopImportWordBinding
import com.lxj.xpopup.core.CenterPopupView
import app.core.ext.setGoneIf

class ImportWordXpopup(context: Context) : CenterPopupView(context) {
    private var binding: PopImportWordBinding? = null
    private var listener: ImportListener? = null

    var path: String = ""
    var fileName: String = ""
        set(fileName) {
            field = fileName
            // binding stays null until onCreate, so a name set before then is only stored in the
            // field, and onCreate's reassignment is what makes it appear.
            binding?.txtFileName?.text = fileName
        }
    var fileType = 1
        private set
    var beanId = ""
    private var hideImport = false

    fun setHideImport(hideImport: Boolean) {
        this.hideImport = hideImport
        // The null-safe call follows the same pattern, and onCreate applies the stored flag again.
        binding?.imagePdfOnly?.setGoneIf(hideImport)
    }

    fun setListener(listener: ImportListener) {
        this.listener = listener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_import_word
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopImportWordBinding.bind(popupImplView)

        // Push the values set before the view existed into the bound views
        path = this.path
        fileName = this.fileName

        binding?.run {
            imageClose.setOnClickListener { onCloseClick(it) }
            imagePdfOnly.setGoneIf(hideImport)
            imagePdfOnly.setOnClickListener { onImagePdfClick(it) }
            imageWordPdf.setOnClickListener { onWordClick(it) }
        }
    }

    override fun getMaxHeight(): Int = 0

    override fun getMaxWidth(): Int = 0

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onWordClick(view: View) {
        // Dismissal starts before the listener runs, so the callback happens while the popup is
        // closing.
        dismiss()
        listener?.onWordImport()
    }

    private fun onImagePdfClick(view: View) {
        dismiss()
        listener?.onImagePdfImport()
    }

    interface ImportListener {
        fun onWordImport()
        fun onImagePdfImport()
    }
}
