/*
 * RxJava success consumer for goods list requests that forwards the received list unchanged to
 * onSuccess, with no hideLoading call.
 */
package app.callbacks

import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import io.reactivex.rxjava3.functions.Consumer
import integral.LoadingCallback

/**
 * 把商品列表结果转发给 LoadingCallback.onSuccess。
 */
class GoodsListSuccessForwarder<T : List<GoodsListBean>>(private val callback: LoadingCallback<List<GoodsListBean>>) :
    Consumer<T> {
    override fun accept(it: T) {
        callback.onSuccess(it)
    }
}
