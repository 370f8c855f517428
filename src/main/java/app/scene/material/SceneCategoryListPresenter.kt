package app.scene.material

import com.rxjava.rxlife.life
import app.servicecenter.callback.CategoryReloadCallbacks
import com.elvivan.lib_common_new.bean.SenceCategroyBean
import javax.inject.Inject
import mvpbase.BasePresenterImpl
import ywyXXW8SqG74yIhW8sGu.nswgKwTnKWgDiRJgDtFc

/**
 * Reloads a scene's category list after a failure.
 */
class SceneCategoryListPresenter @Inject constructor() : BasePresenterImpl<CategoryReloadCallbacks.CategoryReloadListener>(),
    CategoryReloadCallbacks.CategoryReloadErrorListener {
    /**
     * The sceneId goes back with the data so the view can tell which scene's categories arrived.
     */
    override fun onCategoryReloadFailed(sceneId: String?) {
        nswgKwTnKWgDiRJgDtFc
            .FyXTyD7Do7RGRioGTuDw("/open/common/scene/category/list")
            .ioDWMnWtIGWWSXdnhGHL("sceneId", sceneId)
            .qDno7dHiM7guWWJWuJXS(SenceCategroyBean::class.java)
            .life(view.bindLifecycleOwner())
            .subscribe({ data ->
                //返回执行结果给UI刷新界面
                view.onCategoryReloaded(data, sceneId)
            })
    }

}
