package com.elvivan.implement_module_scanner.ui.function.identify.detail

import mvpbase.BaseView2
import mvpbase.BasePresenter

class DetailContract {

    interface DetailView : BaseView2 {

        fun showDetail(detail: String)

    }

    interface DetailPresenter : BasePresenter<DetailView> {

        /**
         * detailId may be null, while showDetail always gets a non-null String.
         */
        fun loadDetail(detailId: String?)

    }
}
