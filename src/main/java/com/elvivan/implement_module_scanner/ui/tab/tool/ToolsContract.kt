/*
 * Declares the tools tab view, which accepts a possibly null tool list, and a presenter that loads
 * it.
 */
package com.elvivan.implement_module_scanner.ui.tab.tool

import com.elvivan.implement_module_scanner.bean.ToolsBean

class ToolsContract {

    interface View : mvpbase.IBaseView {
        fun showTools(tools: List<ToolsBean>?)
    }

    interface Presenter : mvpbase.BasePresenter<View> {
        fun loadTools();
    }
}
