/*
 * Pairs a settings view with its presenter. The view receives a subscription info that cannot be
 * null and a record-screen bean that can.
 */
package contract

import com.elvivan.implement_module_servicecenter.bean.CSRecordScreenOnBean
import com.elvivan.lib_common_new.bean.SubscribeInfo
import mvpbase.BasePresenter
import mvpbase.IBaseView

/**
 * Settings screen: subscription status and the screen-recording white list.
 */
class CsSetUpContract {
    interface View : IBaseView {
        fun showSubscribeInfo(subscribeInfo: SubscribeInfo)

        /**
         * The bean is nullable, so an implementation has to handle a missing state.
         */
        fun showRecordScreenState(bean: CSRecordScreenOnBean?)
    }

    interface Presenter : BasePresenter<View> {
        fun initData()

        /**
         * Takes no arguments, so the presenter chooses what to request.
         */
        fun loadScreenWhiteConfig()
    }
}
