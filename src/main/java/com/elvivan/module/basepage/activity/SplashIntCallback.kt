/*
 * Passes each Int step it receives, through onStepChanged, to the activity's updateSplashStep.
 */
package com.elvivan.module.basepage.activity

/**
 * 整数参数Callback
 *
 * 将 Int 回调转发给 Activity 更新开屏阶段
 */
class SplashIntCallback(
    private val activity: BaseSplashBindingActivity<*>
) : (Int) -> Unit {

    override fun invoke(step: Int) {
        onStepChanged(step)
    }

    fun onStepChanged(step: Int) {
        activity.updateSplashStep(step)
    }
}
