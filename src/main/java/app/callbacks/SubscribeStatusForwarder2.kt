package app.callbacks

import com.elvivan.module.basepage.bean.NormalSubscribeStatusBean
import functions.Consumer2
import integral.LoadingCallback

internal class SubscribeStatusForwarder2<T>(
    private val callback: LoadingCallback<Boolean>
) : Consumer2<NormalSubscribeStatusBean> {
    override fun accept(it: NormalSubscribeStatusBean) {
        // Only the bean's show flag reaches callback; other fields are dropped.
        callback.onSuccess(it.show)
    }
}
