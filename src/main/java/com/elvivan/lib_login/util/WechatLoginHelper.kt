/*
 * Connects a login presenter to a host activity and reports the outcome as one boolean callback.
 * It holds the activity weakly, attaches itself as the presenter's view, and observes the
 * activity's lifecycle so the presenter is detached on destroy. Loading views go to the activity
 * and messages to toasts.
 */
package com.elvivan.lib_login.util

import android.app.Activity
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference
import me.charity.core.base.activity.BaseBindingActivity
import app.login.BaseLoginPresenter
import app.login.LoginView
import toast.ToastUtils2

class WechatLoginHelper(activity: Activity) : LoginView, DefaultLifecycleObserver {

    private val presenter by lazy {
        BaseLoginPresenter<LoginView>().apply {
            attachView(this@WechatLoginHelper)
        }
    }

    /**
     * Resolved on first read, which happens in init, so it is fixed at construction. It is null
     * when the host is not a BaseBindingActivity, and then no lifecycle observer is added and the
     * loading calls do nothing.
     */
    private val baseActivity by lazy {
        activityRef?.get() as? BaseBindingActivity<*>
    }

    private var activityRef: WeakReference<Activity>? = null
    private var lifecycle: Lifecycle? = null
    private var loginCallback: ((Boolean) -> Unit)? = null// true-success false- failure

    init {
        activityRef = WeakReference(activity)
        lifecycle = baseActivity?.lifecycle?.also { it.addObserver(this) }
    }

    fun setLoginCallback(loginCallback: ((Boolean) -> Unit)?) : WechatLoginHelper{
        this.loginCallback = loginCallback
        return this
    }

    /**
     * Throws if the host activity is not a BaseBindingActivity.
     */
    fun startLogin() = presenter.launchActivity(baseActivity!!)

    override fun bindLifecycleOwner(): LifecycleOwner {
        if (activityRef?.get() == null) throw NullPointerException("activity can't be null")
        if (baseActivity == null) throw NullPointerException("baseActivity can't be null")
        return baseActivity!!
    }

    override fun getMyActivity(): Activity {
        if (activityRef?.get() == null) throw NullPointerException("activity can't be null")
        return activityRef?.get()!!
    }

    override fun getMyContext(): Context {
        if (activityRef?.get() == null) throw NullPointerException("activity can't be null")
        return activityRef?.get()!!
    }

    override fun hideLoading() {
        baseActivity?.hideLoadingView()
    }

    /**
     * Detaching the view and removing the observer stop the presenter and lifecycle from keeping
     * this helper alive after the activity is destroyed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        presenter.detachView()
        lifecycle?.removeObserver(this)
        lifecycle = null
    }

    override fun onLogout() {

    }

    override fun showFailed(message: String) {
        ToastUtils2.showToast(message)
    }

    override fun showLoading(msg: String) {
        baseActivity?.showLoadingView(msg)
    }

    override fun showMessage() {

    }

    override fun showSuccess(message: String) {
        ToastUtils2.showToast(message)
    }


    override fun showLoading(
        msg: String,
        cancelable: Boolean
    ) {
        baseActivity?.showLoadingView(msg, cancelable)
    }

    override fun getState(): Int {
        return super.getState()
    }

    override fun showProgress() {
    }

    /**
     * Ending progress without a success is reported to the callback as a failure (false).
     */
    override fun hideProgress() {
        hideLoading()
        loginCallback?.invoke(false)
    }

    /**
     * Success reports true. Like failure, it only reaches a callback that was set before the
     * result arrives.
     */
    override fun onLoginSuccess() {
        hideLoading()
        loginCallback?.invoke(true)
    }

    override fun onLoginFailed() {
        super.onLoginFailed()
    }

    override fun goBack() {
        super.goBack()
    }
}
