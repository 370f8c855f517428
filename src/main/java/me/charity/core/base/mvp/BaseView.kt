/*
 * Adapts an activity, held weakly, to the IBaseView contract. Loading views go to the activity
 * when it is a BaseBindingActivity, and messages are shown as toasts through ToastUtils2.
 * Construction registers this object as a lifecycle observer of that activity, and it unregisters
 * on destroy, so observation ends with the activity.
 */
package me.charity.core.base.mvp

import android.app.Activity
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference
import me.charity.core.base.activity.BaseBindingActivity
import mvpbase.IBaseView
import toast.ToastUtils2

open class BaseView(
    activity: Activity
) : IBaseView, DefaultLifecycleObserver {
    // The held activity, if it is a BaseBindingActivity; resolved on first access.
    val baseActivity: BaseBindingActivity<*>? by lazy {
        if (activityRef!!.get()!! is BaseBindingActivity<*>) {
            activityRef!!.get()!! as BaseBindingActivity<*>
        } else {
            null
        }
    }

    var activityRef: WeakReference<Activity>? = WeakReference(activity)

    private var lifecycle: Lifecycle? = null

    /**
     * Runs after activityRef is assigned, which the lazy baseActivity needs. For a plain activity,
     * lifecycle stays null and nothing is registered.
     */
    init {
        lifecycle = baseActivity?.lifecycle
        lifecycle?.addObserver(this)
    }


    /**
     * Throws unless the activity is still reachable and is a BaseBindingActivity, which then
     * serves as the owner.
     */
    override fun bindLifecycleOwner(): LifecycleOwner {
        if (activityRef?.get() == null) {
            throw NullPointerException("activity can't be null")
        }
        if (baseActivity == null) {
            throw NullPointerException("baseActivity can't be null")
        }
        return baseActivity!!
    }


    /**
     * These loading calls do nothing when the activity is not a BaseBindingActivity.
     */
    override fun showLoading(msg: String) {
        baseActivity?.showLoadingView(msg)
    }

    override fun showLoading(msg: String, cancelable: Boolean) {
        baseActivity?.showLoadingView(msg, cancelable)
    }

    override fun hideLoading() {
        baseActivity?.hideLoadingView()
    }

    override fun showSuccess(message: String) {
        ToastUtils2.showToast(message)
    }

    override fun showFailed(message: String) {
        ToastUtils2.showToast(message)
    }

    override fun getMyActivity(): Activity {
        if (activityRef?.get() == null) {
            throw NullPointerException("activity can't be null")
        }
        return activityRef!!.get()!!
    }

    override fun getMyContext(): Context {
        if (activityRef?.get() == null) {
            throw NullPointerException("activity can't be null")
        }
        return activityRef!!.get()!!
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        lifecycle?.removeObserver(this)
        lifecycle = null
    }


}
