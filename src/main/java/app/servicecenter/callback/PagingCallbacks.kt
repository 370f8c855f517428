/*
 * Pairs a view that receives one page of CSReloadingMultitypeBean items with a presenter, bound to
 * that view, that reports paging failures.
 */
package app.servicecenter.callback

import com.elvivan.implement_module_servicecenter.bean.CSReloadingMultitypeBean
import me.charity.core.base.mvp.BasePagingBean
import mvpbase.BasePresenter
import mvpbase.IBaseView

class PagingCallbacks {
    interface PagingLoadedListener : IBaseView {
        fun onPagingLoaded(data: BasePagingBean<CSReloadingMultitypeBean>?)
    }

    interface PagingErrorListener : BasePresenter<PagingLoadedListener> {
        /**
         * Failures carry a Long request type and an Int error code, with a message that may be
         * null.
         */
        fun onPagingFailed(requestType: Long, errCode: Int, errMsg: String?)
    }


}
