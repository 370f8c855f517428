/*
 * Binds ToWordView to BasePresenter typed on ToWordListener, and neither declares methods.
 */
package app.vip.callback

import mvpbase.BasePresenter
import mvpbase.IBaseView

class ToWordCallbacks {
    interface ToWordView : BasePresenter<ToWordListener>
    interface ToWordListener : IBaseView
}
