/*
 * Routes the agreement dialog's Boolean result to the activity: true runs the accept routine,
 * false shows the retain popup instead.
 */
package com.elvivan.module.basepage.activity

/**
 * Boolean参数Callback
 *
 * 同意时执行同意操作，拒绝时显示挽留弹窗
 */
class AgreementCallback(
    private val activity: BaseSplashBindingActivity<*>
) : (Boolean) -> Unit {

    override fun invoke(isAccepted: Boolean) {
        if (isAccepted) {
            activity.acceptAgreementOpreate()
        } else {
            activity.showRetainXPopup()
        }
    }
}
