/*
 * Runs the second step of the SMS-code login. It shows the number, either resumes the resend
 * countdown or requests a code straight away, and submits the typed code through the presenter.
 * The presenter answers through the LoginView callbacks: showMessage starts a fresh 60 s
 * countdown, hideProgress clears the loading view, and onLoginSuccess closes the page with
 * RESULT_OK. remainTime is shared between the timer and onBackPressed.
 */
package com.elvivan.lib_login.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.elvivan.lib_common_new.util.timer.CountDownTimer
import com.elvivan.lib_login.databinding.CsSinglephoneSmscodeLayoutBinding
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import app.login.BaseLoginPresenter
import app.login.LoginView

/**
 * 铃声登录：输入短信验证码页面（由 /login/RingNewLoginActivity 打开，extras mobile、countDownTime；
 * 取消时以 "time" 带回剩余倒计时）
 */
@AndroidEntryPoint
@Route(path = "/login/RingNewLoginSendCodeActivity")
class CSRingNewLoginSendCodeActivity : Hilt_CSRingNewLoginSendCodeActivity<CsSinglephoneSmscodeLayoutBinding, LoginView,
        BaseLoginPresenter<LoginView>>(), LoginView {

    private var mobile = ""
    /**
     * Milliseconds left on the resend countdown. Each tick updates it, so onBackPressed can return
     * the current value.
     */
    private var remainTime = 60 * 1000L
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        mobile = intent.getStringExtra("mobile").orEmpty()
        // A value of 25000 resumes a 25 s countdown. A value of 0 sends a new code at once, and so
        // does 60000 or more, including the default when the extra is missing.
        remainTime = intent.getLongExtra("countDownTime", 60 * 1000L)
        mBinding.des.text = "验证码已发送至 $mobile"
        addOnClickListener(mBinding.back, mBinding.nextStep, mBinding.sendSmsCode)
        // 上次倒计时未结束时接着计时，否则立即发送验证码
        if (remainTime in 1 until 60 * 1000L) startCountDown(remainTime) else sendCode()
    }

    private fun sendCode() {
        mPresenter.sendVerifyCode(mobile.replace(" ", ""), null)
    }

    private fun startCountDown(time: Long) {
        // Stops any running timer so that two timers never write to the button.
        countDownTimer?.stop()
        mBinding.sendSmsCode.isEnabled = false
        countDownTimer = CountDownTimer(lifecycle, time, 1_000).apply {
            setListener(object : CountDownTimer.CountDownListener {
                override fun onTick(millisUntilFinished: Long) {
                    remainTime = millisUntilFinished
                    // Shows whole seconds: with 25400 ms left the button reads 重新获取25s.
                    mBinding.sendSmsCode.text = "重新获取${millisUntilFinished / 1000}s"
                }

                override fun onFinish() {
                    // Zero falls outside 1 until 60000, so returning this value makes the next
                    // open send a code immediately.
                    remainTime = 0
                    mBinding.sendSmsCode.text = "重新获取"
                    mBinding.sendSmsCode.isEnabled = true
                }
            })
            start()
        }
    }

    override fun onClick(view: View) {
        when (view) {
            mBinding.back -> onBackPressed()
            // sendCode does not start the countdown itself; it starts only when the presenter
            // calls showMessage.
            mBinding.sendSmsCode -> sendCode()
            mBinding.nextStep -> {
                KeyboardUtils.hideSoftInput(this)
                // hideProgress or onLoginSuccess clears the loading shown here.
                showLoading("登录中")
                mPresenter.ringMobileLogin(mobile.replace(" ", ""), mBinding.codeEdit.text.toString(), null)
            }
        }
    }

    override fun onBackPressed() {
        setResult(RESULT_CANCELED, Intent().putExtra("time", remainTime))
        finish()
    }

    override fun showProgress() {}

    override fun hideProgress() {
        hideLoading()
    }

    override fun showMessage() {
        startCountDown(60 * 1000L)
    }

    override fun onLoginSuccess() {
        hideLoading()
        setResult(RESULT_OK)
        finish()
    }

    override fun isCreateBaseTitleBar() = false

    override fun isCanShowHotSplash() = false
}
