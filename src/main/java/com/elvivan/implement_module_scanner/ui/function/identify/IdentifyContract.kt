package com.elvivan.implement_module_scanner.ui.function.identify

import mvp.ResultBase
import mvp.ResultListener

import com.elvivan.module.bean.BaseTaksBean

class IdentifyContract {

    interface IdentifyView : ResultBase {

        /**
         * The task bean may be null; implementations must handle that case.
         */
        fun showTaskResult(taksBean: BaseTaksBean?)

        fun showError(errorMsg: String?)

    }

    interface IdentifyPresenter : ResultListener<IdentifyView> {

        fun requestIdentify(file: String, type: String)

    }
}
