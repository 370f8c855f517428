/*
 * HomeworkView has three load requests, and each is paired with one CarouselListener callback:
 * texts go to onCarouselTextLoaded, images to onCarouselImagesLoaded and reloading info to
 * onReloadingInfo.
 */
package app.vip.callback

import com.elvivan.lib_common_new.bean.ReloadingBean
import com.elvivan.lib_vip.bean.CarouselTextBean
import com.elvivan.lib_vip.bean.CarouselTextImageBean
import mvpbase.BasePresenter
import mvpbase.IBaseView

class HomeworkCallbacks {
    interface HomeworkView : BasePresenter<CarouselListener> {
        fun loadCarouselTexts()
        
        fun loadReloadingInfo()
        
        fun loadCarouselImages()
    }

    interface CarouselListener : IBaseView {
        fun onCarouselImagesLoaded(images: List<CarouselTextImageBean>)
        fun onCarouselTextLoaded(texts: List<CarouselTextBean>)
        /**
         * Only this callback takes a nullable argument, so implementers must handle null here,
         * while the two carousel callbacks receive non-null lists.
         */
        fun onReloadingInfo(reloadingBean: ReloadingBean?)
    }
}
