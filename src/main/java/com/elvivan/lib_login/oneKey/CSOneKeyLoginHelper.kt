/*
 * Runs a one-key phone-number login on top of an Activity. startOneKeyLogin asks
 * OneKeyLoginManager for authorization, onLoginResult pulls a token from the JSON reply and hands
 * it to a BaseLoginPresenter, and the presenter's view callbacks finish the flow. Outcomes reach
 * resultCallback as true or false. The Activity is held weakly, and loading views and lifecycle
 * cleanup only work when it is a BaseBindingActivity.
 */
package com.elvivan.lib_login.oneKey

import android.app.Activity
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.login.BaseLoginPresenter
import app.login.LoginView
import auth.OneKeyAuthUtils
import toast.ToastUtils2
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import me.charity.core.base.activity.BaseBindingActivity
import java.lang.ref.WeakReference

class CSOneKeyLoginHelper(activity: Activity) : LoginView, DefaultLifecycleObserver{

    /**
     * Created on first use and attached with this helper as its view; onDestroy detaches it.
     */
    private val loginModel by lazy {
        BaseLoginPresenter<LoginView>().apply {
            attachView(this@CSOneKeyLoginHelper)
        }
    }

    /**
     * Evaluated once and cached, and null when the activity is not a BaseBindingActivity.
     */
    private val mBaseActivity by lazy {
        if (activityRef?.get() is BaseBindingActivity<*>){
            activityRef?.get() as BaseBindingActivity<*>
        }else{
            null
        }
    }
    fun getBaseActivity():BaseBindingActivity<*>? {
        return mBaseActivity
    }
    private var activityRef : WeakReference<Activity>? = null;

    init {
        activityRef = WeakReference(activity)
    }

    /**
     * Must stay after the init block, because it calls getBaseActivity. If activityRef were still
     * null here, the lazy value would be cached as null for good.
     */
    private var lifecycle = getBaseActivity()?.lifecycle.apply { this?.addObserver(this@CSOneKeyLoginHelper) }

    var resultCallback : ((Boolean)->Unit)? = null

    /**
     * 发起免密登录授权
     */
    fun startOneKeyLogin(){
        // Without support, it tries to enable mobile data and reports failure at once, without
        // showing the loading view.
        if (OneKeyAuthUtils.isSupported().not()){
            OneKeyAuthUtils.enableMobileData(getMyContext())
            resultCallback?.invoke(false)
            return
        }
        showLoading("")
        OneKeyLoginManager.getInstance().loginAuth{code,result->onLoginResult(code,result)  }
    }

    /**
    *   免密授权回调
    *   code  1000： 成功
     *  result 为 JSON 字符串
    * */
    private fun onLoginResult(code: Int, result: String) {
        if (code == 1000) {
            // A result that is not valid JSON yields null, which is handled the same as a missing
            // token.
            var token = try {
                org.json.JSONObject(result).optString("token")
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (token.isNullOrEmpty()){
                hideLoading()
                resultCallback?.invoke(false)
            }else{
                // The loading view stays up here. onLoginSuccess or showProgress later hides it
                // and reports the result.
                loginModel.oneKeyAutoLogin(token, 2, false)
            }
        }else {
            resultCallback?.invoke(false)
            hideLoading()
        }

    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        loginModel.detachView()
        lifecycle?.removeObserver(this)
        lifecycle = null
    }

    fun setCallback(callBack: ((loginSuccess:Boolean) -> Unit)?):CSOneKeyLoginHelper{
        resultCallback = callBack
        return this
    }

    override fun getMyActivity() = activityRef?.get()
        ?: throw NullPointerException("activity can't be null")

    override fun getMyContext(): Context = activityRef?.get()
        ?: throw NullPointerException("activity can't be null")

    override fun bindLifecycleOwner(): LifecycleOwner {
        if (activityRef?.get() == null) throw NullPointerException("activity can't be null")
        // Throws both when the activity was collected and when it is not a BaseBindingActivity.
        return getBaseActivity() ?: throw NullPointerException("baseActivity can't be null")
    }

    override fun showSuccess(message: String) {
        ToastUtils2.show(message)
    }

    override fun showFailed(message: String) {
        ToastUtils2.show(message)
    }

    /**
     * Becomes a no-op returning Unit when there is no BaseBindingActivity.
     */
    override fun showLoading(msg: String) = getBaseActivity()?.showLoadingView(msg) ?: Unit

    override fun showLoading(msg: String, showFullScreenLoading: Boolean) =
        getBaseActivity()?.showLoadingView(msg, showFullScreenLoading) ?: Unit

    override fun hideLoading() = getBaseActivity()?.hideLoadingView() ?: Unit

    /**
     * 结果交由外部回调处理
     * */
    override fun showProgress() {
        // Treated as a failed login: hides loading and reports false.
        hideLoading()
        resultCallback?.invoke(false)
    }

    /**
     * 结果交由外部回调处理
     * */
    override fun onLoginSuccess() {
        hideLoading()
        resultCallback?.invoke(true)
    }

    override fun showMessage() {}

    override fun onLogout() {
        // Only shows loading; nothing here hides it again.
        showLoading("")
    }

}
