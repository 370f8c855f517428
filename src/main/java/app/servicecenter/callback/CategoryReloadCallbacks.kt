/*
 * Pairs a view that receives reloaded categories with a presenter, bound to that view, that
 * reports reload failures.
 */
package app.servicecenter.callback

import com.elvivan.lib_common_new.bean.SenceCategroyBean
import mvpbase.BasePresenter
import mvpbase.IBaseView

class CategoryReloadCallbacks {
    interface CategoryReloadListener : IBaseView  {
        /**
         * lastId is nullable and arrives with the list; the code never reads it.
         */
        fun onCategoryReloaded(categories: List<SenceCategroyBean>, lastId: String?)
    }

    interface CategoryReloadErrorListener : BasePresenter<CategoryReloadListener> {
        fun onCategoryReloadFailed(errMsg: String?)
    }
}
