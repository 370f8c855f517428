/*
 * Nests two contracts: a presenter that reports a sent code with its countdown, and the view it
 * reports to.
 */
package app.auth

import mvpbase.BasePresenter
import mvpbase.IBaseView

class AuthCallbacks {

    interface CodeCallback : BasePresenter<AuthCallback> {
        fun onCodeSent(phone: String, countdownSeconds: Int)
    }

    interface AuthCallback : IBaseView {
        fun onResult()
    }

}
