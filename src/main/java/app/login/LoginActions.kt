/*
 * Login operations a view can ask its presenter for, implemented by BaseLoginPresenter. The
 * defaults declared here apply when calls go through this interface.
 */
package app.login

import android.app.Activity
import mvpbase.BasePresenter

interface LoginActions<V : LoginView> : BasePresenter<V> {
    companion object {
        const val TYPE_LOGIN = 1
        const val TYPE_BIND = 2
    }

    fun checkAgreement(openId: String?)

    fun oneKeyLogin(
        sceneId: String?,
        requestCode: Int = TYPE_LOGIN
    )

    /**
     * In BaseLoginPresenter the third argument is showMsg, so the default true sends silenceFlag 0
     * and shows errors.
     */
    fun oneKeyAutoLogin(
        sceneId: String?,
        requestCode: Int = TYPE_LOGIN,
        autoAllMerge: Boolean = true
    )

    fun oneKeyBind(
        sceneId: String?,
        bindType: Int = TYPE_LOGIN
    )

    fun ringMobileLogin(
        sceneId: String?,
        code: String?,
        wxOpenId: String? = null
    )

    fun sendVerifyCode(phone: String?, callId: String? = null)

    fun closePage()

    fun mobileLogin(phone: String?, code: String?, callId: String? = null)

    fun bindMobileLogin(phone: String?, code: String?, accessToken: String? = null)

    fun clearSession()

    fun launchActivity(activity: Activity)
}
