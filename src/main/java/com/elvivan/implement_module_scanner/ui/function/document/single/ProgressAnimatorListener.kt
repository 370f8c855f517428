/*
 * Listens to the scan animation. With action 0, each end restarts the scan animation with
 * arguments -1 and 1. A listener with index -1 pauses the animator on a repeat once isAutoEnhance
 * is set.
 */
package com.elvivan.implement_module_scanner.ui.function.document.single

import android.animation.Animator

/**
 * 扫描动画监听器
 */
class ProgressAnimatorListener(
    private val action: Int,
    private val activity: PicEditSingleActivity,
    private val index: Int
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        // 开始动画回调，暂不处理
    }

    override fun onAnimationEnd(animation: Animator) {
        when (action) {
            0 -> {
                // 动画播放完毕后重新播放
                PicEditSingleActivity.startScanAnimationOf(activity, -1, 1)
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        // 动画取消回调，暂不处理
    }

    override fun onAnimationRepeat(animation: Animator) {
        // isAutoEnhance is set by the 智能高清 result. After the pause, onScanAnimationPaused tells
        // the activity that the scan has stopped.
        if (index == -1 && activity.isAutoEnhance) {
            // 暂停动画
            activity.animator!!.pause()
            PicEditSingleActivity.onScanAnimationPaused(activity)
        }
    }
}
