package com.elvivan.lib_login.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import com.elvivan.lib_login.R
import com.elvivan.lib_login.databinding.CsXpopupMobileLoginBinding

/**
 * Lint is silenced because this view has no XML constructors. It is built in code and needs a
 * lifecycle owner.
 */
@SuppressLint("ViewConstructor")
class CSMobileLoginXPopup(
    context: Context, lifecycleOwner: LifecycleOwner
) : BaseMobileLoginXPopup(context, lifecycleOwner) {


    /**
     * The binding is created on first use rather than in the constructor, so popupImplView is read
     * only when a getter first asks for a view.
     */
    private val bindingLazy = lazy {
        CsXpopupMobileLoginBinding.bind(popupImplView)
    }
    private val mBinding: CsXpopupMobileLoginBinding
            by bindingLazy
    /**
     * This layout must contain every view the binding names: normalLoginLayout, onekeyLogin and
     * xpopupClose. bind throws if any of them is missing.
     */
    override fun getImplLayoutId() = R.layout.cs_xpopup_mobile_login

    /**
     * The SMS-code login getters all read from the included normalLoginLayout.
     */
    override fun getNormalLoginRootView(): View? {
        return mBinding.normalLoginLayout.root
    }

    override fun getNormalUserAgreementContent(): AppCompatTextView {
        return mBinding.normalLoginLayout.userAgreementContent
    }

    override fun getNormalUserAgreementCheckBox(): View? {
        return mBinding.normalLoginLayout.userAgreementCheckBox
    }

    override fun getNormalMobileInputView(): AppCompatEditText? {
        return mBinding.normalLoginLayout.normalMobileInput
    }


    override fun getNormalSendSmsCodeView(): AppCompatTextView? {
        return mBinding.normalLoginLayout.normalSendSmsCode
    }

    override fun getNormalCodeInputView(): AppCompatEditText? {
        return mBinding.normalLoginLayout.normalCodeInput
    }

    override fun getNormalMobileLoginBtnView(): View? {
        return mBinding.normalLoginLayout.normalLoginButton
    }

    override fun getPhoneBindErrorTextView(): AppCompatTextView? {
        return mBinding.normalLoginLayout.phoneBindError
    }

    /**
     * The one-key login getters all read from the included onekeyLogin layout.
     */
    override fun getOnekeyContainerLayoutView(): View? {
        return mBinding.onekeyLogin.root
    }

    override fun getOnekeyTelecomTextView(): AppCompatTextView? {
        return mBinding.onekeyLogin.telecomText
    }

    override fun getOnekeyPhoneNumberView(): AppCompatTextView? {
        return mBinding.onekeyLogin.phoneNumber
    }

    override fun getOnekeyPrivacyView(): AppCompatTextView {
        return mBinding.onekeyLogin.privacyView
    }

    override fun getOnekeyCheckView(): View? {
        return mBinding.onekeyLogin.checkView
    }

    override fun getOnekeyLoginBtnView(): View? {
        return mBinding.onekeyLogin.loginButton
    }

    override fun getOnekeyOtherLoginBtnView(): View? {
        return mBinding.onekeyLogin.otherLoginButton
    }

    override fun getCloseView(): View? {
        return mBinding.xpopupClose
    }
}
