/*
 * Login screen that gives its inherited login logic the views it needs. They come from two
 * included panels in one binding: a normal phone-and-code form and a one-key login panel. Each
 * view property is overridden with a lookup in that binding, and the WeChat button is wired to
 * authorizeLogin. The route path lets ARouter open the screen by that string from other modules.
 */
package com.elvivan.implement_module_scanner.ui.function.login

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.elvivan.implement_module_scanner.databinding.ActivityLianyuloveLoginBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/scanner/activity/LoginActivity")
class LoginActivity : Hilt_LoginActivity<ActivityLianyuloveLoginBinding>() {


    /**
     * Read from the edit field on every access, so callers get the text as it is at that moment.
     */
    override val codeInput: String?
        get() = mBinding.normalLogin.codeEdit.text.toString()

    override val phoneInput: String?
        get() = mBinding.normalLogin.phoneEdit.text.toString()

    override val loginSwitchView: View?
        get() = mBinding.normalLogin.youkeLogin
    override val backButton: View?
        get() = mBinding.normalLogin.root

    override val titleView: View?
        get() = mBinding.normalLogin.title
    override val loginButton: View
        get() = mBinding.normalLogin.loginButton
    override val confirmView: View?
        get() = mBinding.onekeyLogin.okeyLogin
    override val otherLoginView: View?
        get() = mBinding.onekeyLogin.otherLogin
    override val privacyCheckBox: View?
        get() = mBinding.normalLogin.userAgreement
    override val privacyTextView: AppCompatTextView?
        get() = mBinding.normalLogin.userAgreementContent
    override val loadingView: LottieAnimationView?
        get() = mBinding.lottieLoading

    /**
     * Fills the phone-number label on the one-key panel, not the input on the normal form.
     */
    override fun setPhoneNumber(name: String?) {
        mBinding.onekeyLogin.phoneNumber.text = name
    }

    override val agreementCheckBox: View?
        get() = mBinding.onekeyLogin.checkView
    override val agreementTextView: AppCompatTextView?
        get() = mBinding.onekeyLogin.privacyView

    override val sendCodeButton: AppCompatTextView?
        get() = mBinding.normalLogin.getCode
    override val closeView: View?
        get() = mBinding.back

    override val oneKeyView: View?
        get() = mBinding.onekeyLogin.root

    override fun setTelecomName(name: String?) {
        mBinding.onekeyLogin.telecomText.text = name
    }

    /**
     * A color resource ID from the shared resource module, not a resolved color value.
     */
    override val linkColor: Int
        get() = com.elvivan.module.res.R.color.c_3799FF_res

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The WeChat button is not exposed as a view property, so it is wired here; a tap calls
        // the inherited authorizeLogin.
        mBinding.normalLogin.wechatLogin.setOnClickListener { authorizeLogin() }
        LogUtils.d("我是这边进来的", "====")
    }

}
