/*
 * RxJava success consumer that reduces a subscription info bean to its userRingStatus value and
 * reports only that Boolean to onSuccess.
 */
package app.callbacks

import com.elvivan.lib_common_new.bean.SubscribeInfo
import io.reactivex.rxjava3.functions.Consumer
import integral.LoadingCallback

/**
 * 把订阅信息中的 userRingStatus 交给 LoadingCallback.onSuccess。
 */
class SubscribeStatusForwarder<T : SubscribeInfo>(private val callback: LoadingCallback<Boolean>) :
    Consumer<T> {
    override fun accept(it: T) {
        callback.onSuccess(it.userRingStatus)
    }
}
