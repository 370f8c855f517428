/*
 * RxJava error consumer that passes each throwable to the onError of a callback waiting for a
 * SubscribeRuleBean.
 */
package app.callbacks

import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import io.reactivex.rxjava3.functions.Consumer
import integral.LoadingCallback

internal class SubscribeErrorForwarder<T>(
    private val callback: LoadingCallback<SubscribeRuleBean>
) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        callback.onError(it)
    }
}
