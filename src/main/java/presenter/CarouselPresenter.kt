/*
 * Fetches scene material lists from one endpoint, choosing the content by sceneId, and hands each
 * parsed list to the view. Every request is bound to the view's lifecycle owner. Errors are
 * swallowed by empty handlers, so a failed load never calls the view back.
 */
package presenter

import app.vip.callback.HomeworkCallbacks
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.elvivan.lib_vip.bean.CarouselTextBean
import com.elvivan.lib_vip.bean.CarouselTextImageBean
import javax.inject.Inject
import mvpbase.BasePresenterImpl
import rxutil.bindLifecycle
import rxhttp.wrapper.param.RxHttp

/**
 * 按场景获取轮播用的素材列表
 */
class CarouselPresenter@Inject constructor(): BasePresenterImpl<HomeworkCallbacks.CarouselListener>(), HomeworkCallbacks.HomeworkView {
    /**
     * Only the first item is passed on, and an empty list triggers no view callback at all.
     */
    override fun loadReloadingInfo() {
        RxHttp.get("/open/common/scene/material/list")
                .add("sceneId", "1007")
                .toObservableResponseList(ReloadingBean::class.java)
                .bindLifecycle(view.bindLifecycleOwner())
                .subscribe({
                    if (it.isNotEmpty()) view.onReloadingInfo(it[0])
                }, {})
    }

    /**
     * Unlike the reloading load, the list goes to the view as it is, even when empty.
     */
    override fun loadCarouselImages() {
        RxHttp.get("/open/common/scene/material/list")
                .add("sceneId", "1056")
                .toObservableResponseList(CarouselTextImageBean::class.java)
                .bindLifecycle(view.bindLifecycleOwner())
                .subscribe({
                    view.onCarouselImagesLoaded(it)
                }, {})
    }

    override fun loadCarouselTexts() {
        RxHttp.get("/open/common/scene/material/list")
                .add("sceneId", "1057")
                .toObservableResponseList(CarouselTextBean::class.java)
                .bindLifecycle(view.bindLifecycleOwner())
                .subscribe({
                    view.onCarouselTextLoaded(it)
                }, {})
    }
}
