/*
 * Runs a login screen that tries carrier one-key login first and falls back to a phone-number and
 * SMS-code form. At start, the SDK's phone-info lookup decides which panel shows. Either path
 * sends its credential to the presenter, which logs in when mType is 1 and binds when it is 2.
 * Each login action needs its own agreement checkbox; if the box is unchecked, a delayed popup
 * resumes the action stored in loginMode. Presenter callbacks through LoginView switch panels,
 * start the resend countdown, or finish with RESULT_OK, and the route extras fill the three
 * @Autowired fields.
 */
package com.elvivan.lib_login.activity

import com.dylanc.tracker.bindIntentTrackWithMap
import app.constants.AnalyticsEvents
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.core.os.bundleOf
import aspect.annotation.ClickTrace
import com.airbnb.lottie.LottieDrawable
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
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
import com.elvivan.lib_login.databinding.CsYqbLoginActivityBinding
import com.elvivan.module.common_new.R as RCommon
import com.qiyukf.unicorn.api.Unicorn
import dagger.hilt.android.AndroidEntryPoint
import ads.event.AdEvent
import app.core.ext.getContextColor
import app.core.ext.loadImage
import json.JsonUtil
import app.login.BaseLoginPresenter
import app.login.LoginActions
import app.login.LoginView
import me.charity.core.R as RMe
import app.core.ext.navigateTo
import org.json.JSONObject
import com.lxj.xpopup.XPopup
import app.servicecenter.ServiceCenterUtil
import app.imageloader.ShortcutHelper
import toast.ToastUtils2
import app.user.UserInfoManager

@AndroidEntryPoint
@Route(path = "/login/yqb/YQBLoginActivity")
class YQBLoginActivity : Hilt_YQBLoginActivity<CsYqbLoginActivityBinding, LoginView, BaseLoginPresenter<LoginView>>(), LoginView {

    /**
     * Value 1 uses the login calls and wipes stored user data in initLoginPage; 2 uses the bind
     * calls; any other value makes processMobileLogin and loginByOneKey send nothing to the
     * presenter.
     */
    @Autowired(name = "type")
    @JvmField
    var mType = 1

    /**
     * When false, back needs two presses within 2 s and then closes every activity instead of
     * returning a result; initLoginPage forces it false for type 1.
     */
    @Autowired(name = "canBack")
    @JvmField
    var mCanBack = true

    /**
     * Only gates the AdEvent posted in onLoginSuccess; the activity finishes with RESULT_OK either
     * way.
     */
    @Autowired(name = "sendEventBus")
    @JvmField
    var mSendEventBus = true

    private var loginMode = 0 // 0:无 1:游客 2:手机号 3:一键登录
    private var lastBackPressTime: Long = 0
    private var phoneInfo: OneKeyPhoneInfoBean? = null
    /**
     * Checkbox state for the phone form only; the one-key panel keeps its own state in
     * checkView.isSelected, so ticking one leaves the other unchanged.
     */
    private var agreementChecked = false

    /**
     * Built on first use in showMessage and tied to the activity lifecycle; it counts down 60 s in
     * 1 s ticks.
     */
    private val countDownTimer by lazy {
        CountDownTimer(lifecycle, 60 * 1000L, 1000L).apply {
            setListener(object : CountDownTimer.CountDownListener {
                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division truncates, so 42500 ms left shows "重新获取42s".
                    mBinding.getCode.text = "重新获取" + millisUntilFinished / 1000 + "s"
                }

                override fun onFinish() {
                    // Re-enables the button that showMessage disabled, so a new code can be
                    // requested.
                    mBinding.getCode.apply {
                        text = "重新获取"
                        isEnabled = true
                    }
                }
            })
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        initLoginPage()

        // The spinner stays up until the SDK callback, where both branches end by hiding it.
        showLoading(true)
        OneKeyLoginManager.getInstance().getPhoneInfo { code, result ->
            if (code == 1022) {
                mBinding.onekeyLogin.root.visibility = View.VISIBLE
                // If parsing throws, the panel is hidden again and the phone form is shown
                // instead.
                try {
                    phoneInfo = JsonUtil.fromJson(result, OneKeyPhoneInfoBean::class.java)
                    initOneKeyLogin()
                } catch (e: Exception) {
                    e.printStackTrace()
                    mBinding.onekeyLogin.root.visibility = View.GONE
                    showAgreementPage(true)
                }
            } else {
                showAgreementPage(true)
            }
            showLoading(false)
        }
    }

    /**
     * 初始化登陆页面
     */
    private fun initLoginPage() {
        Unicorn.logout()
        // Type 1 clears tourist and user info and shortcuts, and makes back exit the app through
        // onKeyDown.
        if (mType == 1) {
            UserInfoManager.saveTouristInfo(false, null)
            UserInfoManager.saveUserInfo(UserInfoBean())
            ShortcutHelper.removeAllShortcuts(this)
            mCanBack = false
        }
        addOnClickListener(mBinding.getCode, mBinding.loginButton, mBinding.userAgreement)
        val appName =
            ServiceCenterUtil.getServiceCenter()?.getConfig()?.appName
        // A null or unlisted appName falls back to the default background.
        val bgRes = when (appName) {
            "债总管" -> R.mipmap.cs_yqb_login_bgzzg
            "好信上岸" -> R.mipmap.cs_yqb_login_bghxsh
            else -> R.mipmap.cs_yqb_login_bgyqb
        }
        mBinding.imageBg.loadImage(bgRes)
        initAgreementText()
    }

    /**
     * OneKeyLogin view
     */
    private fun initOneKeyLogin() {
        // Without parsed info, the panel's text and click listeners are left unset.
        if (phoneInfo == null) {
            return
        }
        mBinding.onekeyLogin.run {
            addOnClickListener(okeyLogin, otherLogin, checkView)
            phoneNumber.text = phoneInfo!!.number
            telecomText.text = phoneInfo!!.telecomName + "提供认证服务"
            // Tapping the lead-in text toggles checkView just as tapping the box does; each
            // bracketed title opens its document, and the last one is built from the carrier's
            // protocol name and URL.
            SpanUtils.with(privacyView)
                .append("我已经阅读并同意")
                .setFontSize(12, true)
                .setClickSpan(getContextColor(RCommon.color.c_999999), false) {
                    checkView.isSelected = !checkView.isSelected
                }.append("《用户协议》、")
                .setFontSize(12, true)
                .setClickSpan(getContextColor(RMe.color.c_333333), false) {
                    ServiceCenterUtil.getUserOperateService()?.openPage(this@YQBLoginActivity, 1)
                }
                .append("《隐私政策》、")
                .setFontSize(12, true)
                .setClickSpan(getContextColor(RMe.color.c_333333), false) {
                    ServiceCenterUtil.getUserOperateService()?.openPage(this@YQBLoginActivity, 2)
                }
                .append("《" + phoneInfo!!.protocolName + "》")
                .setFontSize(12, true)
                .setClickSpan(getContextColor(RMe.color.c_333333), false) {
                    ServiceCenterUtil.getUserOperateService()?.openPage(this@YQBLoginActivity, 7, bundleOf("webUrl" to phoneInfo!!.protocolUrl, "title" to phoneInfo!!.protocolName))
                }
                .create()
            // A transparent highlight stops the click spans from flashing a background when
            // tapped.
            privacyView.highlightColor = getContextColor(RCommon.color.transparent)
        }
    }

    private fun showLoading(show: Boolean) {
        mBinding.lottieLoading.apply {
            // Showing is idempotent: an already visible spinner does not restart its animation.
            if (show) {
                if (visibility != View.VISIBLE) {
                    visibility = View.VISIBLE
                    setAnimation(R.raw.cs_login_loading)
                    repeatCount = LottieDrawable.INFINITE
                    playAnimation()
                }
            } else {
                visibility = View.GONE
                cancelAnimation()
            }
        }
    }

    @ClickTrace
    private fun processMobileLogin() {
        // An mType other than 1 or 2 falls through and nothing is sent.
        when (mType) {
            1 -> mPresenter.mobileLogin(mBinding.phoneEdit.text.toString(), mBinding.codeEdit.text.toString())
            2 -> mPresenter.bindMobileLogin(mBinding.phoneEdit.text.toString(), mBinding.codeEdit.text.toString())
        }
    }

    private fun showAgreementPage(show: Boolean) {
        mBinding.mobileLoginLayout.run {
            visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    @ClickTrace
    private fun startAgreementActivity(type: Int) {
        navigateTo("/servicecenter/entrance/AgreementActivity", bundleOf("type" to type))
    }

    private fun initAgreementText() {
        SpanUtils.with(mBinding.userAgreementContent)
            .append("《用户协议》")
            .setClickSpan(getContextColor(RCommon.color.c_6293ce), false) {
                startAgreementActivity(1)
            }
            .append("、")
            .setForegroundColor(getContextColor(RCommon.color.c_6293ce))
            .append("《隐私政策》")
            .setClickSpan(getContextColor(RCommon.color.c_6293ce), false) {
                startAgreementActivity(2)
            }
            .create()
        mBinding.userAgreementContent.highlightColor = getContextColor(RCommon.color.transparent)
        mBinding.userAgreement.isSelected = agreementChecked
    }

    private fun finishWithResult(code: Int) {
        setResult(code)
        finish()
    }

    private fun loginByOneKey() {
        showLoading(true)
        // On failure the phone form returns and the spinner stops; on success the spinner keeps
        // running until a presenter callback hides it or the activity finishes.
        OneKeyLoginManager.getInstance().loginAuth { code, result ->
            if (code == 1000) {
                var token: String? = null
                // Malformed JSON leaves token null, and a missing key makes optString return
                // empty; both cases take the fallback branch below.
                try {
                    val jsonObj = JSONObject(result)
                    token = jsonObj.optString("token")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (token.isNullOrEmpty()) {
                    showAgreementPage(true)
                    showLoading(false)
                } else {
                    when (mType) {
                        1 -> mPresenter.oneKeyLogin(token, 2)
                        2 -> mPresenter.oneKeyBind(token, 2)
                    }
                }
            } else {
                showAgreementPage(true)
                showLoading(false)
            }
        }
    }

    override fun getState(): Int = mType

    override fun isCanShowHotSplash(): Boolean = !super.isCanShowHotSplash()

    /**
     * Switches from the one-key panel to the phone form and stops the spinner.
     */
    override fun showProgress() {
        showAgreementPage(true)
        mBinding.onekeyLogin.root.visibility = View.GONE
        showLoading(false)
    }

    override fun onLoginSuccess() {
        if (mSendEventBus) {
            postEventBus(AdEvent("EventLogin_1"))
        }
        finishWithResult(Activity.RESULT_OK)
    }

    override fun showMessage() {
        // The button stays disabled until the countdown's onFinish enables it again.
        mBinding.getCode.isEnabled = false
        countDownTimer.start()
    }

    override fun hideProgress() {
        showAgreementPage(true)
        mBinding.onekeyLogin.root.visibility = View.GONE
        showLoading(false)
    }

    override fun onLogout() {
        // Hides the phone form and shows the spinner, the reverse of showProgress.
        showAgreementPage(false)
        showLoading(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 沉浸式状态栏
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .init()
        // Adds page_name "login" to the intent's tracking parameters and binds the result as this
        // activity's track node.
        Tracker.setTrackNode(
            this,
            this.bindIntentTrackWithMap(AnalyticsEvents.pageParams,
                "page_name" to "login"
            )
        )
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super so the input method no longer holds a reference to this window.
        KeyboardUtils.fixSoftInputLeaks(window)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Trace: a first press at t stores t and shows a toast; a press at t+1500 is within 2000
        // ms and closes all activities; a press at t+2500 starts a new window instead.
        if (KeyEvent.KEYCODE_BACK == keyCode && !mCanBack) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastBackPressTime > 2000L) {
                lastBackPressTime = currentTime
                ToastUtils2.showShort("再按一次退出应用")
            } else {
                com.blankj.utilcode.util.ActivityUtils.finishAllActivities()
            }
            return true
        }
        // When back is allowed, it returns RESULT_CANCELED to the caller instead of using the
        // default handling.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            finishWithResult(Activity.RESULT_CANCELED)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun isCreateBaseTitleBar(): Boolean = !super.isCreateBaseTitleBar()

    @ClickTrace
    override fun onClick(view: View) {
        when (view.id) {
            R.id.user_agreement -> {
                agreementChecked = !agreementChecked
                mBinding.userAgreement.isSelected = agreementChecked
            }
            R.id.get_code -> {
                KeyboardUtils.hideSoftInput(this@YQBLoginActivity)
                mPresenter.sendVerifyCode(mBinding.phoneEdit.text.toString())
            }
            R.id.login_button -> {
                KeyboardUtils.hideSoftInput(this@YQBLoginActivity)
                // Only emptiness is checked here before the presenter receives the values.
                if (mBinding.phoneEdit.text.isNullOrEmpty()) {
                    ToastUtils2.showShort("请输入手机号")
                    return
                }
                if (mBinding.codeEdit.text.isNullOrEmpty()) {
                    ToastUtils2.showShort("请输入验证码")
                    return
                }
                // loginMode is set before the agreement check so the popup's confirm knows which
                // login to resume.
                loginMode = 2
                if (agreementChecked) processMobileLogin() else showAgreementPopDelayed()
            }
            R.id.youke_login -> {
                KeyboardUtils.hideSoftInput(this@YQBLoginActivity)
                loginMode = 1
                if (agreementChecked) mPresenter.closePage() else showAgreementPopDelayed()
            }
            R.id.okey_login -> {
                loginMode = 3
                // One-key login checks the panel's own checkView, not agreementChecked.
                if (mBinding.onekeyLogin.checkView.isSelected) {
                    loginByOneKey()
                } else {
                    showAgreementPopDelayed()
                }
            }
            R.id.other_login -> {
                showAgreementPage(true)
                mBinding.onekeyLogin.root.visibility = View.GONE
            }
            R.id.check_view -> {
                // Mirrors the lead-in span's toggle in initOneKeyLogin.
                mBinding.onekeyLogin.checkView.isSelected = !mBinding.onekeyLogin.checkView.isSelected
            }
            R.id.back -> {
                finishWithResult(Activity.RESULT_CANCELED)
            }
        }
    }

    private fun showAgreementPopDelayed() {
        // The popup shows 200 ms after the click. Its confirm runs phone login when loginMode is
        // 2, one-key login when it is 3, otherwise closePage.
        Handler(Looper.getMainLooper()).postDelayed({
            val popupView = LoginUserAgreementXPopup(this)
            popupView.setOnStartLoginClickListener {
                if (loginMode == 2) {
                    processMobileLogin()
                } else if (loginMode == 3) {
                    loginByOneKey()
                } else {
                    mPresenter.closePage()
                }
            }
            // A new popup is built on each call and destroyed on dismiss, so listeners from
            // earlier popups never remain attached.
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(popupView)
                .show()
        }, 200)
    }

}
