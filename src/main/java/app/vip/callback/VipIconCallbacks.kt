/*
 * Binds VipIconView to BasePresenter typed on VipIconListener, and neither adds methods.
 */
package app.vip.callback

import mvpbase.BasePresenter
import mvpbase.IBaseView

class VipIconCallbacks {
    interface VipIconView : BasePresenter<VipIconListener>

    interface VipIconListener : IBaseView
}
