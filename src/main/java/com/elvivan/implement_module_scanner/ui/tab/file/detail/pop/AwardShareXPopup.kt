/*
 * Shows a centered reward-share dialog with three buttons, and each button reports its own
 * analytics event before acting. The close button only dismisses. The upgrade button starts a
 * request through CenterServicesUtils tagged with orderFrom "Share" and then dismisses after a
 * delay. The reward button dismisses first and runs the registered OnRewardClickListener 200 ms
 * later. Showing the dialog also reports an event.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.detail.pop

import android.content.Context
import androidx.core.os.bundleOf
import app.brivetec.CenterServicesUtils
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.XpopupAwardShareBinding
import com.lxj.xpopup.core.CenterPopupView
import events.EventReporter

/**
 * 奖励分享
 */
class AwardShareXPopup(context: Context) : CenterPopupView(context) {
    /**
     * Stays null until onCreate binds the inflated layout, and every click handler relies on it
     * being set by then.
     */
    private var binding: XpopupAwardShareBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_award_share
    }

    override fun onCreate() {
        super.onCreate()
        binding = XpopupAwardShareBinding.bind(popupImplView)
        if (null != binding) {
            //关闭
            binding!!.imgAwardClose.setOnClickListener {
                EventReporter.reportEvent(getContext(), "offbutton.button.click")
                dismiss()
            }
            binding!!.txtGoDelmark.setOnClickListener {
                EventReporter.reportEvent(getContext(), "vipbutton.button.click")
                CenterServicesUtils.requestWithTopActivity(bundleOf("orderFrom" to "Share")) { _, _ -> }
                delayDismiss(500)
            }
            binding!!.txtGoDelmarkAward.setOnClickListener {
                dismiss()
                // 弹框关闭后再回调
                binding!!.txtGoDelmarkAward.postDelayed({
                    if (null != rewardListener) {
                        rewardListener!!.onRewardClick()
                    }
                    EventReporter.reportEvent(getContext(), "lookbutton.button.click")
                }, 200)
            }
        }
        initData()
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun onShow() {
        super.onShow()
        EventReporter.reportEvent(getContext(), "vmPopup.open.show")
    }

    private fun initData() {}

    /**
     * This is read inside the delayed runnable, so setting it any time before that runnable runs
     * is enough.
     */
    private var rewardListener: OnRewardClickListener? = null

    fun setRewardClick(listener: OnRewardClickListener) {
        this.rewardListener = listener
    }

    fun interface OnRewardClickListener {
        fun onRewardClick()
    }
}
