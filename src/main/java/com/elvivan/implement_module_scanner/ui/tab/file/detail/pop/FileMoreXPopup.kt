package com.elvivan.implement_module_scanner.ui.tab.file.detail.pop

import android.content.Context
import android.view.View
import app.core.ext.loadImage
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.XpopupFileMoreActionBinding
import com.lxj.xpopup.core.BottomPopupView

/**
 * Bottom sheet of file actions. Each tap closes the sheet, then forwards to the listener from
 * setListener; with no listener set, the sheet just closes.
 */
class FileMoreXPopup(context: Context) : BottomPopupView(context) {
    private var binding: XpopupFileMoreActionBinding? = null
    private var title: String = ""
    private var paths: List<String>? = null
    private var listener: FileMoreActionListener? = null

    fun onSaveClick(view: View?) {
        // 点击保存
        dismissWith {
            handleSave()
        }
    }

    fun onRenameClick(view: View?) {
        // 点击重命名
        dismissWith {
            handleRename()
        }
    }

    fun onDeleteClick(view: View?) {
        // 点击删除
        dismissWith {
            handleDelete()
        }
    }

    fun onCopyClick(view: View?) {
        // 点击复制
        dismissWith {
            handleCopy()
        }
    }

    fun onDetailsClick(view: View?) {
        // 点击详情
        dismissWith {
            handleDetails()
        }
    }

    fun onMoveClick(view: View?) {
        // 点击移动到
        dismissWith {
            handleMove()
        }
    }

    fun onCloseClick(view: View?) {
        dismiss()
    }

    interface FileMoreActionListener {
        fun onSave()
        fun onRename()
        fun onDelete()
        fun onCopy()
        fun onDetails()
        fun onMove()
    }

    override fun onCreate() {
        super.onCreate()
        // The binding stays null until here, so setData calls made before the sheet is shown only
        // store their values; the updateView below then applies them.
        binding = XpopupFileMoreActionBinding.bind(popupImplView)
        binding?.apply {
            closePopImage.setOnClickListener(::onCloseClick)
            nameClickView.setOnClickListener(::onDetailsClick)
            wordLayer.setOnClickListener(::onCopyClick)
            pdfLayer.setOnClickListener(::onRenameClick)
            ocrLayer.setOnClickListener(::onSaveClick)
            downLayer.setOnClickListener(::onDeleteClick)
            delText.setOnClickListener(::onMoveClick)
        }
        updateView()
    }

    fun updateView() {
        binding?.apply {
            // Once paths is set it must hold at least one entry, because get(0) on an empty list
            // throws.
            imgCover.loadImage(paths?.get(0))
            picNumText.text = paths?.size.toString()
            nameText.text = title
        }
    }

    fun setData(paths: List<String>, title: String) {
        this.paths = paths
        this.title = title
        updateView()
    }

    private fun handleDetails() {
        listener?.onDetails()
    }

    private fun handleCopy() {
        listener?.onCopy()
    }

    private fun handleRename() {
        listener?.onRename()
    }

    private fun handleMove() {
        listener?.onMove()
    }

    private fun handleSave() {
        listener?.onSave()
    }

    private fun handleDelete() {
        listener?.onDelete()
    }

    fun setListener(listener: FileMoreActionListener) {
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
