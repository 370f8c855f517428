package app.login

import mvpbase.BaseView2

interface LoginView : BaseView2 {

    fun showProgress()

    fun hideProgress() {}

    @Throws(NoSuchMethodException::class)
    fun showMessage()

    /**
     * -1 is returned when an implementation doesn't override this.
     */
    fun getState(): Int = -1

    fun goBack() {}

    fun onLoginSuccess() {}

    fun onLoginFailed() {}

    fun onLogout() {}
}
