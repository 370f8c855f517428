/*
 * Handles reward video ad events for the detail activity. Most callbacks hide the activity's
 * loading view. The reward result is stored in the activity's isVip flag, and closing the ad logs
 * a message chosen by that flag.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.detail

import ad.callback.VideoAdPlayListener
import com.blankj.utilcode.util.LogUtils
import app.brivetec.LogHelper

class VideoAdCallback(
    private val activity: DocumentSingleDetailActivity
) : VideoAdPlayListener {
    override fun onVideoAdPlayEnd() {

    }

    override fun onVideoRewarded(isValid: Boolean) {
        LogUtils.d("test Reward", "onRewardArrived")
        // onAdClosed reads this flag to pick its message, and an invalid reward sets the flag back
        // to false.
        activity.isVip = isValid
    }

    override fun onAdClicked() {

    }

    override fun onAdClosed() {
        LogUtils.d("test Reward", "onAdClose")
        if (activity.isVip) LogHelper.logMessage("本次水印已去除") else LogHelper.logMessage(
            "完整视频看完才能解锁哦~"
        )
    }

    override fun onVideoAdPlayStart() {
        LogUtils.d("test Reward", "onAdShow")
        activity.hideLoadingView()
    }

    override fun onVideoAdLoadSuccess() {
        activity.hideLoadingView()
    }

    override fun onVideoAdPlayError(error: String) {
        LogUtils.d("test Reward", "onVideoError")
        activity.hideLoadingView()
    }

    override fun onAdFailed(errorCode: Int, errorMsg: String) {
        activity.hideLoadingView()
        LogHelper.logMessage("广告拉取失败，请稍后再试~")
    }
}
