/*
 * Loads the membership goods list over HTTP and reports it to a GoodsListCallback view.
 * loadGoodsList shows a loading prompt and binds the request to the view's lifecycle owner. Each
 * outcome hides the prompt before calling back: success passes the list to onGoodsListLoaded, and
 * failure passes display text to showFailed.
 */
package presenter

import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import app.vip.callback.GoodsCallbacks.GoodsListCallback
import app.vip.callback.GoodsCallbacks.GoodsView
import app.channel.ErrorMessageMapper
import io.reactivex.rxjava3.functions.Consumer
import javax.inject.Inject
import rxutil.bindLifecycle
import mvpbase.BasePresenterImpl
import rxhttp.wrapper.param.RxHttp

class SplashGoodsListPresenter @Inject constructor() :
    BasePresenterImpl<GoodsListCallback>(), GoodsView {
    override fun loadGoodsList() {
        getView().showLoading("请稍后")
        RxHttp.get("/open/common/member/goodsList")
            .toObservableResponseList(GoodsListBean::class.java)
            .bindLifecycle(getView().bindLifecycleOwner())
            .subscribe(
                Consumer { goods -> onGoodsLoaded(goods as List<GoodsListBean>) },
                Consumer { error -> onError(error as Throwable) }
            )
    }

    // 商品列表加载成功后，隐藏加载提示并回调view展开商品信息
    private fun onGoodsLoaded(goods: List<GoodsListBean>) {
        getView().hideLoading()
        getView().onGoodsListLoaded(goods)
    }

    // 加载失败时隐藏加载提示并显示错误信息
    private fun onError(error: Throwable) {
        getView().hideLoading()
        // ErrorMessageMapper turns the Throwable into the message shown by the view.
        getView().showFailed(ErrorMessageMapper.map(error))
    }
}
