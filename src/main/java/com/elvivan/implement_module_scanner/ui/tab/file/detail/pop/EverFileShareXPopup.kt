/*
 * A bottom-sheet popup that lists image paths, lets the user pick some, and hands the picked paths
 * to an OnShareListener for each share or save button. setFiles stores the paths and calls
 * refreshView, which fills the adapter, preselects the leading entries and updates the count
 * title. onCreate binds the layout and calls refreshView again, so paths set before the popup
 * exists are shown once it is built. refreshVipState picks between the watermark panel and the VIP
 * panel from an async callback. Taps on a list item's child views and on the watermark button both
 * call onRemoveWatermark.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.detail.pop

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

    /**
     * Stays null until onCreate, so refreshView and refreshVipState do nothing before then.
     */
    var binding: XpopupEverfileShareBinding? = null
    private var listener: OnShareListener? = null
    private var files: List<String>? = null

    /**
     * Built on first use; a child click in any row calls onRemoveWatermark, and the row position
     * is ignored.
     */
    private val mAdapter: EveryFilePicAdapter by lazy {
        EveryFilePicAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->
                listener?.onRemoveWatermark()
            }
        }
    }

    /**
     * Notifies the listener and also reports a click event for the watermark button.
     */
    private fun onCloseButtonClick(view: View?) {
        listener?.onRemoveWatermark()
        context.let {
            EventReporter.reportEvent(it, "deWmark.button.click")
        }
    }

    override fun getImplLayoutId() = R.layout.xpopup_everfile_share

    override fun getMaxWidth(): Int = 0

    override fun getMaxHeight(): Int = 0

    interface OnShareListener {
        fun onShareWord(files: List<String>)

        fun onSharePdf(files: List<String>)

        fun onShareImages(files: List<String>)

        fun onShareLongPicture(files: List<String>)

        fun onSaveAlbum(files: List<String>)

        fun onRemoveWatermark()
    }

    override fun onCreate() {
        super.onCreate()
        binding = XpopupEverfileShareBinding.bind(popupImplView)
        binding?.apply {
            recyclerViewPic.addItemDecoration(
                SpacesItemDecoration(context, 0).apply {
                    setDividerParams(
                        R.color.transparent,
                        me.charity.core.R.dimen.dp_12,
                        me.charity.core.R.dimen.dp_12,
                        me.charity.core.R.dimen.dp_12
                    )
                }
            )
            // Needed here because a setFiles call made before onCreate found no binding and only
            // stored the list.
            refreshView()

            // Every share button passes the adapter's current selection, not the full files list.
            linearWord.setOnClickListener { listener?.onShareWord(mAdapter.selectedItems) }
            linearPdf.setOnClickListener { listener?.onSharePdf(mAdapter.selectedItems) }
            linearPic.setOnClickListener { listener?.onShareImages(mAdapter.selectedItems) }
            linearLong.setOnClickListener { listener?.onShareLongPicture(mAdapter.selectedItems) }
            linearSaveLocal.setOnClickListener { listener?.onSaveAlbum(mAdapter.selectedItems) }
            btnDelMask.setOnClickListener { onCloseButtonClick(it) }
            imgClosePop.setOnClickListener { dismiss() }
        }
    }

    fun refreshView() {

        binding?.apply binding@{
            // With no files set, only refreshVipState runs and the list and labels keep their
            // previous content.
            files?.apply {
                txtWatermarkDes.text = ScanSettings.watermarkDes
                txtWatermarkVipDes.text = ScanSettings.watermarkVipDes
                // Preselects the first sharePicNum paths: with sharePicNum 9, twelve files give
                // nine selected, and three files give all three. A negative sharePicNum makes take
                // throw.
                mAdapter.selectedItems = take(ScanSettings.sharePicNum).toMutableList()
                mAdapter.setList(this)
                recyclerViewPic.adapter = mAdapter
                txtTitle.text = "已选择 ${mAdapter.selectedItems.size} 张图片"
                // Replaced on every refresh, so the title always shows the count that the adapter
                // last reported.
                mAdapter.selectionListener = object : EveryFilePicAdapter.SelectionListener {
                    override fun onSelectionChanged(count: Int) {
                        this@binding.txtTitle.text = "已选择 $count 张图片"
                    }
                }

            }
            refreshVipState()
        }
    }

    // Shows either the watermark mask or the VIP panel depending on the callback result
    fun refreshVipState() {
        binding?.apply {
            // A true result hides the watermark panel and shows the VIP panel, and false does the
            // reverse. The adapter is then redrawn so its rows match the new state.
            app.servicecenter.ServiceCenterApi.initAndRegisterPush(activity) {
                if (it){
                    constraintDelmask.applyVisibility(false)
                    constraintVipshow.applyVisibility(true)
                }else{
                    constraintDelmask.applyVisibility(true)
                    constraintVipshow.applyVisibility(false)
                }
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
     * Safe to call before or after onCreate, because the list is kept and shown by the next
     * refreshView.
     */
    fun setFiles(files: List<String>) {
        this.files = files
        refreshView()
    }

    fun setListener(listener: OnShareListener) {
        this.listener = listener
    }

}
