/*
 * RxJava error consumer for equity code requests that passes the throwable straight to onError,
 * without calling hideLoading first.
 */
package app.callbacks

import com.elvivan.export_module_servicecenter.bean.EquityCodeInfo
import io.reactivex.rxjava3.functions.Consumer
import integral.LoadingCallback

/**
 * 把权益码的错误转发给 LoadingCallback.onError。
 */
class EquityCodeErrorForwarder<T : Throwable>(private val callback: LoadingCallback<EquityCodeInfo>) :
    Consumer<T> {
    override fun accept(it: T) {
        callback.onError(it)
    }
}
