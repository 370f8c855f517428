/*
 * Pairs a view receiving reloaded paging data with a presenter, bound to that view, that reports
 * reload failures.
 */
package app.servicecenter.callback

import com.elvivan.implement_module_servicecenter.bean.CSReloadingMultitypeBean
import me.charity.core.base.mvp.BasePagingBean
import mvpbase.BasePresenter
import mvpbase.IBaseView

class ReloadCallbacks {
    interface ReloadLoadedListener : IBaseView {
        fun onReloadLoaded(data: BasePagingBean<CSReloadingMultitypeBean>?)
    }

    interface ReloadErrorListener : BasePresenter<ReloadLoadedListener> {
        /**
         * Unlike onPagingFailed, the message comes first and no request type is passed.
         */
        fun onReloadFailed(errMsg: String?, errCode: Int)
    }
}
