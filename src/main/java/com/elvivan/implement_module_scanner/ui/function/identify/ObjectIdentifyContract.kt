/*
 * Pairs a view that receives an identification result or error text with a presenter that starts
 * identification from an image path and a type.
 */
package com.elvivan.implement_module_scanner.ui.function.identify

import com.elvivan.module.bean.BaseTaksBean
import mvpbase.BasePresenter
import mvpbase.IBaseView

class ObjectIdentifyContract {
    interface ObjectIdentifyView : IBaseView{
        fun showResult(result: BaseTaksBean?)

        fun showError(error: String?)
    }

    interface ObjectIdentifyPresenterContract : BasePresenter<ObjectIdentifyView>{
        fun identify(imagePath: String, type: String)
    }
}
