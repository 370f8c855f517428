/*
 * Opens the /ring/TelbeToActivity route when subscribe info arrives, passing type 1, the ring
 * unsubscribe URL and the goods type in a bundle.
 */
package app.callbacks

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.core.ext.navigateActivityFragment
import com.elvivan.lib_common_new.bean.SubscribeInfo
import io.reactivex.rxjava3.functions.Consumer

internal class TelbeToNavigator<T>(
    private val activity: FragmentActivity
) : Consumer<SubscribeInfo> {
    override fun accept(info: SubscribeInfo) {
        // A fresh bundle is built for each emitted SubscribeInfo.
        activity.navigateActivityFragment(
            routePath = "/ring/TelbeToActivity",
            bundle = bundleOf(
                "type" to 1,
                "unSubscribe_Url" to info.ringUnsubscribeUrl,
                "goodsType" to info.goodsType
            )
        )
    }
}
