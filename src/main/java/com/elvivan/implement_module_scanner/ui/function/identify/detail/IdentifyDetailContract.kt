/*
 * Pairs a presenter that takes a nullable message string with a view that receives the answer
 * text.
 */
package com.elvivan.implement_module_scanner.ui.function.identify.detail

import mvpbase.BasePresenter
import mvpbase.IBaseView

class IdentifyDetailContract{
    interface Presenter:BasePresenter<View>{
        fun sendMessage(massage:String?)
    }

    interface View: IBaseView {
        fun showAnswer(content:String)
    }
}
