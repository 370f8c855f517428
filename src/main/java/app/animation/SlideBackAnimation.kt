package app.animation

import transition.PageTransition
import com.blankj.utilcode.util.ScreenUtils

/**
 * 页面滑入/滑出动画实现
 */
class SlideBackAnimation : PageTransition() {

    override fun playEnterAnimation() {
        // Starts one full screen width to the right, so the page slides in from off-screen over
        // 300 ms.
        targetView.translationX = ScreenUtils.getScreenWidth().toFloat()
        targetView.animate().translationX(0f).translationXBy(-ScreenUtils.getScreenWidth().toFloat()).setDuration(300).start()
    }

    override fun playExitAnimation() {
        targetView.animate().translationX(0f).translationXBy(-ScreenUtils.getScreenWidth().toFloat()).setDuration(300).start()
    }

    override fun playCloseAnimation() {

    }

}
