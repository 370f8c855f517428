/*
 * A bottom popup that logs a user in or binds a phone number, either through the carrier one-key
 * flow of OneKeyLoginManager or with a mobile number and an SMS code. On create it shows a loading
 * overlay and asks for phone info. A result code of 1022 with parseable JSON fills the one-key
 * panel; anything else hides that panel and enables the SMS form. Both paths hand their data to a
 * lazily created BaseLoginPresenter, whose LoginView events come back through OneKeyLoginCallback
 * to the popup's loading, timer, error and success methods. Subclasses supply every view through
 * the abstract properties, and loginType picks the bind or the login calls.
 */
package com.elvivan.lib_login.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import aspect.annotation.ClickTrace
import auth.OneKeyAuthUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.elvivan.lib_common_new.util.timer.CountDownTimer
import com.elvivan.lib_login.R
import com.elvivan.lib_login.bean.OneKeyPhoneInfoBean
import com.elvivan.module.common_new.R as CommonR
import com.lxj.xpopup.core.BottomPopupView
import app.imageloader.SwitchConfigManager
import app.core.ext.getViewColor
import app.core.ext.navigateView
import app.core.ext.removeFromParent
import app.core.ext.setGoneIf
import json.JsonUtil
import app.login.BaseLoginPresenter
import app.login.LoginView
import org.json.JSONObject
import app.servicecenter.ServiceCenterApi
import app.servicecenter.ServiceCenterUtil
import toast.ToastUtils2
import app.user.UserInfoManager

/**
 * 手机号登录弹窗
 */
abstract class  BaseMobileLoginXPopup(
    context: Context,
    private val lifecycleOwner: LifecycleOwner
) : BottomPopupView(context) {

    /** 协议选中状态 */
    protected var agreementChecked: Boolean = false

    /** Loading 视图 */
    protected var loadingView: View? = null

    /** 短信倒计时 */
    protected var smsCountDownTimer: CountDownTimer? = null

    /** 外部注入的绑定回调 */
    var bindCallback: ((Boolean) -> Unit)? = null

    /** 登录类型 */
    var loginType: Int = 3

    /** 登录 Presenter */
    private val mPresenter by lazy { BaseLoginPresenter<LoginView>().apply {
        // Built on first access. The presenter reaches the popup only through this callback
        // object, which forwards each event to the popup's own methods.
        attachView(OneKeyLoginCallback(this@BaseMobileLoginXPopup))
    } }

    // ==========================================
    // 生命周期
    // ==========================================

    override fun onCreate() {
        super.onCreate()

        closeView?.setOnClickListener { dismiss() }
        updateCloseView()
        setupUserAgreement()
        // The empty message hides the title, and false makes the overlay ignore taps until
        // getPhoneInfo answers.
        showLoadingView("", false)

        OneKeyLoginManager.getInstance().getPhoneInfo { code, result ->
            removeLoadingView()
            // Only code 1022 shows the one-key panel. Any other code, or a result that fails JSON
            // parsing, falls back to the SMS form by enabling the inputs and hiding the panel.
            if (code == 1022) {
                onekeyContainerLayoutView?.visibility = View.VISIBLE
                try {
                    bindOneKeyInfo(JsonUtil.fromJson(result, OneKeyPhoneInfoBean::class.java))
                } catch (e: Exception) {
                    e.printStackTrace()
                    onekeyContainerLayoutView?.visibility = View.GONE
                    setInputsEnabled(true)
                }
            } else {
                setInputsEnabled(true)
                onekeyContainerLayoutView?.visibility = View.GONE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the callback from the presenter and stops the SMS timer when the popup is
        // destroyed.
        mPresenter.detachView()
        smsCountDownTimer?.stop()
    }

    // ==========================================
    // 抽象 UI 获取 (由子类实现)
    // ==========================================

    abstract val onekeyContainerLayoutView: View?
    abstract val onekeyCheckView: View?
    abstract val onekeyLoginBtnView: View?
    abstract val onekeyOtherLoginBtnView: View?
    abstract val onekeyPhoneNumberView: AppCompatTextView?
    abstract val onekeyTelecomTextView: AppCompatTextView?
    abstract val onekeyPrivacyView: AppCompatTextView
    /**
     * Shown or hidden by updateCloseView according to SwitchConfigManager.closeViewMode.
     */
    abstract val closeView: View?
    abstract val normalUserAgreementCheckBox: View?
    abstract val normalUserAgreementContent: AppCompatTextView
    /**
     * Also the anchor for showing the soft keyboard in setInputsEnabled and hiding it in dismiss.
     */
    abstract val normalMobileInputView: AppCompatEditText?
    abstract val normalCodeInputView: AppCompatEditText?
    abstract val normalSendSmsCodeView: AppCompatTextView?
    abstract val normalMobileLoginBtnView: View?
    abstract val normalLoginRootView: View?

    // ==========================================
    // 具体倒计时监听器
    // ==========================================

    private class SmsCountDownCallback(private val popup: BaseMobileLoginXPopup) : CountDownTimer.CountDownListener {
        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            // Integer division drops the remainder, so 59_400 ms left shows 重新获取59s.
            popup.normalSendSmsCodeView?.text = "重新获取${millisUntilFinished / 1000}s"
        }

        override fun onFinish() {
            // The send button was disabled in startSmsCountDownTimer and is enabled again only
            // here.
            popup.normalSendSmsCodeView?.isEnabled = true
            popup.normalSendSmsCodeView?.text = "获取验证码"
        }
    }

    // ==========================================
    // 业务逻辑方法
    // ==========================================

    private fun showToast(msg: String) {
        ToastUtils2.showToast(msg)
    }

    /**
     * Same behaviour as showToast. The callback uses showToast for success messages and this one
     * for failures.
     */
    private fun showToastMessage(msg: String) {
        ToastUtils2.showToast(msg)
    }

    /**
     * Shows a cancelable overlay with no title. The presenter's onLogout event routes here.
     */
    open fun showEmptyLoading() {
        showLoadingWithCancel("")
    }

    private fun showLoadingMessage(msg: String?) {
        showLoadingWithCancel(msg)
    }

    /** 一键登录 */
    protected fun startOneKeyLogin() {
        // The one-key path checks the selected state of onekeyCheckView. That state is separate
        // from the agreementChecked flag that the SMS form uses.
        if (onekeyCheckView?.isSelected != true) {
            ToastUtils2.showToast("请阅读并同意用户协议和隐私政策")
            return
        }
        // Tapping this overlay removes it, because showLoadingWithCancel always passes cancelable
        // = true.
        showLoadingWithCancel("")
        OneKeyLoginManager.getInstance().loginAuth { code, result ->
            if (code == 1000) {
                // A JSON parse failure yields null. That null falls into the empty-token branch
                // below, which also removes the loading overlay.
                val token = try {
                    JSONObject(result).optString("token")
                } catch (error: Exception) {
                    error.printStackTrace()
                    setInputsEnabled(true)
                    onekeyContainerLayoutView?.visibility = View.GONE
                    null
                }
                if (token.isNullOrEmpty()) {
                    setInputsEnabled(true)
                    onekeyContainerLayoutView?.visibility = View.GONE
                    removeLoadingView()
                    return@loginAuth
                }
                // loginType 2 calls oneKeyBind and 3 calls oneKeyLogin, both with 2 as the second
                // argument. Other values start no request.
                when (loginType) {
                    2 -> mPresenter.oneKeyBind(token, 2)
                    3 -> mPresenter.oneKeyLogin(token, 2)
                    else -> {}
                }
                return@loginAuth
            }
            // Any code other than 1000 drops the one-key panel and shows the SMS form.
            setInputsEnabled(true)
            onekeyContainerLayoutView?.visibility = View.GONE
            removeLoadingView()
        }
    }

    /** 绑定一键登录信息 */
    protected fun bindOneKeyInfo(bean: OneKeyPhoneInfoBean?) {
        // A null bean, for example when fromJson returns null, falls back to the SMS form.
        bean ?: run {
            onekeyContainerLayoutView?.visibility = View.GONE
            setInputsEnabled(true)
            return
        }
        onekeyLoginBtnView?.setOnClickListener { startOneKeyLogin() }
        onekeyOtherLoginBtnView?.setOnClickListener {
            setInputsEnabled(true)
            onekeyContainerLayoutView?.visibility = View.GONE
        }
        onekeyCheckView?.setOnClickListener {
            // Each tap flips the selected state, and startOneKeyLogin reads that state as
            // agreement.
            it.isSelected = !it.isSelected
        }
        onekeyPhoneNumberView?.text = bean.number
        // For a telecomName of X, the label reads X提供认证服务.
        onekeyTelecomTextView?.text = "${bean.telecomName}提供认证服务"
        //设置协议
        SpanUtils.with(onekeyPrivacyView)
            .append("我已经阅读并同意")
            .setFontSize(12, true)
            .setClickSpan(getViewColor(privacyLeadTextColor), false) {
                // The lead text toggles the same view as onekeyCheckView's own click, so tapping
                // either one flips a single shared selected state.
                onekeyCheckView?.let { it.isSelected = !it.isSelected }
            }
            .append("《用户协议》、")
            .setFontSize(12, true)
            .setClickSpan(getViewColor(privacyLinkTextColor), false) { startAgreementActivity(1) }
            .append("《隐私政策》、")
            .setFontSize(12, true)
            .setClickSpan(getViewColor(privacyLinkTextColor), false) { startAgreementActivity(2) }
            .append("《${bean.protocolName}》")
            .setFontSize(12, true)
            .setClickSpan(getViewColor(privacyLinkTextColor), false) {
                // The carrier protocol opens through the user-operate service as page 7, with the
                // bean's URL and name in the bundle. If the service is null, nothing opens.
                ServiceCenterUtil.getUserOperateService()
                    ?.openPage(context, 7, bundleOf("webUrl" to bean.protocolUrl, "title" to bean.protocolName))
            }
            .create()
    }

    /**
     * Color resources for the spans. Both default to c_333333, and subclasses may override them.
     */
    open val privacyLeadTextColor: Int
        get() = CommonR.color.c_333333
    open val privacyLinkTextColor: Int
        get() = CommonR.color.c_333333

    /** 隐藏一键登录界面 */
    protected open fun hideOneKeyView() {
        // Removes the overlay and the one-key panel without touching the SMS inputs. The
        // presenter's hideProgress event routes here.
        hideLoading()
        onekeyContainerLayoutView?.visibility = View.GONE
    }

    /** 切换为验证码登录 */
    protected open fun switchToSmsLogin() {
        // Reached from the presenter's showProgress event. It removes the overlay, shows the SMS
        // form and hides the one-key panel.
        hideLoading()
        setInputsEnabled(true)
        onekeyContainerLayoutView?.visibility = View.GONE
    }

    /** 隐藏 Loading */
    private fun hideLoading() {
        removeLoadingView()
    }

    /** 绑定成功回调 */
    protected open fun onBindSuccess() {
        // Runs on the callback's onLoginSuccess, whether bind or login was requested. It reports
        // true to bindCallback before dismissing.
        OneKeyAuthUtils.closeAuthPage(context)
        showToast("手机号绑定成功")
        bindCallback?.invoke(true)
        dismiss()
    }

    override fun dismiss() {
        // The keyboard is hidden through the mobile input before the popup closes.
        KeyboardUtils.hideSoftInput(normalMobileInputView as View)
        super.dismiss()
    }

    /** 启动短信倒计时 */
    protected open fun startSmsTimer() {
        // Reached from the presenter's showMessage event, so the countdown starts when the
        // presenter reports back, not when the send button is tapped.
        startSmsCountDownTimer()
    }

    @ClickTrace
    fun startSmsCountDownTimer() {
        normalSendSmsCodeView?.isEnabled = false
        if (smsCountDownTimer == null) {
            // One timer is created lazily and reused. It runs 60_000 ms in total and ticks every
            // 1000 ms, so the label counts down from about 60 s.
            smsCountDownTimer = CountDownTimer(null, 60_000L, 1000L).apply {
                setListener(SmsCountDownCallback(this@BaseMobileLoginXPopup))
            }
        }
        // When getState() returns 1, the method returns without calling start again, so a running
        // countdown is left untouched.
        if (smsCountDownTimer!!.getState() == 1) {
            return
        }
        smsCountDownTimer!!.start()
    }

    /** 启动协议页面 */
    @ClickTrace
    private fun startAgreementActivity(type: Int) {
        // type 1 opens the agreement for 《用户协议》 and 2 the one for 《隐私政策》, as the spans in
        // bindOneKeyInfo and setupUserAgreement pass them.
        navigateView("/servicecenter/entrance/AgreementActivity", bundleOf("type" to type))
    }

    /** 添加 Loading 视图 */
    open fun showLoadingView(msg: String?, cancelable: Boolean) {
        // The overlay is inflated only once and reused on later calls.
        loadingView ?: run {
            loadingView = View.inflate(context, R.layout.cs_loading, null)
        }
        loadingView?.findViewById<AppCompatTextView>(R.id.tv_title)?.let {
            // A null or empty message hides the title view.
            it.setGoneIf(msg.isNullOrEmpty())
            it.text = msg
        }
        loadingView?.apply {
            // The listener is replaced on each call, so the latest cancelable value decides
            // whether a tap removes the overlay.
            setOnClickListener { if (cancelable) removeLoadingView() }
            if (visibility == View.VISIBLE) {
                // Detaching first lets a second call re-add the same view, because addView rejects
                // a child that already has a parent.
                removeFromParent()
            }
        }
        // 把 loadingView 添加到 BottomPopupView 的内容容器
        val param = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            LinearLayoutCompat.LayoutParams.MATCH_PARENT
        )
        (popupImplView as ViewGroup).addView(loadingView, param)

    }

    /** 移除 Loading */
    open fun removeLoadingView() {
        // Detaching keeps the inflated view, so the next showLoadingView reuses it.
        loadingView?.let { it.removeFromParent() }
    }

    /** 设置协议选项 */
    protected fun setupUserAgreement() {
        //设置协议
        SpanUtils.with(normalUserAgreementContent)
            .append("《用户协议》")
            .setClickSpan(getViewColor(privacyLinkTextColor), false) { startAgreementActivity(1) }
            .append("、").setForegroundColor(getViewColor(privacyLinkTextColor))
            .append("《隐私政策》")
            .setClickSpan(getViewColor(privacyLinkTextColor), false) { startAgreementActivity(2) }
            .create()
        // A transparent highlight stops a tapped span from drawing a colored background.
        normalUserAgreementContent.highlightColor = getViewColor(CommonR.color.transparent)
        // Restores the checkbox from agreementChecked, which starts as false.
        normalUserAgreementCheckBox?.isSelected = agreementChecked

        // Only emptiness is checked before the presenter sends the code. The countdown starts
        // later through the showMessage event.
        normalSendSmsCodeView?.setOnClickListener {
            if (normalMobileInputView?.text.isNullOrEmpty()) {
                showToast("请输入手机号码")
                return@setOnClickListener
            }
            mPresenter.sendVerifyCode(normalMobileInputView?.text.toString())
        }
        // Checks run in order: mobile, then code, then agreement. loginType 2 binds and 3 logs in;
        // any other value does nothing.
        normalMobileLoginBtnView?.setOnClickListener {
            if (normalMobileInputView?.text.isNullOrEmpty()) {
                showToast("请输入手机号码")
            } else if (normalCodeInputView?.text.isNullOrEmpty()) {
                showToast("请输入验证码")
            } else if (agreementChecked) {
                when (loginType) {
                    2 -> mPresenter.bindMobileLogin(normalMobileInputView?.text.toString(), normalCodeInputView?.text.toString())
                    3 -> mPresenter.mobileLogin(normalMobileInputView?.text.toString(), normalCodeInputView?.text.toString())
                }
            } else {
                showToast("请阅读并同意用户协议和隐私政策")
            }
        }
        normalUserAgreementCheckBox?.setOnClickListener {
            // The flag, not the view's selected state, is what the login checks read.
            agreementChecked = !agreementChecked
            normalUserAgreementCheckBox?.isSelected = agreementChecked
        }
        // Repeats the login button's checks when the keyboard's Done action fires.
        normalCodeInputView?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (normalMobileInputView?.text.isNullOrEmpty()) {
                    showToast("请输入手机号码")
                } else if (normalCodeInputView?.text.isNullOrEmpty()) {
                    showToast("请输入验证码")
                } else if (agreementChecked) {
                    when (loginType) {
                        2 -> mPresenter.bindMobileLogin(normalMobileInputView?.text.toString(), normalCodeInputView?.text.toString())
                        3 -> mPresenter.mobileLogin(normalMobileInputView?.text.toString(), normalCodeInputView?.text.toString())
                    }
                } else {
                    showToast("请阅读并同意用户协议和隐私政策")
                }
            }
            // Returning true consumes every editor action, Done or not.
            true
        }
    }

    /** 设置输入框可用状态 */
    protected fun setInputsEnabled(enabled: Boolean) {
        normalMobileInputView?.isEnabled = enabled
        normalCodeInputView?.isEnabled = enabled
        // false hides the whole SMS form and true shows it.
        normalLoginRootView?.visibility = if (enabled) View.VISIBLE else View.GONE
        // 弹出软键盘
        normalCodeInputView?.postDelayed({ KeyboardUtils.showSoftInput(normalMobileInputView as View) }, 200)
    }

    /**
     * Null by default, so showPhoneBindError only removes the loading unless a subclass supplies
     * this view.
     */
    open val phoneBindErrorTextView: AppCompatTextView?
        get() = null

    /** 显示手机号绑定异常 */
    protected open fun showPhoneBindError() {
        hideLoading()
        phoneBindErrorTextView?.let { textView ->
            SpanUtils.with(textView)
                .append("该手机号已绑定其他账号，请更换手机号或")
                .setForegroundColor(textView.getViewColor(CommonR.color.c_df3b3c))
                .append("联系客服")
                .setClickSpan(textView.getViewColor(CommonR.color.c_blue), true) {
                    // Tapping "联系客服" opens the service chat with the mobile stored in UserInfoManager.
                    ServiceCenterApi.openServiceChat(
                        textView.context,
                        UserInfoManager.mobile
                    )
                }
                .create()
            // A transparent highlight keeps the tapped 联系客服 span from drawing a background; the
            // view is then made visible.
            textView.highlightColor = textView.getViewColor(CommonR.color.transparent)
            textView.visibility = View.VISIBLE
        }
    }


    protected fun updateCloseView() {
        // A closeViewMode of 1 hides the close button, and any other value shows it.
        closeView?.visibility = if (SwitchConfigManager.closeViewMode == 1) View.GONE else View.VISIBLE
    }

    // 登录回调
    private class OneKeyLoginCallback(private val popup: BaseMobileLoginXPopup) : LoginView {
        /**
         * Maps LoginView events onto popup methods. showProgress switches to the SMS form,
         * showMessage starts the countdown, onLoginSuccess runs onBindSuccess and onLoginFailed
         * shows the bind error.
         */
        override fun showLoading(msg: String, cancelable: Boolean) {
            popup.showLoadingOverlay(msg, cancelable)
        }
        override fun showSuccess(message: String) {
            popup.showToast(message)
        }
        override fun showFailed(message: String) {
            popup.showToastMessage(message)
        }
        override fun showProgress() {
            popup.switchToSmsLogin()
        }
        /**
         * hideProgress comes with a failed request: the loading goes and the form stays.
         */
        override fun hideProgress() {
            popup.hideOneKeyView()
        }
        override fun showMessage() {
            popup.startSmsTimer()
        }
        /**
         * The presenter gets the constructor's lifecycle owner, plus the popup's activity and
         * context, through these overrides.
         */
        override fun bindLifecycleOwner(): LifecycleOwner = popup.lifecycleOwner
        override fun getMyActivity(): Activity = popup.activity
        override fun getMyContext(): Context = popup.myContext

        override fun onLoginSuccess() {
            popup.onBindSuccess()
        }

        override fun onLoginFailed() {
            popup.showPhoneBindError()
        }

        override fun onLogout() {
            // onLogout shows an empty cancelable overlay rather than closing the popup.
            popup.showEmptyLoading()
        }

        override fun showLoading(msg: String) {
            popup.showLoadingMessage(msg)
        }

        override fun hideLoading() {
            popup.hideLoading()
        }
    }

    // =========== 便捷方法 ==========
    private val myContext get() = context
    /**
     * Always cancelable, so any tap on the overlay removes it.
     */
    private fun showLoadingWithCancel(msg: String?) = showLoadingView(msg, true)
    /**
     * Passes the presenter's cancelable choice through unchanged.
     */
    private fun showLoadingOverlay(msg: String?, cancelable: Boolean) = showLoadingView(msg, cancelable)

}
