package com.elvivan.implement_module_scanner.ui.function.login

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.elvivan.implement_module_scanner.databinding.ActivityLianyuloveLoginBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The Hilt entry point allows injection into this activity and its base class. The ARouter path
 * must match the string that callers navigate with.
 */
@AndroidEntryPoint
@Route(path = "/scanner/activity/LoginActivity")
class LoginActivity : BaseLoginActivity<ActivityLianyuloveLoginBinding>() {


    override fun getCodeInput(): String? {
        return mBinding.normalLogin.codeInput.text.toString()
    }

    override fun getPhoneInput(): String? {
        return mBinding.normalLogin.phoneInput.text.toString()
    }

    /**
     * View properties from normalLogin belong to the code login, and those from onekeyLogin to the
     * one-key login.
     */
    override val loginSwitchView: View?
        get() = mBinding.normalLogin.loginSwitchView
    /**
     * This maps to the whole normal-login root, not a separate control. closeView maps to
     * mBinding.back.
     */
    override val backButton: View?
        get() = mBinding.normalLogin.root

    override val titleView: View?
        get() = mBinding.normalLogin.titleView
    override val loginButton: View
        get() = mBinding.normalLogin.loginButton
    override val confirmView: View?
        get() = mBinding.onekeyLogin.confirmView
    override val otherLoginView: View?
        get() = mBinding.onekeyLogin.otherLoginView
    override val privacyCheckBox: View?
        get() = mBinding.normalLogin.privacyCheckBox
    override val privacyTextView: AppCompatTextView?
        get() = mBinding.normalLogin.privacyTextView
    override val loadingView: LottieAnimationView?
        get() = mBinding.lottieLoading

    override fun setPhoneNumber(name: String?) {
        mBinding.onekeyLogin.phoneNumberView.text = name
    }

    override val agreementCheckBox: View?
        get() = mBinding.onekeyLogin.agreementCheckBox
    override val agreementTextView: AppCompatTextView?
        get() = mBinding.onekeyLogin.agreementTextView

    override val sendCodeButton: AppCompatTextView?
        get() = mBinding.normalLogin.sendCodeButton
    override val closeView: View?
        get() = mBinding.back

    override val onekeyRootView: View?
        get() = mBinding.onekeyLogin.root

    override fun setTelecomName(name: String?) {
        mBinding.onekeyLogin.telecomNameView.text = name
    }

    /**
     * This is a color resource id, not a resolved ARGB value, so callers must resolve it through
     * resources.
     */
    override fun getLinkColor(): Int {
        return com.elvivan.module.res.R.color.c_3799FF_res
    }

    override fun getSecondarySwitchView(): View? {
        return mBinding.normalLogin.secondarySwitchView
    }

    override fun getNormalLoginCheckView(): View? {
        return mBinding.normalLogin.normalLoginCheck
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.d("我是这边进来的", "====")
    }

}
