/*
 * Injectable presenter typed on ToWordListener that implements ToWordView and declares no members
 * of its own.
 */
package presenter

import app.vip.callback.ToWordCallbacks.ToWordListener
import app.vip.callback.ToWordCallbacks.ToWordView
import javax.inject.Inject
import mvpbase.BasePresenterImpl

class ToWordPresenter @Inject constructor() :
    BasePresenterImpl<ToWordListener>(), ToWordView {
}
