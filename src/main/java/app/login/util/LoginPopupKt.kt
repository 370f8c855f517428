/*
 * Extension helpers that either show a mobile login popup or navigate to the login route. The
 * popup helpers take the popup from the sub-module service when it supplies one, otherwise they
 * build CSMobileLoginXPopup, then attach the callback and show the popup through an XPopup
 * builder. The navigation helpers read the route path from the service center and may pass a
 * "type" extra.
 */
package app.login.util

import android.app.Activity
import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.core.ext.navigateActivityAndFinish
import app.core.ext.navigateContext
import app.core.ext.navigateFragmentAndFinish
import app.servicecenter.ServiceCenterUtil
import com.elvivan.lib_login.widget.dialog.BaseMobileLoginXPopup
import com.elvivan.lib_login.widget.dialog.CSMobileLoginXPopup
import com.lxj.xpopup.XPopup

/**
 * Activity 扩展函数：显示登录选择弹窗
 * 优先使用子模块服务提供的登录弹窗，否则使用默认弹窗
 *
 * @param loginType 登录方式，默认为 3
 * @param callback 绑定回调
 */
fun Activity.showLoginPopup(loginType: Int = 3, callback: ((Boolean) -> Unit)?) {
    val popupService = ServiceCenterUtil.subModuleInitService
    // The receiver must also be a LifecycleOwner, or this cast throws. A null service or a null
    // result falls back to the default popup, while a result of any other type throws
    // ClassCastException.
    val loginPopup = popupService?.showPopup(this, this as LifecycleOwner) as BaseMobileLoginXPopup?
        ?: CSMobileLoginXPopup(this, this as LifecycleOwner)

    // Only this helper sets loginType; the other popup helpers leave the popup's own value.
    loginPopup.loginType = loginType
    loginPopup.bindCallback = callback

    XPopup.Builder(this)
        .asCustom(loginPopup)
        .show()
}

/**
 * Fragment 扩展函数：显示登录页
 */
fun Fragment.showLoginPage() {
    // Throws NullPointerException if no service center is available, and the same holds for every
    // navigation helper here.
    val serviceCenter = ServiceCenterUtil.getServiceCenter()!!
    this.navigateFragmentAndFinish(serviceCenter.getLoginRouterPath(), bundleOf("type" to 2))
}

/**
 * Context 扩展函数：按类型显示登录页
 */
fun Context.openLoginPageByType(type: Int) {
    val serviceCenter = ServiceCenterUtil.getServiceCenter()!!
    this.navigateContext(serviceCenter.getLoginRouterPath(), bundleOf("type" to type))
}

/**
 * Activity 扩展函数：打开登录页
 */
fun Activity.openLoginPage() {
    val serviceCenter = ServiceCenterUtil.getServiceCenter()!!
    // No bundle is passed here, unlike openLoginPageType2, which sends type 2.
    this.navigateActivityAndFinish(serviceCenter.getLoginRouterPath())
}

/**
 * Activity 扩展函数：显示登录弹窗
 * 优先使用子模块服务提供的登录弹窗，否则使用默认弹窗
 *
 * @param callback 绑定回调
 */
fun Activity.showLoginDialog(callback: ((Boolean) -> Unit)?) {
    val loginService = ServiceCenterUtil.subModuleInitService
    val loginPopup = loginService?.showPopup(this, this as LifecycleOwner) as BaseMobileLoginXPopup?
        ?: CSMobileLoginXPopup(this, this as LifecycleOwner)

    loginPopup.bindCallback = callback

    XPopup.Builder(this)
        .asCustom(loginPopup)
        .show()
}

/**
 * Activity 扩展函数：显示登录页（type 为 2）
 */
fun Activity.openLoginPageType2() {
    val serviceCenter = ServiceCenterUtil.getServiceCenter()!!
    this.navigateActivityAndFinish(serviceCenter.getLoginRouterPath(), bundleOf("type" to 2))
}

fun Activity.showNonCancelableLoginDialog(callback: ((Boolean) -> Unit)?) {
    // 优先使用子模块服务提供的登录弹窗，否则使用默认弹窗
    val loginService = ServiceCenterUtil.subModuleInitService
    val loginPopup = loginService?.showPopup(this, this as LifecycleOwner) as BaseMobileLoginXPopup?
        ?: CSMobileLoginXPopup(this, this as LifecycleOwner)
    loginPopup.bindCallback = callback
    // Touch-outside and back-press dismissal are both turned off, so the popup can only be closed
    // from within itself.
    XPopup.Builder(this)
        .hasStatusBarShadow(false)
        .dismissOnTouchOutside(false)
        .dismissOnBackPressed(false)
        .asCustom(loginPopup)
        .show()
}
