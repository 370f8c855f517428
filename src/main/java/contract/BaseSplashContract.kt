package contract

import mvpbase.BasePresenter
import mvpbase.IBaseView

/**
 * The splash start-up chain: the presenter registers the device, logs the tourist in and loads
 * the configs; the view hears where the chain ends.
 */
interface BaseSplashContract {
    interface View : IBaseView {
        /** The chain has started; the last splash ad may be shown meanwhile. */
        fun loadLastAd()

        /** The risk assessment has answered (on success and on error alike). */
        fun requestRiskSuccess()

        /** The tourist login could not be done: the user has to log in. */
        fun requestRiskFailed()

        /** The app and ad configs are loaded (or failed): the splash can go on. */
        fun onAdConfigLoaded()
    }

    interface Loader : BasePresenter<View> {
        fun loadFileFormats()
        fun loadRiskAssessment()
        fun checkAppStoreStatus()
        fun loadDeviceId()
        fun loadHomeScene()
        fun reportUserActive()
        fun reportEcpm(ecpm: String?)
    }
}
