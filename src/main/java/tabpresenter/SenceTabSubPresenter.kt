package tabpresenter

import com.elvivan.lib_common_new.bean.SenceCategroyBean
import com.rxjava.rxlife.life
import javax.inject.Inject
import mvpbase.BasePresenterImpl
import mvpbase.IBaseView
import rxhttp.wrapper.param.RxHttp

/**
 * Loads the special collections (the categories of a collection scene) shown above the tabs of a
 * scene tab page.
 */
class SenceTabSubPresenter @Inject constructor() : BasePresenterImpl<SenceTabSubPresenter.SpecialsView>() {

    interface SpecialsView : IBaseView {
        fun onSpecialsLoaded(list: List<SenceCategroyBean>)
    }

    fun loadSpecials(collectionSceneId: String?) {
        RxHttp
            .get("/open/common/scene/category/list")
            .add("sceneId", collectionSceneId)
            .toObservableResponseList(SenceCategroyBean::class.java)
            .life(view.bindLifecycleOwner())
            .subscribe({ data -> view.onSpecialsLoaded(data) }, { })
    }
}
