/*
 * On a fetched user profile, hides the loading view, clears the refresh flag, saves the user and
 * reports membership.
 */
package app.callbacks

import com.elvivan.lib_login.bean.UserInfoBean
import io.reactivex.rxjava3.functions.Consumer
import me.charity.core.base.activity.BaseBindingActivity
import app.user.UserInfoManager
import vip.cache.VipLocalMmkvUtil

internal class UserInfoHandler<T>(
    private val activity: BaseBindingActivity<*>?,
    private val listener: ((Boolean) -> Unit)?
) : Consumer<UserInfoBean> {
    override fun accept(user: UserInfoBean) {
        activity?.hideLoadingView()
        VipLocalMmkvUtil.isNeedRefreshUserInfo = false
        // Saved before the listener runs, so it can read the new state from UserInfoManager.
        UserInfoManager.saveUserInfo(user)
        listener?.invoke(user.memberFlag)
    }
}
