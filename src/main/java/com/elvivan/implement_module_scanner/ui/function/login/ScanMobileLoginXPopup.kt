/*
 * Login popup that gives its inherited mobile-login popup the views of a normal SMS-code form and
 * a one-key panel. Each override reads from a binding that is created lazily over popupImplView.
 * The layout that binding is applied to comes from the login library.
 */
package com.elvivan.implement_module_scanner.ui.function.login

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import com.elvivan.implement_module_scanner.databinding.ScanXpopupMobileLoginBinding
import com.elvivan.lib_login.widget.dialog.BaseMobileLoginXPopup

/**
 * The popup only has a (Context, LifecycleOwner) constructor, so it cannot be inflated from XML;
 * the lint warning about that is suppressed.
 */
@SuppressLint("ViewConstructor")
class ScanMobileLoginXPopup(context: Context, lifecycleOwner: LifecycleOwner) :
    BaseMobileLoginXPopup(context, lifecycleOwner) {

    /**
     * Bound on first access rather than at construction, because popupImplView holds the inflated
     * layout only after the popup builds it; later accesses reuse the same binding.
     */
    private val bindingLazy = lazy { ScanXpopupMobileLoginBinding.bind(popupImplView) }
    private val mBinding: ScanXpopupMobileLoginBinding get() = bindingLazy.value
    /**
     * The Scan binding's bind() looks up the ids it was generated for, so this library layout must
     * contain them.
     */
    override fun getImplLayoutId(): Int {
        return com.elvivan.lib_login.R.layout.cs_xpopup_mobile_login
    }
    override val closeView: View?
        get() = mBinding.xpopupClose
    override val normalCodeInputView: AppCompatEditText?
        get() = mBinding.normalLoginLayout.smsCodeInput
    override val normalLoginRootView: View?
        get() = mBinding.normalLoginLayout.root
    override val normalMobileInputView: AppCompatEditText?
        get() = mBinding.normalLoginLayout.mobileInput
    override val normalMobileLoginBtnView: View?
        get() = mBinding.normalLoginLayout.mobileLogin
    override val normalSendSmsCodeView: AppCompatTextView?
        get() = mBinding.normalLoginLayout.sendSmsCode
    override val normalUserAgreementCheckBox: View?
        get() = mBinding.normalLoginLayout.userAgreement
    /**
     * Non-null, unlike most slots here, so the agreement text view must be present in the layout.
     */
    override val normalUserAgreementContent: AppCompatTextView
        get() = mBinding.normalLoginLayout.userAgreementContent
    override val onekeyCheckView: View?
        get() = mBinding.onekeyLogin.checkView
    override val onekeyContainerLayoutView: View?
        get() = mBinding.onekeyLogin.root
    override val onekeyLoginBtnView: View?
        get() = mBinding.onekeyLogin.okeyLogin
    override val onekeyOtherLoginBtnView: View?
        get() = mBinding.onekeyLogin.otherLogin
    override val onekeyPhoneNumberView: AppCompatTextView?
        get() = mBinding.onekeyLogin.phoneNumber
    override val onekeyPrivacyView: AppCompatTextView
        get() = mBinding.onekeyLogin.privacyView
    override val onekeyTelecomTextView: AppCompatTextView?
        get() = mBinding.onekeyLogin.telecomText
}
