package contract

import com.elvivan.lib_common_new.bean.ReloadingBean
import mvpbase.BasePresenter
import mvpbase.IBaseView

/**
 * Filing-info screen: the UI config materials (null when the request failed).
 */
class FilingInfoContract {
    interface View : IBaseView {
        fun onListLoaded(list: List<ReloadingBean>?)
    }

    interface Presenter : BasePresenter<View> {
        fun loadUiConfig()
    }
}
