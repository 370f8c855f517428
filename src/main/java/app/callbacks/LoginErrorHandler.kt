/*
 * Handles an RxJava error by reporting login state and dismissing the loading view.
 */
package app.callbacks

import me.charity.core.base.activity.BaseBindingActivity
import app.user.UserInfoManager
import io.reactivex.rxjava3.functions.Consumer

internal class LoginErrorHandler<T>(
    private val listener: ((Boolean) -> Unit)?,
    private val activity: BaseBindingActivity<*>?
) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        // The listener receives whatever UserInfoManager holds now, not a failure flag.
        listener?.invoke(UserInfoManager.isLogin)
        activity?.hideLoadingView()
    }
}
