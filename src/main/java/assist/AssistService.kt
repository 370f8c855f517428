package assist

import android.app.Activity
import ad.config.provider.ADConfigProvider
import app.user.UserInfoManager
import com.blankj.utilcode.util.ActivityUtils
import com.elvivan.export_module_servicecenter.bean.ADSenceConfigBean
import java.lang.ref.WeakReference

/**
 * What the main screen asks of the app around it: the signed-in state, the ad scene configs, and
 * the task it heads.
 */
object AssistService {
    /** The main screen, once it has attached itself. */
    var mainActivity: WeakReference<Activity>? = null
        private set

    fun attachActivity(activity: Activity) {
        mainActivity = WeakReference(activity)
    }

    /** Closes every other screen of the task, leaving the given one. */
    fun cleanAllTaskActivity(activity: Activity) {
        ActivityUtils.finishOtherActivities(activity.javaClass)
    }

    fun isLoggedIn(): Boolean = UserInfoManager.isLogin

    fun findAdSenceConfig(adType: String, sence: String): ADSenceConfigBean? =
        ADConfigProvider.getSenceConfig(adType, sence)
}
