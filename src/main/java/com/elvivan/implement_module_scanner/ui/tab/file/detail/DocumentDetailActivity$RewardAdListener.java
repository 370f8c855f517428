/*
 * Turns rewarded video ad events into loading-view and toast updates for the detail screen. Load
 * success, play start, play error and load failure each hide the loading view, so whichever
 * arrives first clears it. Click, eCPM and play-end events do nothing. The reward result goes to
 * handleVideoReward. The close toast depends on isProcessingFlag, the same flag ExportCallback
 * checks to share without a watermark.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.detail;

import toast.ToastUtils2;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;

import ad.callback.VideoAdPlayListener;

public class DocumentDetailActivity$RewardAdListener implements VideoAdPlayListener {
    public final DocumentDetailActivity activity;

    public DocumentDetailActivity$RewardAdListener(final DocumentDetailActivity activity) {
        this.activity = activity;
    }

    @Override // ad.callback.VideoAdPlayListener
    public void onAdClicked() {
    }

    @Override // ad.callback.VideoAdPlayListener
    public void onAdClosed() {
        LogUtils.d("test Reward", "onAdClose");
        // When the flag is set, the toast says the watermark is removed this time. Otherwise it
        // says the whole video must be watched to unlock it.
        if (DocumentDetailActivity.isProcessingFlag(this.activity)) {
            ToastUtils2.show("本次水印已去除");
        } else {
            ToastUtils2.show("完整视频看完才能解锁哦~");
        }
    }

    @Override // ad.callback.VideoAdPlayListener
    public void onAdFailed(int errorCode, @NonNull String errorMsg) {
        this.activity.hideLoadingView();
        ToastUtils2.show("广告拉取失败，请稍后再试~");
    }

    @Override // ad.callback.VideoAdPlayListener
    public void onEcpm(@NonNull String ecpm) {
    }

    @Override // ad.callback.VideoAdPlayListener
    public void onVideoAdLoadSuccess() {
        this.activity.hideLoadingView();
    }

    @Override // ad.callback.VideoAdPlayListener
    public void onVideoAdPlayEnd() {
    }

    @Override // ad.callback.VideoAdPlayListener
    public void onVideoAdPlayError(@NonNull String error) {
        LogUtils.d("test Reward", "onVideoError");
        this.activity.hideLoadingView();
    }

    @Override // ad.callback.VideoAdPlayListener
    public void onVideoAdPlayStart() {
        LogUtils.d("test Reward", "onAdShow");
        this.activity.hideLoadingView();
    }

    @Override // ad.callback.VideoAdPlayListener
    public void onVideoRewarded(boolean isReward) {
        LogUtils.d("test Reward", "onRewardArrived");
        DocumentDetailActivity.handleVideoReward(this.activity, isReward);
    }
}
