/*
 * RxJava error consumer for an app version request: it hides the loading indicator first, then
 * hands the throwable to the callback's onError.
 */
package app.callbacks

import com.elvivan.export_module_servicecenter.bean.AppVersionBean
import io.reactivex.rxjava3.functions.Consumer
import integral.LoadingCallback

/**
 * 隐藏加载进度后把错误交给 LoadingCallback.onError。
 */
class AppVersionErrorForwarder<T : Throwable>(private val callback: LoadingCallback<AppVersionBean>) :
    Consumer<T> {
    override fun accept(throwable: T) {
        callback.hideLoading()
        callback.onError(throwable)
    }
}
