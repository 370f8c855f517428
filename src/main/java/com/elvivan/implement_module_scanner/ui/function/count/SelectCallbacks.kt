/*
 * Declares two callback contracts: a presenter bound to a task view that receives a chosen key and
 * path, and a view told which task was selected, possibly null.
 */
package com.elvivan.implement_module_scanner.ui.function.count

import com.elvivan.module.bean.BaseTaksBean
import mvpbase.BasePresenter
import mvpbase.IBaseView

class SelectCallbacks {

    interface PathListener : BasePresenter<TaskListener> {
        fun onPathsChosen(key: String, path: String)
    }

    interface TaskListener : IBaseView {
        fun onTaskSelected(bean: BaseTaksBean?)
    }
}
