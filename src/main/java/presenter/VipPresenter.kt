/*
 * Binds a VipIconListener view but declares no members of its own.
 */
package presenter

import app.vip.callback.VipIconCallbacks
import javax.inject.Inject
import mvpbase.BasePresenterImpl

class VipPresenter@Inject constructor(): BasePresenterImpl<VipIconCallbacks.VipIconListener>(), VipIconCallbacks.VipIconView {

}
