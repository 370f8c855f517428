package com.elvivan.implement_module_scanner.ui.function.identify.detail

import mvp.ResultBase
import mvp.ResultListener

class DetailContract {

    interface DetailView : ResultBase {

        fun showDetail(detail: String)

    }

    interface DetailPresenter : ResultListener<DetailView> {

        /**
         * detailId may be null, while showDetail always gets a non-null String.
         */
        fun loadDetail(detailId: String?)

    }
}
