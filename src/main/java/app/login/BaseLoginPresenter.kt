package app.login

import app.imageloader.SwitchConfigManager
import com.elvivan.lib_common_new.bean.RiskBean
import io.reactivex.rxjava3.functions.Consumer

class BaseLoginPresenter {

    /**
     * Discards every error, so failures routed here leave no trace.
     */
    object ThrowableConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) = Unit
    }

    object StringConsumer : Consumer<String> {
        override fun accept(t: String) = Unit
    }

    // Passes on whether the first risk check result reports success.
    object RiskListConsumer : Consumer<List<RiskBean>> {
        override fun accept(t: List<RiskBean>) {
            // An empty list leaves the stored flag unchanged instead of clearing it.
            if (t.isEmpty()) return
            // Only the first entry counts; any other result, including null, records false.
            SwitchConfigManager.setRiskCheckPassed(t[0].result == "SUCCESS")
        }
    }
}
