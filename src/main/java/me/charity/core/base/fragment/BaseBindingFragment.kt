/*
 * Base fragment that inflates a view binding, wires click listeners, shows a reusable loading view
 * and can subscribe to EventBus. onCreateView stores the binding. onViewCreated then creates the
 * launcher, runs ARouter injection and registers with EventBus when isEventBusEnabled returns
 * true. It calls initViews last, so subclasses can use mBinding and helper there. onResume and
 * onPause drive the visibility hooks, and onDestroy clears the binding and launcher and
 * unregisters from EventBus.
 */
package me.charity.core.base.fragment

import binding.BindingInflater
import ads.event.AdEvent
import launcher.ActivityLauncher
import com.alibaba.android.arouter.launcher.ARouter
import loading.LoadingView
import loading.LoadingViewFactory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseBindingFragment<VB : ViewBinding> : Fragment(), View.OnClickListener {
    private var loadingDialog: LoadingView? = null
    private var hasLoaded = false
    private var _binding: VB? = null
    private var _helper: ActivityLauncher? = null

    /**
     * Throws if read before onCreateView or after onDestroy, because the backing field is null
     * outside that window.
     */
    val mBinding: VB
        get() = _binding!!

    /**
     * Usable only between onViewCreated and onDestroy; reading it at any other time throws.
     */
    val helper: ActivityLauncher
        get() = _helper!!

    /**
     * 设置单击监听
     */
    fun bindClickListener(listener: View.OnClickListener, vararg views: View) {
        for (view in views) {
            view.setOnClickListener(listener)
        }
    }

    /**
     * A sticky post stays cached in EventBus and is also delivered to subscribers that register
     * later, such as the sticky handlers below.
     */
    fun postEventBus(messageEvent: AdEvent, isSticky: Boolean = false) {
        if (isSticky) {
            EventBus.getDefault().postSticky(messageEvent)
        } else {
            EventBus.getDefault().post(messageEvent)
        }
    }

    fun showLoadingDialog(msg: String?, isCancelable: Boolean) {
        // The loading view is created on first use and reused by later calls, so hideLoadingDialog
        // acts on the same instance.
        if (loadingDialog == null) {
            loadingDialog = LoadingViewFactory.default.getLoadingView()
        }
        loadingDialog?.showLoading(requireActivity(), msg, isCancelable)
    }

    /**
     * 设置单击监听
     */
    fun setOnClickListeners(vararg views: View) {
        bindClickListener(this, *views)
    }

    /**
     * 初始化view的各种属性,例如:RecyclerView.setAdapter
     */
    open fun initViews() {}

    /**
     * These handlers receive events only when the subclass returns true from isEventBusEnabled,
     * because registration in onViewCreated depends on it.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    open fun messageEventBusBackground(messageEvent: AdEvent) {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun messageEventBusMain(messageEvent: AdEvent) {}

    override fun onClick(v: View) {
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.BACKGROUND)
    open fun stickyMessageEventBusBackground(messageEvent: AdEvent) {
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    open fun stickyMessageEventBusMain(messageEvent: AdEvent) {
    }

    /**
     * 首次可见时调用
     */
    open fun onFirstVisible() {}


    open fun isEventBusEnabled() = false

    fun showBlockingLoading(msg: String?) {
        this.showLoadingDialog(msg, true)
    }

    fun hideLoadingDialog() {
        loadingDialog?.hideLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
        _helper = null
        // Uses the same check as the registration in onViewCreated.
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this)
        }

    }

    open fun onVisible() {}

    open fun onInvisible() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BindingInflater.inflate(this, layoutInflater, container, false)
        return mBinding.root
    }

    override fun onPause() {
        super.onPause()
        onInvisible()
    }

    override fun onResume() {
        super.onResume()
        // A fragment resumed while hidden does not get onFirstVisible until a later onResume where
        // it is shown; hasLoaded limits it to one call per instance.
        if (!hasLoaded && !isHidden) {
            onFirstVisible()
            hasLoaded = true
        }
        if (!isHidden) {
            onVisible()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _helper = ActivityLauncher(this)
        ARouter.getInstance().inject(this)
        // The isRegistered check prevents a second registration when the view is recreated for the
        // same instance, which EventBus would reject with an exception.
        if (isEventBusEnabled() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initViews()
    }
}
