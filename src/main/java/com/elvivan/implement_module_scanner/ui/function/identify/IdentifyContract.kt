/*
 * Declares the identify MVP pair: the presenter's requestIdentify takes a file and type, and the
 * view has methods for a nullable task bean or error text.
 */
package com.elvivan.implement_module_scanner.ui.function.identify

import mvpbase.IBaseView
import mvpbase.BasePresenter

import com.elvivan.module.bean.BaseTaksBean

class IdentifyContract {

    interface IdentifyView : IBaseView {

        fun showTaskResult(taksBean: BaseTaksBean?)

        fun showError(errorMsg: String?)

    }

    interface IdentifyPresenter : BasePresenter<IdentifyView> {

        fun requestIdentify(file: String, type: String)

    }
}
