/*
 * Requests the category list for a sceneId and passes the parsed SenceCategroyBean list to the
 * view through onCategoriesLoaded, with the request tied to the view's lifecycle owner. Errors are
 * only printed, and the view gets no callback for them.
 */
package app.scene.material

import com.rxjava.rxlife.life
import app.servicecenter.callback.CategoryCallbacks
import com.elvivan.lib_common_new.bean.SenceCategroyBean
import javax.inject.Inject
import mvpbase.BasePresenterImpl
import rxhttp.wrapper.param.RxHttp

class SceneCategoryListLoader @Inject constructor() : BasePresenterImpl<CategoryCallbacks.CategoriesLoadedListener>(),
    CategoryCallbacks.CategoriesErrorListener {
    override fun onCategoriesFailed(sceneId: String?) {
        RxHttp
            .get("/open/common/scene/category/list")
            .add("sceneId", sceneId)
            .toObservableResponseList(SenceCategroyBean::class.java)
            .life(view.bindLifecycleOwner())
            .subscribe({ data ->
                //返回执行结果给UI刷新界面
                view.onCategoriesLoaded(data)
            }, { throwable ->
                throwable.printStackTrace()
            })
    }

}
