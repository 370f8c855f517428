/*
 * View callbacks that BaseLoginPresenter drives; getState defaults to -1, which never starts the
 * shortcut refresh.
 */
package app.login

import mvpbase.IBaseView

interface LoginView : IBaseView {

    fun showProgress()

    fun hideProgress() {}

    @Throws(NoSuchMethodException::class)
    fun showMessage()

    fun getState(): Int = -1

    fun goBack() {}

    fun onLoginSuccess() {}

    fun onLoginFailed() {}

    fun onLogout() {}
}
