/*
 * Turns a subscribe-status response into a Boolean success result for a loading callback.
 */
package app.callbacks

import com.elvivan.module.basepage.bean.NormalSubscribeStatusBean
import io.reactivex.rxjava3.functions.Consumer
import integral.LoadingCallback

internal class NormalSubscribeStatusForwarder<T>(
    private val callback: LoadingCallback<Boolean>
) : Consumer<NormalSubscribeStatusBean> {
    override fun accept(it: NormalSubscribeStatusBean) {
        // Only the show flag is forwarded; other fields are dropped.
        callback.onSuccess(it.show)
    }
}
