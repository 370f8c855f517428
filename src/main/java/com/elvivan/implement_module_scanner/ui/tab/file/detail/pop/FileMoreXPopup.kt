/*
 * Shows a bottom sheet of actions for a scanned file, with a cover image, a page count, a title
 * and six tappable areas. setData stores the paths and title, and setListener stores the receiver.
 * onCreate binds the inflated layout, wires each area to one listener method through forward, then
 * renders the data. Data may be set before the view exists, because updateView does nothing while
 * binding is null and onCreate draws it later.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.detail.pop

import android.content.Context
import android.view.View
import app.core.ext.loadImage
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.XpopupFileMoreActionBinding
import com.lxj.xpopup.core.BottomPopupView

class FileMoreXPopup(context: Context) : BottomPopupView(context) {
    /**
     * Null until onCreate binds the popup's inflated content.
     */
    private var binding: XpopupFileMoreActionBinding? = null
    private var title: String = ""
    /**
     * Only the first entry is drawn as the cover, and the size of the list is shown as the count.
     */
    private var paths: List<String>? = null
    private var listener: OnMoreActionListener? = null

    // Each tap closes the sheet first, then forwards to the listener.
    private fun forward(action: OnMoreActionListener.() -> Unit) {
        dismissWith {
            // The listener is read only once the dismissal completes, so one set after the tap
            // still receives the call. With none set, the tap just closes the sheet.
            listener?.action()
        }
    }

    fun onCloseClick(view: View?) {
        dismiss()
    }

    interface OnMoreActionListener {
        fun onToPdf()
        fun onShare()
        fun onSaveAlbum()
        fun onDelete()
        fun onToWord()
        fun onRename()
    }

    override fun onCreate() {
        super.onCreate()
        binding = XpopupFileMoreActionBinding.bind(popupImplView)
        binding?.apply {
            closePopImage.setOnClickListener(::onCloseClick)
            nameClickView.setOnClickListener { forward { onRename() } }
            wordLayer.setOnClickListener { forward { onToWord() } }
            pdfLayer.setOnClickListener { forward { onToPdf() } }
            // The area named for OCR reports onShare.
            ocrLayer.setOnClickListener { forward { onShare() } }
            downLayer.setOnClickListener { forward { onSaveAlbum() } }
            delText.setOnClickListener { forward { onDelete() } }
        }
        updateView()
    }

    fun updateView() {
        binding?.apply {
            coverImage.loadImage(paths?.get(0))
            picNumText.text = paths?.size.toString()
            nameText.text = title
        }
    }

    fun setData(paths: List<String>, title: String) {
        this.paths = paths
        this.title = title
        updateView()
    }

    fun setListener(listener: OnMoreActionListener) {
        this.listener = listener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_file_more_action
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }
}
