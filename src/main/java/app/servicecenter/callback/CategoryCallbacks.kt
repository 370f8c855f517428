/*
 * Groups the view and presenter contracts for loading a SenceCategroyBean list; the presenter type
 * is bound to this view.
 */
package app.servicecenter.callback

import com.elvivan.lib_common_new.bean.SenceCategroyBean
import mvpbase.BasePresenter
import mvpbase.IBaseView

class CategoryCallbacks {
    interface CategoriesLoadedListener : IBaseView {
        fun onCategoriesLoaded(list: List<SenceCategroyBean>)
    }

    interface CategoriesErrorListener : BasePresenter<CategoriesLoadedListener> {
        /**
         * errMsg is nullable, so the implementer must handle a failure that has no message.
         */
        fun onCategoriesFailed(errMsg: String?)
    }
}
