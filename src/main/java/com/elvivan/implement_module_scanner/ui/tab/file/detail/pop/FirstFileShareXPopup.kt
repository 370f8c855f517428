/*
 * Shows a centered popup with an image and the share text from ScanSettings, and reports an event
 * each time it appears. setContent stores the image and the receiver. One view only dismisses the
 * popup, and the other three all run performShare, which reports a click event, calls the receiver
 * and closes after a delay.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.detail.pop

import android.content.Context
import android.view.View
import app.animation.ScanSettings
import app.core.ext.loadImage
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.XpopupFirstShareBinding
import com.lxj.xpopup.core.CenterPopupView
import events.EventReporter

class FirstFileShareXPopup(context: Context): CenterPopupView(context)  {

    private var binding: XpopupFirstShareBinding? = null
    private var imageUrl: String? = null
    private var shareListener: ShareListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_first_share
    }

    override fun onCreate() {
        super.onCreate()
        binding = XpopupFirstShareBinding.bind(popupImplView)
        binding?.apply {
            // goShareText is the view that closes without sharing. The three views below all
            // share, whatever their handler names say.
            goShareText.setOnClickListener(::onCloseClick)
            goDelmarkView.setOnClickListener(::onShareTextClick)
            closeMaskImage.setOnClickListener(::onShareClick)
            watermaskImage.setOnClickListener(::onConfirmClick)
        }
        updateView()
    }

    override fun onShow() {
        super.onShow()
        EventReporter.reportEvent(context, "leadPopup.open.show")
    }
    fun onShareClick(view: View?) {
        performShare()
    }

    fun onCloseClick(view: View?) {
        dismiss()
    }

    fun onShareTextClick(view: View?) {
        performShare()
    }

    fun onConfirmClick(view: View?) {
        performShare()
    }
    private fun performShare() {
        EventReporter.reportEvent(context, "leadvm.button.click")
        shareListener?.onShare()
        // The receiver runs first, and the popup stays visible for 500 ms before dismissing.
        delayDismiss(500)
    }

    fun updateView() {
        binding?.apply {
            targetImage.loadImage(imageUrl)
            firstShareText.text = ScanSettings.shareTxt
        }
    }

    fun setContent(imgUrl: String, shareListener: ShareListener) {
        // Before onCreate the binding is null, so this draw is skipped and onCreate draws the
        // stored image instead.
        imageUrl = imgUrl
        updateView()
        this.shareListener = shareListener
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    interface ShareListener {
        fun onShare()
    }
}
