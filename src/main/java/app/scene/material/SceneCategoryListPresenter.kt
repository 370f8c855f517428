/*
 * Requests the category list for a sceneId and passes it to onCategoryReloaded together with the
 * same sceneId, so the view can tell which scene the list belongs to. The request is tied to the
 * view's lifecycle owner. Failures are logged under the class tag and produce no view callback.
 */
package app.scene.material

import android.util.Log
import com.rxjava.rxlife.life
import app.servicecenter.callback.CategoryReloadCallbacks
import com.elvivan.lib_common_new.bean.SenceCategroyBean
import javax.inject.Inject
import mvpbase.BasePresenterImpl
import rxhttp.wrapper.param.RxHttp

class SceneCategoryListPresenter @Inject constructor() : BasePresenterImpl<CategoryReloadCallbacks.CategoryReloadListener>(),
    CategoryReloadCallbacks.CategoryReloadErrorListener {
    override fun onCategoryReloadFailed(sceneId: String?) {
        RxHttp
            .get("/open/common/scene/category/list")
            .add("sceneId", sceneId)
            .toObservableResponseList(SenceCategroyBean::class.java)
            .life(view.bindLifecycleOwner())
            .subscribe({ data ->
                //返回执行结果给UI刷新界面
                view.onCategoryReloaded(data, sceneId)
            }, { throwable ->
                Log.e("SceneCategoryListPresenter", "category reload failed", throwable)
            })
    }

}
