/*
 * RxJava success consumer for an app version request: it hides the loading indicator, then passes
 * the loaded bean to the callback's onSuccess.
 */
package app.callbacks

import com.elvivan.export_module_servicecenter.bean.AppVersionBean
import io.reactivex.rxjava3.functions.Consumer
import integral.LoadingCallback

/**
 * 隐藏加载进度后把版本信息交给 LoadingCallback.onSuccess。
 */
class AppVersionLoadedHandler<T : AppVersionBean>(private val callback: LoadingCallback<AppVersionBean>) :
    Consumer<T> {
    override fun accept(appVersion: T) {
        callback.hideLoading()
        callback.onSuccess(appVersion)
    }
}
