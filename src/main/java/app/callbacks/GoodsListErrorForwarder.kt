/*
 * RxJava error consumer for goods list requests that forwards the throwable to onError; it does
 * not call hideLoading.
 */
package app.callbacks

import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import io.reactivex.rxjava3.functions.Consumer
import integral.LoadingCallback

/**
 * 把商品列表的错误转发给 LoadingCallback.onError。
 */
class GoodsListErrorForwarder<T : Throwable>(private val callback: LoadingCallback<List<GoodsListBean>>) :
    Consumer<T> {
    override fun accept(it: T) {
        callback.onError(it)
    }
}
