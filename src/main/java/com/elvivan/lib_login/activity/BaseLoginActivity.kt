/*
 * Abstract base activity for the login screen, supporting phone-plus-SMS-code login and carrier
 * one-key login; subclasses supply the views and the phone and operator setters. onCreate sets up
 * the status bar and page tracking, then initView wires listeners, shows the loading animation and
 * asks the carrier SDK for phone info, which either fills the one-key panel or, in full-screen
 * mode, first runs authorization and a server check. The login button and the switch button
 * require the agreement flag; without it a popup appears, and confirming it calls performLogin.
 * performLogin picks one-key login or code login from the panel's visibility and pendingLoginType.
 * CSLoginManager reports back through the open hooks, and success finishes the page with
 * RESULT_OK.
 */
package com.elvivan.lib_login.activity

import com.dylanc.tracker.bindIntentTrackWithMap
import app.constants.AnalyticsEvents
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import aspect.annotation.ClickTrace
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.dylanc.tracker.Tracker
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.lib_common_new.util.timer.CountDownTimer
import com.elvivan.lib_common_new.widget.dialog.LoginUserAgreementXPopup
import com.elvivan.lib_login.R
import com.elvivan.lib_login.bean.OneKeyPhoneInfoBean
import com.elvivan.lib_login.bean.UserInfoBean
import com.elvivan.lib_login.util.CSLoginManager
import com.qiyukf.unicorn.api.Unicorn
import ads.event.AdEvent
import app.core.ext.getViewColor
import app.core.ext.setGoneIf
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import json.JsonUtil
import app.login.LoginListener
import app.login.util.showNonCancelableLoginDialog
import me.charity.core.base.activity.BaseBindingActivity
import org.json.JSONObject
import com.lxj.xpopup.XPopup
import ui.effects.navigateFromActivity
import rxutil.bindLifecycle
import app.servicecenter.ServiceCenterUtil.getServiceCenter
import app.servicecenter.ServiceCenterUtil.getUserOperateService
import app.imageloader.ShortcutHelper
import toast.ToastUtils2
import app.user.UserInfoManager

/**
 * 登录页面基类
 *
 * 用途：提供登录流程（手机号+验证码、一键登录）的统一实现
 */
abstract class BaseLoginActivity<VB : ViewBinding> : BaseBindingActivity<VB>() {

    // ==================== 回调接口定义 ====================

    /**
     * 登录视图回调接口
     */
    interface LoginViewCallback {
        fun showLoginLoading()
        fun onLoginError()
        fun onLoginDismiss()
        fun startCountDown()
        fun onLoginSuccess()
    }

    // ==================== 抽象属性 ====================

    /** 手机号输入框（子类实现，返回用户输入的手机号） */
    abstract val phoneInput: String?

    /** 验证码输入框（子类实现，返回用户输入的验证码） */
    abstract val codeInput: String?

    /** 隐私协议复选框 */
    abstract val privacyCheckBox: View?

    /** 主登录按钮 */
    abstract val loginButton: View

    /** 登录方式切换按钮 */
    abstract val loginSwitchView: View?

    /** 关闭按钮 */
    abstract val closeView: View?

    /** 协议复选框 */
    abstract val agreementCheckBox: View?

    /** 发送验证码按钮 */
    abstract val sendCodeButton: AppCompatTextView?

    /** 返回按钮 */
    abstract val backButton: View?

    /** 一键登录视图容器 */
    abstract val oneKeyView: View?

    /** 其他登录方式按钮 */
    abstract val otherLoginView: View?

    /** 确认按钮 */
    abstract val confirmView: View?

    /** 协议文本点击区域 */
    abstract val agreementTextView: androidx.appcompat.widget.AppCompatTextView?

    /** 隐私政策文本视图 */
    abstract val privacyTextView: AppCompatTextView?

    // ==================== 抽象方法 ====================

    /** 设置手机号显示 */
    abstract fun setPhoneNumber(phone: String?)

    /** 设置运营商名称显示 */
    abstract fun setTelecomName(name: String?)

    // ==================== 其他UI属性（子类可选重写） ====================

    /** 协议链接颜色 */
    protected open val linkColor: Int
        get() = com.elvivan.module.common_new.R.color.c_333333

    /** 协议前缀文字颜色 */
    protected open val secondaryLinkColor: Int
        get() = com.elvivan.module.common_new.R.color.c_999999

    /** 协议文字大小 */
    protected open val protocolTextSize: Int
        get() = 12

    /** 加载动画视图 */
    protected open val loadingView: LottieAnimationView?
        get() = null

    /** 标题视图 */
    protected open val titleView: View?
        get() = null

    /** 客服按钮视图 */
    protected open val customerServiceView: View?
        get() = null

    /** 第二切换按钮视图 */
    protected open val secondarySwitchView: View?
        get() = null

    /**
     * Injected from the "type" extra. 1 is the default login, which clears stored user data and
     * disables back. 2 takes the forced paths (forceLoginWithCode, loginByToken) and hides the
     * switch views. Any other value makes processMobileLogin and the token branch do nothing.
     */
    @JvmField
    @Autowired(name = "type")
    var mType: Int = 1

    /**
     * When false, the back key needs a double press and then closes every activity, and the close
     * view is hidden. initUi forces it to false for type 1, whatever the extra said.
     */
    @JvmField
    @Autowired(name = "canBack")
    var mCanBack: Boolean = true

    /**
     * Controls whether finishLogin posts the AdEvent before finishing.
     */
    @JvmField
    @Autowired(name = "sendEventBus")
    var mSendEventBus: Boolean = true

    /**
     * Subclasses may override this value, which reaches the manager through getCode. The branching
     * inside this class still reads mType directly.
     */
    open val type: Int
        get() = mType

    /**
     * Time in milliseconds of the last back press that showed the exit toast. Because it starts at
     * 0, the first press always shows the toast.
     */
    private var lastBackPressTime: Long = 0

    /**
     * Records which button last asked for login: 1 for the switch button, 2 for submit.
     * performLogin runs code login only for 2; 0 and 1 lead to release().
     */
    private var pendingLoginType = 0

    /** 一键登录获取到的手机号信息 */
    var phoneInfo: OneKeyPhoneInfoBean? = null

    /** 是否已勾选隐私协议 */
    private var agreementChecked = false

    // ==================== 登录管理器和计时器 ====================

    /**
     * 登录管理器实例
     * 懒加载的CSLoginManager实例
     */
    val csLoginManager: CSLoginManager by lazy {
        // Each manager callback forwards to an open hook that subclasses can override. onPrepare
        // goes to onLoginError, onCancel to onLoginDismiss, onTimeout to startCountDown, onFailure
        // to showLoginLoading, and onComplete finishes directly.
        CSLoginManager(this).setListener(object : LoginListener {
            override fun getCode() = type

            override fun onPrepare() = onLoginError()

            override fun onCancel() = onLoginDismiss()

            override fun onComplete() = finish()

            override fun onTimeout() = startCountDown()

            override fun onSuccess() = onLoginSuccess()

            override fun onFailure() = showLoginLoading()
        })
    }

    /**
     * 验证码倒计时器
     * CountDownTimer实例，倒计时60秒
     */
    val countDownTimer: CountDownTimer by lazy {
        // Runs for 60 s with 1 s ticks and is tied to the activity lifecycle. Each tick shows
        // whole seconds by integer division, so 59,400 ms left displays as "59s".
        CountDownTimer(lifecycle, 60_000, 1_000).apply {
            setListener(object : com.elvivan.lib_common_new.util.timer.CountDownListener {
                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    sendCodeButton?.let {
                        it.text = "重新获取${millisUntilFinished / 1000}s"
                    }
                }

                // Re-enables the send button that startCountDown disabled, so a new code can be
                // requested.
                override fun onFinish() {
                    sendCodeButton?.let {
                        it.text = "重新获取"
                        it.isEnabled = true
                    }
                }
            })
        }
    }

    /**
     * 处理一键登录请求
     * 当用户点击本机号码登录按钮时调用
     */
    @ClickTrace
    private fun oneKeyLogin() {
        // Loading stays visible while carrier authorization runs. onLoginAuthResult hides it if
        // the code is not 1000 or the token is empty.
        showLottieAnim(true)
        OneKeyLoginManager.getInstance().loginAuth { code, result ->
            onLoginAuthResult(code, result)
        }
    }

    /**
     * 手机号验证码登录
     * 当用户点击登录按钮时调用
     */
    @ClickTrace
    private fun processMobileLogin() {
        // Only types 1 and 2 send a request. Both pass the raw inputs, which onLoginSubmitClick
        // has already checked as non-empty.
        when (mType) {
            1 -> {
                csLoginManager.loginWithCode(phoneInput, codeInput)
            }

            2 -> {
                csLoginManager.forceLoginWithCode(phoneInput, codeInput)
            }
        }
    }

    /**
     * 根据协议类型启动相应的用户协议页面
     *
     * @param type 用户协议类型。
     *   1 表示应该启动用户协议页面，
     *   2 表示应该启动隐私政策页面。
     */
    @ClickTrace
    private fun startAgreementActivity(type: Int) {
        // The agreement type travels to the agreement page as the "type" extra.
        val bundle = bundleOf("type" to type)
        navigateFromActivity(
            "/servicecenter/entrance/AgreementActivity",
            bundle
        )
    }

    // ==================== 子类可用方法 ====================

    /**
     * 显示加载动画
     * @param show 是否显示动画
     * @param message 加载提示文字
     */
    open fun showLottieAnim(show: Boolean, message: String = "") {
        loadingView?.let {
            if (show) {
                // Skips the reload when the view is already visible, so repeated show calls do not
                // restart the animation.
                if (it.visibility != View.VISIBLE) {
                    it.visibility = View.VISIBLE
                    it.setAnimation(R.raw.cs_login_loading)
                    it.repeatCount = LottieDrawable.INFINITE
                    it.playAnimation()
                }
            } else {
                it.visibility = View.GONE
                it.cancelAnimation()
            }
        }
    }

    open fun onLoginSuccess() {
        showLottieAnim(false)
        // Login type 4 goes through loginWithPrivacyCheck, which may ask the user to bind a mobile
        // number first. Every other type finishes at once.
        if (UserInfoManager.userLoginType == 4) {
            loginWithPrivacyCheck()
        } else {
            finishLogin()
        }
    }

    open fun startCountDown() {
        // The button stays disabled until the timer's onFinish re-enables it.
        sendCodeButton?.isEnabled = false
        countDownTimer.start()
    }

    open fun onLoginDismiss() {
        setBackVisible(true)
        oneKeyView?.visibility = View.GONE
        showLottieAnim(false)
    }

    open fun showLoginLoading() {
        showLottieAnim(true, "正在登录中...")
    }

    /**
     * Falls back from the one-key panel to the code form: back becomes visible and loading stops.
     */
    open fun onLoginError() {
        setBackVisible(true)
        oneKeyView?.visibility = View.GONE
        showLottieAnim(false)
    }

    /**
     * Subclasses return false to skip the loading animation that initView shows while phone info
     * is fetched.
     */
    protected open fun shouldShowLoading(): Boolean = true

    /** 显示协议弹窗 */
    open fun showAgreementDialog() {
        // Posts to the main looper with a 200 ms delay, so the popup opens a moment after the
        // click.
        Handler(Looper.getMainLooper()).postDelayed({
            showAgreementPopup()
        }, 200)
    }

    protected fun setBackVisible(visible: Boolean) {
        backButton?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** 以指定结果码结束当前页面 */
    protected fun finishWithResult(requestCode: Int) {
        // The given code is used as the activity result code, for example RESULT_OK or
        // RESULT_CANCELED.
        setResult(requestCode)
        finish()
    }

    /** 将当前页面交给登录管理器进行授权 */
    fun authorizeLogin() {
        csLoginManager.authorize(this)
    }

    // ==================== 登录流程 ====================

    /**
     * 完成登录，发送事件并结束页面
     */
    private fun finishLogin() {
        if (mSendEventBus) {
            // Posted before finishing, and only when the sendEventBus extra allowed it.
            postEventBus(AdEvent("EventLogin_1"))
        }
        finishWithResult(RESULT_OK)
    }

    /**
     * 隐私协议检查后登录
     */
    open fun loginWithPrivacyCheck() {
        showLottieAnim(false)
        // With no stored mobile, a dialog the user cannot dismiss appears, and finishLogin runs
        // only from its callback.
        if (UserInfoManager.mobile.isNullOrEmpty()) {
            showNonCancelableLoginDialog { finishLogin() }
        } else {
            finishLogin()
        }
    }

    private fun performLogin() {
        // Order matters here: a visible one-key panel always wins, then a pending code login (type
        // 2). Otherwise the manager is released.
        if (oneKeyView != null && oneKeyView?.visibility == View.VISIBLE) {
            oneKeyLogin()
        } else if (pendingLoginType == 2) {
            processMobileLogin()
        } else {
            csLoginManager.release()
        }
    }

    /**
     * 初始化协议文字TextView
     */
    private fun setupAgreementText() {
        privacyTextView?.apply {
            SpanUtils.with(this)
                .append("《用户协议》")
                .setClickSpan(getViewColor(linkColor), false) { view -> onUserAgreementLinkClick(view) }
                .append("、")
                .setForegroundColor(getViewColor(linkColor))
                .append("《隐私政策》")
                .setClickSpan(getViewColor(linkColor), false) { view -> onPrivacyLinkClick(view) }
                .create()
            // A transparent highlight stops clicked link spans from flashing a background color.
            highlightColor = getViewColor(com.elvivan.module.common_new.R.color.transparent)
            privacyCheckBox?.isSelected = agreementChecked
        }
    }

    /**
     * 显示协议弹窗
     */
    private fun showAgreementPopup() {
        val popup = LoginUserAgreementXPopup(this@BaseLoginActivity)
        if (oneKeyView != null && oneKeyView?.visibility == View.VISIBLE) {
            popup.setTitleAndUrl(phoneInfo?.protocolName, phoneInfo?.protocolUrl)
        }
        popup.setOnStartLoginClickListener { onAgreementConfirmed() }
        XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(popup).show()
    }

    private fun initUi() {
        // Logs out of the Unicorn session each time the screen is set up.
        Unicorn.logout()
        customerServiceView?.setGoneIf(true)
        titleView?.setGoneIf(true)
        val serviceCenter = getServiceCenter()
        // A missing service center counts as ads disabled, so both switch views are hidden.
        val isAdEnabled = serviceCenter != null && serviceCenter.getConfig().isAdEnabled
        loginSwitchView?.setGoneIf(!isAdEnabled)
        secondarySwitchView?.setGoneIf(!isAdEnabled)
        // Type 1 clears the tourist and user data and removes shortcuts before the close view is
        // evaluated. mCanBack is forced false here, so the close view is always hidden for type 1.
        if (mType == 1) {
            UserInfoManager.saveTouristInfo(false, null)
            UserInfoManager.saveUserInfo(UserInfoBean())
            ShortcutHelper.removeAllShortcuts(this)
            mCanBack = false
        } else {
            loginSwitchView?.setGoneIf(true)
            secondarySwitchView?.setGoneIf(true)
        }
        closeView?.setGoneIf(!mCanBack)
        sendCodeButton?.setOnClickListener { onSendCodeClick(it) }
        loginButton.setOnClickListener { onLoginSubmitClick(it) }
        privacyCheckBox?.setOnClickListener { onPrivacyCheckClick(it) }
        loginSwitchView?.setOnClickListener { onSwitchLoginViewClick(it) }
        closeView?.setOnClickListener { onCloseClick(it) }
        setupAgreementText()
    }

    // ==================== 事件处理方法 ====================

    private fun onPhoneInfoResult(code: Int, result: String?) {
        // 1022 is the success code checked for getPhoneInfo. Any other code only reveals the back
        // button and stops loading.
        if (code == 1022) {
            try {
                val bean = JsonUtil.fromJson(result, OneKeyPhoneInfoBean::class.java)
                // In full-screen mode the panel is not bound yet: after 300 ms, authorization runs
                // and onOneKeyLoginResult binds it. The early return keeps loading visible until
                // then.
                if (getServiceCenter()?.getConfig()?.isFullScreenEnabled == true) {
                    mBinding.root.postDelayed({ onPhoneInfoDelayed(bean) }, 300)
                    return
                }
                bindPhoneInfo(bean)
            } catch (e: Exception) {
                // A parse failure hides the one-key panel and shows back, leaving the code form in
                // use.
                e.printStackTrace()
                oneKeyView?.visibility = View.GONE
                setBackVisible(true)
            }
        } else {
            setBackVisible(true)
        }
        showLottieAnim(false)
    }

    private fun onLoginAuthResult(code: Int, result: String?) {
        // 1000 is the success code from loginAuth. Bad JSON yields an empty token, which falls
        // into the same branch as a missing token.
        if (code == 1000) {
            val loginToken = try {
                JSONObject(result).optString("token")
            } catch (e: Exception) {
                e.printStackTrace(); ""
            }
            if (!loginToken.isNullOrEmpty()) {
                // Values of mType other than 1 and 2 send nothing here, and the loading animation
                // stays visible.
                when (mType) {
                    // Type 1 logs in with the token, type 2 the forced (bound) login; both pass 2.
                    1 -> csLoginManager.sendCaptcha(loginToken, 2)
                    2 -> csLoginManager.loginByToken(loginToken, 2)
                }
            } else {
                setBackVisible(true)
                showLottieAnim(false)
            }
        } else {
            setBackVisible(true)
            showLottieAnim(false)
        }
    }

    /**
     * Runs only on the full-screen path. The panel is bound on every outcome; only the number
     * shown differs.
     */
    private fun onOneKeyLoginResult(phoneInfoBean: OneKeyPhoneInfoBean, code: Int, result: String?) {
        LogUtils.e("CSOneKeyLoginUtil", code)
        if (code == 1000) {
            val token = try {
                JSONObject(result).optString("token")
            } catch (e: Exception) {
                e.printStackTrace(); null
            }
            if (!token.isNullOrEmpty()) {
                // Sends the token with type 2 to the server check. The returned mobile, once
                // masked, replaces the number the carrier supplied.
                RxHttp.postJson("/open/common/user/oneClickCheck")
                    .add("loginToken", token)
                    .add("type", 2)
                    .toObservableResponse<UserInfoBean>()
                    .bindLifecycle(this)
                    .subscribe(
                        { info ->
                            showLottieAnim(false)
                            phoneInfoBean.number = UserInfoManager.maskPhone(info.mobile)
                            bindPhoneInfo(phoneInfoBean)
                        },
                        {
                            showLottieAnim(false)
                            // If the server check fails, the panel is still bound, showing the
                            // carrier-supplied number unchanged.
                            bindPhoneInfo(phoneInfoBean)
                        })
                // The return stops the fallback below from binding the panel a second time before
                // the request completes.
                return
            }
        }
        showLottieAnim(false)
        bindPhoneInfo(phoneInfoBean)
    }

    private fun onSwitchLoginClick(view: View) {
        setBackVisible(true)
        // Hiding the one-key panel reveals the phone-and-code form beneath it.
        oneKeyView?.visibility = View.GONE
    }

    private fun onSendCodeClick(view: View) {
        KeyboardUtils.hideSoftInput(this)
        csLoginManager.requestCode(phoneInput)
    }

    private fun onSwitchLoginViewClick(view: View) {
        KeyboardUtils.hideSoftInput(this)
        // Sets pending type 1, so confirming the agreement popup later leads performLogin to
        // release() rather than code login.
        pendingLoginType = 1
        if (agreementChecked) {
            csLoginManager.release()
        } else {
            showAgreementDialog()
        }
    }

    private fun onCloseClick(view: View) {
        finishWithResult(RESULT_CANCELED)
    }

    private fun onBackClick(view: View) {
        // Reached from confirmView on the one-key panel. If the panel's checkbox is not selected,
        // the agreement popup appears; a null checkbox lets one-key login start directly.
        if (agreementCheckBox != null && !agreementCheckBox!!.isSelected) {
            showAgreementDialog()
        } else {
            oneKeyLogin()
        }
    }

    private fun onAgreementCheckClick(view: View) {
        agreementCheckBox?.let { it.isSelected = !it.isSelected }
    }

    private fun onAgreementTextClick(view: View) {
        agreementCheckBox?.isSelected = !agreementCheckBox?.isSelected!!
    }

    private fun onCustomProtocolClick(phoneInfoBean: OneKeyPhoneInfoBean, view: View) {
        // Opens page 7 with the carrier protocol's URL and name as "webUrl" and "title".
        getUserOperateService()?.openPage(this@BaseLoginActivity, 7, bundleOf("webUrl" to phoneInfoBean.protocolUrl, "title" to phoneInfoBean.protocolName))
    }

    private fun onPrivacyCheckClick(view: View) {
        // agreementChecked belongs to the code-login form and is separate from agreementCheckBox,
        // the one-key panel's checkbox.
        agreementChecked = !agreementChecked
        privacyCheckBox?.isSelected = agreementChecked
    }

    private fun onLoginSubmitClick(view: View) {
        KeyboardUtils.hideSoftInput(this)
        // The phone is checked before the code, and only for emptiness; the format is left to the
        // manager.
        if (phoneInput.isNullOrEmpty()) {
            ToastUtils2.show("请输入手机号"); return
        }
        if (codeInput.isNullOrEmpty()) {
            ToastUtils2.show("请输入验证码"); return
        }
        // Set before the agreement check, so a popup confirmation still runs code login through
        // performLogin.
        pendingLoginType = 2
        if (agreementChecked) {
            processMobileLogin()
        } else {
            showAgreementDialog()
        }
    }

    private fun onAgreementConfirmed() {
        performLogin()
    }

    private fun onPrivacyPolicyClick(view: View) {
        startAgreementActivity(2)
    }

    private fun onUserAgreementLinkClick(view: View) = startAgreementActivity(1)

    private fun onPrivacyLinkClick(view: View) = startAgreementActivity(2)

    private fun onUserAgreementClick(view: View) {
        startAgreementActivity(1)
    }

    private fun onPhoneInfoDelayed(bean: OneKeyPhoneInfoBean) {
        requestLoginAuth(bean)
    }

    private fun bindPhoneInfo(phoneInfoBean: OneKeyPhoneInfoBean?) {
        // The panel is shown and its listeners are attached even when the bean is null; only the
        // text setup is skipped.
        oneKeyView?.visibility = View.VISIBLE
        confirmView?.setOnClickListener { onBackClick(it) }
        otherLoginView?.setOnClickListener { onSwitchLoginClick(it) }
        agreementCheckBox?.setOnClickListener { onAgreementCheckClick(it) }
        phoneInfo = phoneInfoBean
        phoneInfoBean?.let { bean ->
            setPhoneNumber(bean.number)
            // The operator name gets a fixed suffix, for example "X" + "提供认证服务".
            setTelecomName("${bean.telecomName}提供认证服务")

            agreementTextView?.apply {
                // Builds four spans. The lead text toggles the panel checkbox, the next two open
                // agreement pages 1 and 2, and the last opens the carrier's own protocol.
                SpanUtils.with(this)
                    .append("我已经阅读并同意")
                    .setFontSize(protocolTextSize, true)
                    .setClickSpan(getViewColor(secondaryLinkColor), false) { view -> onAgreementTextClick(view) }
                    .append("《用户协议》、")
                    .setFontSize(protocolTextSize, true)
                    .setClickSpan(getViewColor(linkColor), false) { view -> onUserAgreementClick(view) }
                    .append("《隐私政策》、")
                    .setFontSize(protocolTextSize, true)
                    .setClickSpan(getViewColor(linkColor), false) { view -> onPrivacyPolicyClick(view) }
                    .append("《${bean.protocolName}》").setFontSize(protocolTextSize, true)
                    .setClickSpan(getViewColor(linkColor), false) { view -> onCustomProtocolClick(bean, view) }
                    .create()
                agreementTextView?.highlightColor = getViewColor(com.elvivan.module.common_new.R.color.transparent)
            }
        }
    }

    private fun requestLoginAuth(phoneInfoBean: OneKeyPhoneInfoBean) {
        // The callback carries the phone info so the server check can update its number before
        // binding.
        OneKeyLoginManager.getInstance().loginAuth { code, result ->
            onOneKeyLoginResult(phoneInfoBean, code, result)
        }
    }

    @SuppressLint("SetTextI18n")
    open fun initView() {
        initUi()
        if (shouldShowLoading()) {
            showLottieAnim(true)
        }
        // The result arrives asynchronously, and onPhoneInfoResult decides whether the one-key
        // panel appears.
        OneKeyLoginManager.getInstance().getPhoneInfo { code, result ->
            onPhoneInfoResult(code, result)
        }
    }

    override fun isCanShowHotSplash(): Boolean {
        // Returns the opposite of the base class's default.
        return !super.isCanShowHotSplash()
    }

    /**
     * Returns the opposite of the base class's default for creating the title bar.
     */
    override fun isCreateBaseTitleBar(): Boolean {
        return !super.isCreateBaseTitleBar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this, false).apply {
            // Dark status bar icons are set before init() applies the configuration.
            statusBarDarkFont(true)
            init()
        }
        // Binds the page parameters with page_name set to "login" to this activity for tracking.
        Tracker.setTrackNode(
            this,
            this.bindIntentTrackWithMap(AnalyticsEvents.pageParams,
                "page_name" to "login"
            )
        )
        // Runs after super.onCreate, so the binding and injected fields are ready when initView
        // reads them.
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        KeyboardUtils.fixSoftInputLeaks(window)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Exit needs two presses within 2000 ms. A press at 10,000 ms shows the toast; one at
        // 11,500 ms (1,500 ms later) closes all activities, while one at 12,500 ms shows the toast
        // again.
        if (keyCode == KeyEvent.KEYCODE_BACK && !mCanBack) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastBackPressTime > 2000) {
                lastBackPressTime = currentTime
                ToastUtils2.show("再按一次退出应用")
            } else {
                com.blankj.utilcode.util.ActivityUtils.finishAllActivities()
            }
            return true
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // When back is allowed, the back key ends with RESULT_CANCELED, just like the close
            // view.
            finishWithResult(RESULT_CANCELED)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
