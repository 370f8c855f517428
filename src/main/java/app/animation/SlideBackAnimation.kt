/*
 * XPopup animator that slides the popup in horizontally from the right edge over 300 ms.
 */
package app.animation

import com.lxj.xpopup.animator.PopupAnimator
import com.blankj.utilcode.util.ScreenUtils

/**
 * 页面滑入/滑出动画实现
 */
class SlideBackAnimation : PopupAnimator() {

    override fun animateShow() {
        // Starts the view one screen width to the right, fully off-screen, before animating.
        targetView.translationX = ScreenUtils.getScreenWidth().toFloat()
        targetView.animate().translationX(0f).translationXBy(-ScreenUtils.getScreenWidth().toFloat()).setDuration(300).start()
    }

    override fun animateDismiss() {
        targetView.animate().translationX(0f).translationXBy(-ScreenUtils.getScreenWidth().toFloat()).setDuration(300).start()
    }

    /**
     * No setup is needed here, since animateShow sets the start position itself.
     */
    override fun initAnimator() {

    }

}
