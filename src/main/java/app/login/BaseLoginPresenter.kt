package app.login

import app.imageloader.SwitchConfigManager
import com.elvivan.lib_common_new.bean.RiskBean
import functions.Consumer2

class BaseLoginPresenter {

    /**
     * Discards every error, so failures routed here leave no trace.
     */
    object ThrowableConsumer : Consumer2<Throwable> {
        override fun accept(t: Throwable) = Unit
    }

    object StringConsumer : Consumer2<String> {
        override fun accept(t: String) = Unit
    }

    // Passes on whether the first risk check result reports success.
    object RiskListConsumer : Consumer2<List<RiskBean>> {
        override fun accept(t: List<RiskBean>) {
            // An empty list leaves the stored flag unchanged instead of clearing it.
            if (t.isEmpty()) return
            // Only the first entry counts; any other result, including null, records false.
            SwitchConfigManager.setRiskCheckPassed(t[0].result == "SUCCESS")
        }
    }
}
