package app.callbacks

import android.app.Activity
import app.navigation.navigateForResultWithPath
import app.user.UserInfoManager
import me.charity.core.base.activity.BaseBindingActivity

/**
 * Opens the member (VIP) centre and reports, once it closes, whether the user is now a member.
 */
object MemberCenterHelper {
    fun openMemberCenter(activity: Activity, callback: ((Boolean) -> Unit)?) {
        (activity as BaseBindingActivity<*>).navigateForResultWithPath(activity.mStartActivityLauncher, "/vip/CSVIPCenterExActivity", {
            callback?.invoke(UserInfoManager.isValidLogin())
        })
    }
}
