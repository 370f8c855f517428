package app.reloading

import com.elvivan.lib_common_new.bean.AppVersionBean
import com.elvivan.lib_common_new.bean.ReloadingBean
import mvpbase.BasePresenter
import mvpbase.IBaseView

/**
 * The service-centre home page: its scene materials and the upgrade check.
 */
class ReloadingCallbacks {
    interface ReloadingListener : IBaseView {
        /** Materials of scene 1001. */
        fun onReloadingAdded(bannerBeanList: List<ReloadingBean>)

        /** Materials of scene 1005. */
        fun onReloadingUpdated(list: List<ReloadingBean>)

        fun onVersionChecked(appVersionBean: AppVersionBean)
    }

    interface ReloadingPageListener : BasePresenter<ReloadingListener> {
        fun onPageOpened()

        fun onPageClosed()

        fun onAutoDisplay()

        fun onSplashFinished()
    }
}
