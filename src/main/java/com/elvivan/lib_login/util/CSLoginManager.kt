/*
 * Connects a login presenter to a host activity. The presenter reports to this object, which
 * passes its results on to an optional LoginListener and shows loading views and toasts through
 * the activity. The public methods hand each login request to that presenter. The activity is held
 * weakly; when it is a BaseBindingActivity, this object watches its lifecycle and, on destroy,
 * detaches the presenter and stops watching.
 */
package com.elvivan.lib_login.util

import android.app.Activity
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference
import app.login.BaseLoginPresenter
import app.login.LoginListener
import app.login.LoginView
import me.charity.core.base.activity.BaseBindingActivity
import toast.ToastUtils2

class CSLoginManager(activity: Activity) : LoginView, DefaultLifecycleObserver {
    /**
     * The presenter is built on first access and attached to this object at that point, so no
     * presenter exists until a login method, reset, release or onDestroy is called.
     */
    private val presenterLazy: Lazy<BaseLoginPresenter<LoginView>> = lazy {
        BaseLoginPresenter<LoginView>().also {
            it.attachView(this@CSLoginManager)
        }
    }
    private var listener: LoginListener? = null
    private var activityRef: WeakReference<Activity>? = null
    private val presenter: BaseLoginPresenter<LoginView>
        get() = presenterLazy.value

    /**
     * Returns -1 while no listener has been set.
     */
    override fun getState(): Int = listener?.getCode() ?: -1

    // Null when the host activity is not a BaseBindingActivity
    private val activityLazy = lazy {
        // Evaluated once and cached: if the activity was collected before the first access this
        // throws, and later collection is not noticed.
        activityRef!!.get()!! as? BaseBindingActivity<*>
    }
    val baseActivity: BaseBindingActivity<*>?
        get() = activityLazy.value

    private var lifecycle: Lifecycle? = null

    init {
        activityRef = WeakReference(activity)
        // Only a BaseBindingActivity gets an observer, so for any other activity onDestroy never
        // runs and the presenter is never detached here.
        lifecycle = baseActivity?.lifecycle?.also {
            it.addObserver(this)
        }
    }

    override fun onLoginFailed() {
        super.onLoginFailed()
    }

    /**
     * With no listener set, this and the other forwarding callbacks do nothing and return Unit.
     */
    override fun onLoginSuccess() = listener?.onSuccess() ?: Unit

    override fun onLogout() = listener?.onFailure() ?: Unit

    override fun goBack() = listener?.onComplete() ?: Unit

    override fun showProgress() = listener?.onPrepare() ?: Unit

    override fun showMessage() = listener?.onTimeout() ?: Unit

    override fun hideProgress() = listener?.onCancel() ?: Unit

    /**
     * Checks the weak reference first because baseActivity is cached and could outlive a collected
     * activity.
     */
    override fun bindLifecycleOwner(): LifecycleOwner {
        if (activityRef == null || activityRef?.get() == null) {
            throw NullPointerException("activity can't be null")
        }
        if (baseActivity == null) {
            throw NullPointerException("baseActivity can't be null")
        }
        return baseActivity!!
    }

    override fun getMyContext(): Context {
        val reference = activityRef
        if (reference == null || reference.get() == null) {
            throw NullPointerException("activity can't be null")
        }
        return reference.get()!!
    }

    override fun getMyActivity(): Activity {
        val reference = activityRef
        if (reference == null || reference.get() == null) {
            throw NullPointerException("activity can't be null")
        }
        return reference.get()!!
    }

    fun oneKeyAutoLogin(symbol: String?, id: Int = 1, agreed: Boolean = true) =
        presenter.oneKeyAutoLogin(symbol, id, agreed)

    fun loginWithCode(symbol: String?, code: String?, id: String? = null) =
        presenter.mobileLogin(symbol, code, id)

    fun forceLoginWithCode(symbol: String?, code: String?, id: String? = null) =
        presenter.bindMobileLogin(symbol, code, id)

    fun sendCaptcha(symbol: String?, id: Int = 1) = presenter.oneKeyLogin(symbol, id)

    fun loginByToken(symbol: String?, id: Int = 1) = presenter.oneKeyBind(symbol, id)

    fun reset() = presenter.clearSession()

    fun release() = presenter.closePage()

    fun authorize(activity: Activity) = presenter.launchActivity(activity)

    /**
     * Loading views are shown only on a BaseBindingActivity; otherwise these calls do nothing.
     */
    override fun showLoading(msg: String) = baseActivity?.showLoadingView(msg) ?: Unit

    override fun showLoading(msg: String, isCancel: Boolean) =
        baseActivity?.showLoadingView(msg, isCancel) ?: Unit

    override fun showFailed(message: String) = ToastUtils2.showShort(message)

    override fun showSuccess(message: String) = ToastUtils2.showShort(message)

    override fun hideLoading() = baseActivity?.hideLoadingView() ?: Unit

    /**
     * If no login method was ever used, reading presenter here creates and attaches it just to
     * detach it.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        presenter.detachView()
        lifecycle?.removeObserver(this)
        // Cleared so that a second onDestroy call removes nothing.
        lifecycle = null
    }

    fun requestCode(symbol: String?) = presenter.sendVerifyCode(symbol)

    /**
     * Returns this so the call can be chained after the constructor.
     */
    fun setListener(listener: LoginListener): CSLoginManager = this.also {
        it.listener = listener
    }
}
