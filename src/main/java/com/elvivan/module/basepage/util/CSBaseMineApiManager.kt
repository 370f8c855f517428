/*
 * Wraps a BaseMinePresenter for a fragment. The public request methods forward to the presenter,
 * which reports back through the TextListener callbacks. Results are relayed to a MineApiListener,
 * while loading dialogs and toasts go to the fragment. The fragment is held weakly and its
 * lifecycle observed, and its destroy event detaches the presenter and unregisters the observer.
 */
package com.elvivan.module.basepage.util

import toast.ToastUtils2
import presenter.BaseMinePresenter
import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.subscribe.listener.SubscribeTextListeners
import java.lang.ref.WeakReference
import me.charity.core.base.fragment.BaseBindingFragment

class CSBaseMineApiManager (fragment: Fragment) : SubscribeTextListeners.TextListener,
    DefaultLifecycleObserver {

    /**
     * 持有弱引用 Fragment,GC回收时会被回收掉.
     */
    private var fragmentRef: WeakReference<Fragment>? = null

    /**
     * Resolved once and cached; if the fragment is gone or not a BaseBindingFragment it stays
     * null, so every loading call does nothing.
     */
    private val fragmentLazy: Lazy<BaseBindingFragment<*>?> = lazy {
        if (fragmentRef?.get() is BaseBindingFragment<*>) fragmentRef?.get() as BaseBindingFragment<*> else null
    }

    private val fragment by fragmentLazy


    /**
     * Built and attached on first access, so it may first be created in onDestroy.
     */
    private val apiManagerLazy = lazy {
        BaseMinePresenter().apply {
            attachView(this@CSBaseMineApiManager)
        }
    }

    private val apiManager by apiManagerLazy


    /**
     * Must stay above the lifecycle initializer: initializers run in order, and reading fragment
     * before this would cache null and skip observer registration.
     */
    init {
        fragmentRef = WeakReference(fragment)
    }

    //注册生命周期回调
    private var lifecycle: Lifecycle? = this.fragment?.lifecycle?.also { it.addObserver(this) }
    /**
     * Until setListener is called, presenter results are dropped.
     */
    private var listener: MineApiListener? = null

    interface MineApiListener {
        fun onFailure(msg: String?)

        fun onSuccess(result: String)

        fun onResult(result: String)
        fun onWarning(msg: String?)
        fun onFinish()
    }

    override fun showLoading(msg: String) {
        fragment?.showBlockingLoading(msg)
    }

    override fun showLoading(msg: String, isBlock: Boolean) {
        fragment?.showLoadingDialog(msg, isBlock)
    }

    override fun hideLoading() {
        fragment?.hideLoadingDialog()
    }

    override fun showFailed(message: String) {
        ToastUtils2.showToast(message)
    }

    override fun showSuccess(message: String) {
        ToastUtils2.showToast(message)
    }

     /**
      * Callbacks are renamed onto MineApiListener: onTextChanged to onFailure, onHint to
      * onWarning, onSubmit to onSuccess, onClear to onFinish, onInput to onResult.
      */
     override fun onTextChanged(msg: String?) {
        listener?.onFailure(msg)
    }

     override fun onHint(msg: String?) {
        listener?.onWarning(msg)
    }

     override fun onSubmit(result: String) {
        listener?.onSuccess(result)
    }

     override fun onClear() {
        listener?.onFinish()
    }

     override fun onInput(result: String) {
        listener?.onResult(result)
    }

    override fun getMyContext(): Context {
        // Throws once the fragment has been collected, as do the two accessors below.
        if (fragmentRef == null || fragmentRef?.get() == null) {
            throw  NullPointerException("fragment can't be null")
        }
        return  fragmentRef!!.get()!!.requireContext()
    }

    override fun bindLifecycleOwner(): LifecycleOwner {
        if (fragmentRef == null || fragmentRef?.get() == null) {
            throw  NullPointerException("fragment can't be null")
        }
        return  fragmentRef!!.get()!!.viewLifecycleOwner
    }

    override fun getMyActivity(): Activity {
        if (fragmentRef == null || fragmentRef?.get() == null) {
            throw  NullPointerException("fragment can't be null")
        }
        return  fragmentRef!!.get()!!.requireActivity()
    }
    /**
     * Fragment 生命周期回调
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Runs only if an observer was added, which needs a BaseBindingFragment.
        apiManager.detachView()
        lifecycle?.removeObserver(this)
        lifecycle = null
    }

    fun setListener(listener: MineApiListener) {
        this.listener = listener
    }

    fun closeAccount() {
        apiManager.closeAccount()
    }

    fun checkAppUpdate() {
        apiManager.checkAppUpdate()
    }

    fun loadWxUserInfo() {
        apiManager.loadWxUserInfo()
    }

    fun releaseRequests() {
        apiManager.onUpdate()
    }

    fun cancelRequests() {
        apiManager.onFocus()
    }

}
