/*
 * Bridges animator callbacks to the activity. When endFlag is 0, an animation ending restarts the
 * scan animation through startScanAnimation(-1, 1). When repeatFlag is -1, each repeat refreshes
 * the current item, but only while batchRunning is true. Cancel and start do nothing.
 */
package com.elvivan.implement_module_scanner.ui.function.document.mutify

/**
 * 动画监听
 * @param endFlag 动画结束时的标志位：0 时更新进度
 * @param repeatFlag 动画重复时的标志位：-1 且批量处理进行中时刷新当前项
 */
class AnimationEndListener(
    private val endFlag: Int,
    private val activity: PicEditMutipleNewActivity,
    private val repeatFlag: Int,
) : android.animation.Animator.AnimatorListener {
    override fun onAnimationEnd(animation: android.animation.Animator) {
        if (endFlag == 0) activity.startScanAnimation(-1, 1)
    }
    override fun onAnimationRepeat(animation: android.animation.Animator) {
        if (repeatFlag == -1 && activity.batchRunning) activity.refreshCurrentItem()
    }
    override fun onAnimationCancel(animation: android.animation.Animator) {}
    override fun onAnimationStart(animation: android.animation.Animator) {}
}
