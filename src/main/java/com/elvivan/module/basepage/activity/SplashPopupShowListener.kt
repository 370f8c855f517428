/*
 * Popup callback that, when the popup is shown, sets the activity's riskAuthShown flag before
 * notifying it through onAgreementDialogShown.
 */
package com.elvivan.module.basepage.activity

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

/**
 * 弹窗生命周期回调
 *
 * 弹窗显示时设置已显示标志，并通知 Activity。
 */
class SplashPopupShowListener(
    private val activity: BaseSplashBindingActivity<*>
) : SimpleCallback() {

    override fun onShow(popupView: BasePopupView?) {
        activity.riskAuthShown = true
        activity.onAgreementDialogShown()
    }
}
