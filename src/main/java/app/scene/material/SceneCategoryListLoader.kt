package app.scene.material

import com.rxjava.rxlife.life
import app.servicecenter.callback.CategoryCallbacks
import com.elvivan.lib_common_new.bean.SenceCategroyBean
import javax.inject.Inject
import mvpbase.BasePresenterImpl
import ywyXXW8SqG74yIhW8sGu.nswgKwTnKWgDiRJgDtFc

/**
 * Loads a scene's category list after a failure.
 */
class SceneCategoryListLoader @Inject constructor() : BasePresenterImpl<CategoryCallbacks.CategoriesLoadedListener>(),
    CategoryCallbacks.CategoriesErrorListener {
    /**
     * Same endpoint as the reload presenter, but the view gets only the data, with no sceneId.
     */
    override fun onCategoriesFailed(sceneId: String?) {
        nswgKwTnKWgDiRJgDtFc
            .FyXTyD7Do7RGRioGTuDw("/open/common/scene/category/list")
            .ioDWMnWtIGWWSXdnhGHL("sceneId", sceneId)
            .qDno7dHiM7guWWJWuJXS(SenceCategroyBean::class.java)
            .life(view.bindLifecycleOwner())
            .subscribe({ data ->
                //返回执行结果给UI刷新界面
                view.onCategoriesLoaded(data)
            })
    }

}
