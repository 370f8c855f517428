/*
 * Drives a login screen that first tries carrier one-key login and falls back to a phone-number
 * plus SMS-code form. initView hides the phone form, starts the Lottie loader and asks
 * OneKeyLoginManager for phone info. Code 1022 with parseable JSON shows the one-key panel;
 * anything else reveals the phone form. Each panel gates login on its own agreement checkbox, and
 * when it is unchecked a popup opens after 200 ms whose start button logs in through whichever
 * panel is visible. The presenter receives the login requests, and the LoginView callbacks switch
 * panels and the loader, start the resend countdown, or finish with RESULT_OK.
 */
package com.elvivan.lib_login.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieDrawable
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.elvivan.lib_common_new.util.timer.CountDownTimer
import com.elvivan.lib_common_new.widget.dialog.LoginUserAgreementXPopup
import com.elvivan.lib_login.R
import com.elvivan.lib_login.bean.OneKeyPhoneInfoBean
import com.elvivan.lib_login.databinding.CsRingActivityLoginBinding
import com.qiyukf.unicorn.api.Unicorn
import dagger.hilt.android.AndroidEntryPoint
import app.login.BaseLoginPresenter
import app.login.LoginView
import app.servicecenter.ServiceCenterUtil
import app.core.ext.getContextColor
import aspect.annotation.ClickTrace
import app.core.ext.navigateTo
import json.JsonUtil
import toast.ToastUtils2
import org.json.JSONObject

/**
 * 登录页面
 * 包括：一键登录、手机号登录
 */
@AndroidEntryPoint
@Route(path = "/login/RingLoginActivity")
class CSRingLoginActivity : Hilt_CSRingLoginActivity<CsRingActivityLoginBinding, LoginView,
        BaseLoginPresenter<LoginView>>(), LoginView {
    /**
     * Read by showAgreementPopup to title the carrier protocol. It stays null when phone info
     * never parsed, and the popup then receives null title and url.
     */
    private var oneKeyPhoneInfo: OneKeyPhoneInfoBean? = null
    /**
     * Built on first use in showMessage with the activity lifecycle, a 60 000 ms span and 1 000 ms
     * ticks. Because it is lazy, the listener is attached once even when showMessage runs
     * repeatedly.
     */
    private val countDownTimer: CountDownTimer by lazy {
        CountDownTimer(lifecycle, 60_000, 1_000).apply {
            setListener(GetCodeCountDownListener(this@CSRingLoginActivity))
        }
    }

    // 是否已勾选同意协议
    private var onClickPoint = false

    /**
     * Leaves the screen in the phone-form state: form shown, one-key panel hidden, loader stopped.
     * hideProgress produces the same state.
     */
    override fun showProgress() {
        showPhoneLoginLayout(true)
        mBinding.onekeyLogin.root.isVisible = false
        setLoading(false)
    }

    /**
     * RESULT_OK lets the caller tell success apart from the back paths, which finish with
     * RESULT_CANCELED.
     */
    override fun onLoginSuccess() {
        finishWithResult(RESULT_OK)
    }

    /**
     * Disables the resend button before the countdown starts. Only
     * GetCodeCountDownListener.onFinish enables it again.
     */
    override fun showMessage() {
        mBinding.ringLoginLayout.getCode.isEnabled = false
        countDownTimer.start()
    }

    override fun hideProgress() {
        showPhoneLoginLayout(true)
        mBinding.onekeyLogin.root.isVisible = false
        setLoading(false)
    }

    /**
     * Returns to the startup look, with the phone form hidden and the loader spinning.
     */
    override fun onLogout() {
        showPhoneLoginLayout(false)
        setLoading(true)
    }

    override fun isCreateBaseTitleBar(): Boolean {
        return !super.isCreateBaseTitleBar()
    }

    override fun isCanShowHotSplash(): Boolean {
        return !super.isCanShowHotSplash()
    }

    /**
     * 结束界面并设置返回值。
     *
     * @param code        返回值
     */
    private fun finishWithResult(code: Int) {
        setResult(code)
        finish()
    }

    /**
     * Stores the bean first, so a null still clears oneKeyPhoneInfo. A null bean leaves the
     * panel's texts and listeners untouched. Otherwise it wires the one-key buttons and fills the
     * number, carrier and agreement texts.
     */
    private fun setOneKeyPhoneInfo(bean: OneKeyPhoneInfoBean?) {
        this.oneKeyPhoneInfo = bean
        if (bean == null) {
            return
        }
        mBinding.onekeyLogin.apply {
            addOnClickListener(okeyLogin, otherLogin, checkView)
            //  电话号码
            phoneNumber.text = bean.number
            //  运营商
            telecomText.text = "${bean.telecomName}提供认证服务"

            // Builds one spannable line. Tapping the lead-in text toggles checkView just like the
            // checkbox does, and each bracketed title opens its page. The third title is built
            // from bean.protocolName, so a name "X" reads 《X》.
            SpanUtils.with(privacyView)
                .append("我已经阅读并同意")
                .setFontSize(12, true)
                .setClickSpan(getContextColor(com.elvivan.module.common_new.R.color.c_999999), false) {
                    checkView.isSelected = !checkView.isSelected
                }
                .append("《用户协议》、").setFontSize(12, true)
                .setClickSpan(getContextColor(me.charity.core.R.color.c_333333), false) {
                    openUserAgreement(this@CSRingLoginActivity, it)
                }
                .append("《隐私政策》、").setFontSize(12, true)
                .setClickSpan(getContextColor(me.charity.core.R.color.c_333333), false) {
                    openPrivacyPolicy(this@CSRingLoginActivity, it)
                }
                .append("《" + bean.protocolName + "》")
                .setFontSize(12, true)
                .setClickSpan(getContextColor(me.charity.core.R.color.c_333333), false) {
                    openProtocolPage(this@CSRingLoginActivity, bean, it)
                }
                .create()

            // Transparent highlight keeps a tapped span from flashing a colored background.
            privacyView.highlightColor = getContextColor(com.elvivan.module.common_new.R.color.transparent)
        }
    }

    private fun openProtocolPage(
        activity: CSRingLoginActivity,
        phoneInfo: OneKeyPhoneInfoBean,
        view: View
    ) {
        // The ?. call opens nothing when getUserOperateService returns null. The bundle carries
        // the carrier protocol's url and name.
        ServiceCenterUtil.getUserOperateService()?.openPage(
            activity, 7,
            bundleOf(
                // 网址
                "webUrl" to phoneInfo.protocolUrl,
                // 标题
                "title" to phoneInfo.protocolName
            )
        )
    }

    private fun openPrivacyPolicy(activity: CSRingLoginActivity, view: View) {
        ServiceCenterUtil.getUserOperateService()?.openPage(activity, 2)
    }

    private fun openUserAgreement(activity: CSRingLoginActivity, view: View) {
        ServiceCenterUtil.getUserOperateService()?.openPage(activity, 1)
    }

    /**
     * 启动协议 Activity。
     *
     * @param clickType 协议类型，1:用户协议, 2:隐私政策
     */
    @ClickTrace
    fun startAgreementActivity(clickType: Int) {
        // Routes by path with a type extra. Per the doc, 1 means user agreement and 2 privacy
        // policy, matching clickUserAgreement and clickPrivacyPolicy.
        navigateTo(
            "/servicecenter/entrance/AgreementActivity",
            bundleOf(
                "type" to clickType
            )
        )
    }


    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        KeyboardUtils.fixSoftInputLeaks(window)
    }


    /**
     * A back press takes the same route as the back view, finishing with RESULT_CANCELED.
     */
    override fun onBackPressed() {
        finishWithResult(RESULT_CANCELED)
    }

    @ClickTrace
    override fun onClick(view: View) {
        when (view.id) {
            R.id.back -> {
                // 返回键
                finishWithResult(RESULT_CANCELED)
            }

            R.id.get_code -> {
                // The raw phone text goes to the presenter unchecked. The button stays enabled
                // until showMessage disables it.
                KeyboardUtils.hideSoftInput(this)
                //  发送验证码
                mPresenter.sendVerifyCode(mBinding.ringLoginLayout.phoneEdit.text.toString())
            }

            R.id.login_button -> {
                KeyboardUtils.hideSoftInput(this)
                //  登录
                if (mBinding.ringLoginLayout.phoneEdit.text.isNullOrEmpty()) {
                    ToastUtils2.showToast("请输入手机号")
                    return
                }
                if (mBinding.ringLoginLayout.codeEdit.text.isNullOrEmpty()) {
                    ToastUtils2.showToast("请输入验证码")
                    return
                }
                if (onClickPoint) {
                    //      开始验证码登录
                    loginWithPhoneCode()
                } else {
                    showAgreementPopupDelayed()
                }
            }

            R.id.user_agreement -> {
                //      同意不同意协议
                onClickPoint = !onClickPoint
                mBinding.ringLoginLayout.userAgreement.isSelected = onClickPoint
            }

            R.id.other_login -> {
                showPhoneLoginLayout(true)
                // Hiding the one-key panel also makes toggleOneKeyLogin pick code login from now
                // on.
                mBinding.onekeyLogin.root.isVisible = false
            }

            R.id.okey_login -> {
                // Here agreement is read from checkView.isSelected, which is toggled by check_view
                // or the lead-in span.
                val agreement = mBinding.onekeyLogin.checkView
                if (!agreement.isSelected) {
                    //   未选中
                    showAgreementPopupDelayed()
                    return
                }
                startOneKeyLogin()
            }

            R.id.check_view -> {
                mBinding.onekeyLogin.checkView.isSelected = !mBinding.onekeyLogin.checkView.isSelected
            }
        }
    }

    /**
     * Picks the path by panel visibility: a visible one-key panel means carrier login, otherwise
     * code login with the current field texts. It runs from the popup's start button.
     */
    private fun toggleOneKeyLogin() {
        if (mBinding.onekeyLogin.root.isVisible) {
            startOneKeyLogin()
        } else {
            loginWithPhoneCode()
        }
    }

    fun setLoading(loading: Boolean) {
        val pb = mBinding.lottieLoading
        if (loading) {
            // The visibility check makes repeated true calls no-ops, so a running animation is not
            // restarted. A false call always hides the view and cancels the animation.
            if (pb.visibility != View.VISIBLE) {
                pb.isVisible = true
                pb.setAnimation(R.raw.cs_login_loading)
                pb.repeatCount = LottieDrawable.INFINITE
                pb.playAnimation()
            }
        } else {
            pb.isVisible = false
            pb.cancelAnimation()
        }
    }

    fun showPhoneLoginLayout(show: Boolean) {
        mBinding.ringLoginLayout.root.isVisible = show
    }

    @SuppressLint("SetTextI18n")
    fun initView() {
        Unicorn.logout()
        mBinding.ringLoginLayout.apply {
            title.text =
                "登录${ServiceCenterUtil.getServiceCenter()?.getConfig()?.appName}\n体验更多精彩"
            // The button text color changes only when appName equals that exact string.
            if (ServiceCenterUtil.getServiceCenter()?.getConfig()?.appName == "灵秀") {
                loginButton.setTextColor(getContextColor(me.charity.core.R.color.c_333333))
            }
            // Only these four views are wired here. The one-key buttons get their listeners in
            // setOneKeyPhoneInfo once phone info arrives.
            addOnClickListener(
                getCode,
                loginButton,
                userAgreement,
                mBinding.back
            )
        }

        mBinding.onekeyLogin.apply {
            appIcon.setImageResource(ServiceCenterUtil.getServiceCenter()?.getConfig()?.logoIcon!!);
            appName.text = ServiceCenterUtil.getServiceCenter()?.getConfig()?.appName
        }
        // The phone form stays hidden and the loader runs until the phone-info callback picks a
        // panel.
        showPhoneLoginLayout(false)
        setLoading(true)
        setupAgreementSpans()

        // The callback stops the loader first. With code 1022 the panel is shown before parsing,
        // and a parse exception hides it again and shows the phone form. Any other code goes
        // straight to the phone form.
        OneKeyLoginManager.getInstance()
            .getPhoneInfo { code, result ->
                setLoading(false)
                if (code == 1022) {
                    mBinding.onekeyLogin.root.isVisible = true
                    try {
                        setOneKeyPhoneInfo(
                            JsonUtil.fromJson(
                                result,
                                OneKeyPhoneInfoBean::class.java
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        mBinding.onekeyLogin.root.isVisible = false
                        showPhoneLoginLayout(true)
                    }
                } else {
                    showPhoneLoginLayout(true)
                }
            }
    }

    /**
     * 用户同意协议，开始一键登录操作。
     * 在此处执行登录验证逻辑。
     */
    fun startOneKeyLogin() {
        // The loader stays on across the async auth call. Only a non-1000 code or an empty token
        // turns it off here.
        setLoading(true)
        //  登录
        OneKeyLoginManager.getInstance().loginAuth { code, result ->
            if (code == 1000) {
                var token: String? = null

                // 获取token
                try {
                    // A parse failure is caught and leaves token null. optString returns "" for a
                    // missing key, so both cases reach the empty check below and fall back to the
                    // phone form.
                    val `object` = JSONObject(result)
                    token = `object`.optString("token")
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }

                if (token == null || token.isEmpty()) {
                    showPhoneLoginLayout(true)
                    setLoading(false)
                    return@loginAuth
                }

                // Nothing on this path hides the loader. That is left to the LoginView callbacks
                // such as hideProgress or onLoginSuccess.
                mPresenter.oneKeyAutoLogin(token, 2)
            } else {
                showPhoneLoginLayout(true)
                setLoading(false)
            }
        }
    }

    /**
     * 显示协议弹出框，确保用户已阅读并同意相关协议。
     */
    private fun showAgreementPopup() {
        // isDestroyOnDismiss discards the popup when it closes, so each call builds a fresh one.
        // setTitleAndUrl is called only while the one-key panel is visible.
        com.lxj.xpopup.XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(LoginUserAgreementXPopup(this).apply {
                if (this@CSRingLoginActivity.mBinding.onekeyLogin.root.isVisible)
                    setTitleAndUrl(oneKeyPhoneInfo?.protocolName, oneKeyPhoneInfo?.protocolUrl)
                // 点击开始登录，根据当前界面执行一键登录或验证码登录
                setOnStartLoginClickListener {
                    toggleOneKeyLogin()
                }
            })
            .show()
    }

    private fun showAgreementPopupDelayed() {
        // Posts to the main looper so the popup opens 200 ms after the tap. The runnable keeps a
        // reference to the activity until it runs.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                showAgreementPopup()
            }, 200
        )

    }

    /**
     * Ignores the view and maps to agreement type 1. clickPrivacyPolicy does the same with type 2.
     */
    private fun clickUserAgreement(activity: CSRingLoginActivity, view: View) {
        activity.startAgreementActivity(1)
    }

    private fun clickPrivacyPolicy(activity: CSRingLoginActivity, view: View) {
        activity.startAgreementActivity(2)
    }

    /**
     * Builds the phone form's agreement line from two clickable titles and a same-colored
     * separator. It then syncs the checkbox to onClickPoint, which starts as false.
     */
    private fun setupAgreementSpans() {
        SpanUtils.with(mBinding.ringLoginLayout.userAgreementContent)
            .append("《用户协议》")
            .setClickSpan(getContextColor(com.elvivan.module.common_new.R.color.c_1D4788), false) {
                clickUserAgreement(this, it)
            }
            .append("、")
            .setForegroundColor(getContextColor(com.elvivan.module.common_new.R.color.c_1D4788))
            .append("《隐私政策》")
            .setClickSpan(getContextColor(com.elvivan.module.common_new.R.color.c_1D4788), false) {
                clickPrivacyPolicy(this, it)
            }
            .create()
        mBinding.ringLoginLayout.userAgreementContent.highlightColor =
            getContextColor(com.elvivan.module.common_new.R.color.transparent)
        mBinding.ringLoginLayout.userAgreement.isSelected = onClickPoint
    }

    /**
     * 验证码登录
     */
    private fun loginWithPhoneCode() {
        // Sends the raw text of both fields. It is reached from onClick after both are found
        // non-empty, or from the popup's start button through toggleOneKeyLogin.
        mPresenter.ringMobileLogin(
            mBinding.ringLoginLayout.phoneEdit.text.toString(),
            mBinding.ringLoginLayout.codeEdit.text.toString()
        )
    }

    /**
     * Updates the resend button text. Each tick shows whole seconds, truncated by integer
     * division, so 42 700 ms reads 重新获取42s. onFinish resets the text and enables the button again.
     */
    private class GetCodeCountDownListener(private val activity: CSRingLoginActivity) : CountDownTimer.CountDownListener {
        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            activity.mBinding.ringLoginLayout.getCode.text = "重新获取${millisUntilFinished / 1000}s"
        }

        override fun onFinish() {
            activity.mBinding.ringLoginLayout.getCode.text = "重新获取"
            activity.mBinding.ringLoginLayout.getCode.isEnabled = true
        }
    }
}
