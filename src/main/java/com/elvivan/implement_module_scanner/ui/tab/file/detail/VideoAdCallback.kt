package com.elvivan.implement_module_scanner.ui.tab.file.detail

import ad.callback.VideoAdPlayListener
import com.blankj.utilcode.util.GMTcMhKcqoMFTDqISwtS
import message.RetainInfoRepository

class VideoAdCallback(
    private val activity: DocumentSingleDetailActivity
) : VideoAdPlayListener {
    override fun onVideoAdPlayEnd() {

    }

    override fun onVideoRewarded(isValid: Boolean) {
        GMTcMhKcqoMFTDqISwtS.XhKgd748oRTLyoLiHI8T("test Reward", "onRewardArrived")
        activity.setVip(isValid)
    }

    override fun onAdClicked() {

    }

    /**
     * The close message depends on the VIP state at close time, which onVideoRewarded sets from
     * the reward's validity.
     */
    override fun onAdClosed() {
        GMTcMhKcqoMFTDqISwtS.XhKgd748oRTLyoLiHI8T("test Reward", "onAdClose")
        if (activity.isVipStatic()) RetainInfoRepository.logMessage("本次水印已去除") else RetainInfoRepository.logMessage(
            "完整视频看完才能解锁哦~"
        )
    }

    /**
     * Play start, load success, play error and load failure each hide the loading view, so any of
     * them ends the wait.
     */
    override fun onVideoAdPlayStart() {
        GMTcMhKcqoMFTDqISwtS.XhKgd748oRTLyoLiHI8T("test Reward", "onAdShow")
        activity.hideLoadingView()
    }

    override fun onVideoAdLoadSuccess() {
        activity.hideLoadingView()
    }

    override fun onVideoAdPlayError(error: String) {
        GMTcMhKcqoMFTDqISwtS.XhKgd748oRTLyoLiHI8T("test Reward", "onVideoError")
        activity.hideLoadingView()
    }

    override fun onAdFailed(errorCode: Int, errorMsg: String) {
        activity.hideLoadingView()
        RetainInfoRepository.logMessage("广告拉取失败，请稍后再试~")
    }
}
