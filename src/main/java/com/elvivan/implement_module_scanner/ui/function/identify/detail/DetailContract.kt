/*
 * Declares the detail MVP pair: the presenter loads by a nullable id, and the view shows a string.
 */
package com.elvivan.implement_module_scanner.ui.function.identify.detail

import mvpbase.IBaseView
import mvpbase.BasePresenter

class DetailContract {

    interface DetailView : IBaseView {

        fun showDetail(detail: String)

    }

    interface DetailPresenter : BasePresenter<DetailView> {

        fun loadDetail(detailId: String?)

    }
}
