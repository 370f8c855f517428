package com.elvivan.implement_module_scanner.ui.tab.file.detail.pop

import WTTcItywFHhhiKHDusLu.owXudLXRJFqoFLHRcWs7_2
import android.content.Context
import android.view.View
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.XpopupEverfileShareBinding
import com.elvivan.implement_module_scanner.ui.tab.file.detail.adapter.EveryFilePicAdapter
import com.lxj.xpopup.core.BottomPopupView
import events.EventReporter
import ui.extensions.applyVisibility
import me.charity.core.frame.decoration.SpacesItemDecoration
import app.animation.ScanSettings

class EverFileShareXPopup(context: Context) : BottomPopupView(context) {

    var binding: XpopupEverfileShareBinding? = null
    private var listener: Listener? = null
    private var files: List<String>? = null

    private val mAdapter: EveryFilePicAdapter by lazy {
        EveryFilePicAdapter().apply {
            // Any child-view click in an item only notifies the listener; it does not dismiss the
            // popup.
            setOnItemChildClickListener { adapter, view, position ->
                listener?.onClose()
            }
        }
    }

    /**
     * Each action passes the adapter's current selection, which may be empty.
     */
    private fun onWechatShareClick(view: View?) {
        listener?.onWechatShare(mAdapter.selectedItems)
    }

    private fun onQqShareClick(view: View?) {
        listener?.onQqShare(mAdapter.selectedItems)
    }

    private fun onSaveAlbumClick(view: View?) {
        listener?.onSaveToAlbum(mAdapter.selectedItems)
    }

    private fun onDeleteClick(view: View?) {
        listener?.onDelete(mAdapter.selectedItems)
    }

    private fun onSaveClick(view: View?) {
        listener?.onSave(mAdapter.selectedItems)
    }

    /**
     * Notifies the listener and reports the event but leaves the popup open; only btnDismiss calls
     * dismiss.
     */
    private fun onCloseButtonClick(view: View?) {
        listener?.onClose()
        context.let {
            EventReporter.reportEvent(it, "deWmark.button.click")
        }
    }

    private fun onDismissClick(view: View?) {
        dismiss()
    }

    override fun getImplLayoutId() = R.layout.xpopup_everfile_share

    override fun getMaxWidth(): Int = 0

    override fun getMaxHeight(): Int = 0

    interface Listener {
        fun onQqShare(files: List<String>)

        fun onWechatShare(files: List<String>)

        fun onSaveToAlbum(files: List<String>)

        fun onDelete(files: List<String>)

        fun onSave(files: List<String>)

        fun onClose()
    }

    override fun onCreate() {
        super.onCreate()
        binding = XpopupEverfileShareBinding.bind(popupImplView)
        binding?.apply {
            picList.addItemDecoration(
                SpacesItemDecoration(context, 0).apply {
                    setDividerParams(
                        R.color.transparent,
                        me.charity.core.R.dimen.dp_12,
                        me.charity.core.R.dimen.dp_12,
                        me.charity.core.R.dimen.dp_12
                    )
                }
            )
            refreshView()

            with(btnSave) {
                setOnClickListener { onSaveClick(it) }
            }
            with(btnWechatShare) {
                setOnClickListener { onWechatShareClick(it) }
            }
            with(btnQqShare) {
                setOnClickListener { onQqShareClick(it) }
            }
            with(btnSaveAlbum) {
                setOnClickListener { onSaveAlbumClick(it) }
            }
            with(btnDelete) {
                setOnClickListener { onDeleteClick(it) }
            }
            with(btnClose) {
                setOnClickListener { onCloseButtonClick(it) }
            }
            with(btnDismiss) {
                setOnClickListener { onDismissClick(it) }
            }
        }
    }

    /**
     * Runs from both onCreate and setFiles, so it redoes the whole setup each time: selection,
     * list, count label and listener.
     */
    fun refreshView() {

        binding?.apply binding@{
            // With no files set, only showConfirmDialog runs and the list and labels keep their
            // previous content.
            files?.apply {
                tvWatermarkDes.text = ScanSettings.watermarkDes2
                tvTips.text = ScanSettings.tipsText
                // The initial selection is built from the given files before the adapter gets the
                // list, so the count label below matches it at once.
                mAdapter.selectedItems = owXudLXRJFqoFLHRcWs7_2.s8XDI7SnwTyDFq4yKtTw(
                    owXudLXRJFqoFLHRcWs7_2.Xy4XSKJ7tw4tuWDiLGLu(this, ScanSettings.fileFilter)
                )
                mAdapter.setList(this)
                picList.adapter = mAdapter
                tvSelectedCount.text = "已选择 ${mAdapter.selectedItems.size} 张图片"
                // Keeps the "selected N images" label in sync with later taps in the list.
                mAdapter.selectionListener = object : EveryFilePicAdapter.SelectionListener {
                    override fun onSelectionChanged(count: Int) {
                        this@binding.tvSelectedCount.text = "已选择 $count 张图片"
                    }
                }

            }
            showConfirmDialog()
        }
    }

    // Shows either the watermark mask or the VIP panel depending on the callback result
    fun showConfirmDialog() {
        binding?.apply {
            LanteFen.ServiceCenterApi.initAndRegisterPush(activity) {
                if (it){
                    constraintDelmask.applyVisibility(false)
                    constraintVipshow.applyVisibility(true)
                }else{
                    constraintDelmask.applyVisibility(true)
                    constraintVipshow.applyVisibility(false)
                }
                // Redraws every item after the panel switch.
                mAdapter.notifyDataSetChanged()

            }
        }
    }

    override fun onShow() {
        super.onShow()
        com.blankj.utilcode.util.LogUtils.d(
            "是不是显示就有",
            "===="
        )
        context.let {
            EventReporter.reportEvent(it, "deWmark.open.show")
        }

    }

    /**
     * Before onCreate the binding is null, so this only stores the list, and onCreate's
     * refreshView applies it later.
     */
    fun setFiles(files: List<String>) {
        this.files = files
        refreshView()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

}
