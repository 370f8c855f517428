package app.callbacks

import me.charity.core.base.activity.BaseBindingActivity
import app.user.UserInfoManager
import functions.Consumer2

internal class LoginErrorHandler<T>(
    private val listener: ((Boolean) -> Unit)?,
    private val activity: BaseBindingActivity<*>?
) : Consumer2<Throwable> {
    override fun accept(it: Throwable) {
        // On failure the listener gets the current login state, not simply false.
        listener?.invoke(UserInfoManager.isLoggedIn())
        activity?.hideLoadingView()
    }
}
