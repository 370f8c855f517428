/*
 * Supplies the concrete layout and child views for the mobile-login popup whose behaviour lives in
 * BaseMobileLoginXPopup. Every overridden property reads from one view binding, split into a
 * phone-and-SMS-code group, a one-key group and a close button. The binding is created lazily on
 * first property access, so the base class may read these views only after popupImplView already
 * holds the inflated layout named by getImplLayoutId.
 */
package com.elvivan.lib_login.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import com.elvivan.lib_login.R
import com.elvivan.lib_login.databinding.CsXpopupMobileLoginBinding

@SuppressLint("ViewConstructor")
class CSMobileLoginXPopup(
    context: Context, lifecycleOwner: LifecycleOwner
) : BaseMobileLoginXPopup(context, lifecycleOwner) {


    /**
     * Binding is deferred because popupImplView has no children until the popup inflates its
     * layout; binding earlier would fail on the missing view ids.
     */
    private val bindingLazy = lazy {
        CsXpopupMobileLoginBinding.bind(popupImplView)
    }
    private val mBinding: CsXpopupMobileLoginBinding
            by bindingLazy
    /**
     * Must name the layout CsXpopupMobileLoginBinding was generated from, or bind() above will not
     * find the expected children.
     */
    override fun getImplLayoutId() = R.layout.cs_xpopup_mobile_login

    /**
     * The normal-login properties all resolve inside the included normalLoginLayout, so they
     * appear and disappear together with this root.
     */
    override val normalLoginRootView: View?
        get() = mBinding.normalLoginLayout.root

    override val normalUserAgreementContent: AppCompatTextView
        get() = mBinding.normalLoginLayout.userAgreementContent

    override val normalUserAgreementCheckBox: View?
        get() = mBinding.normalLoginLayout.userAgreement

    override val normalMobileInputView: AppCompatEditText?
        get() = mBinding.normalLoginLayout.mobileInput


    override val normalSendSmsCodeView: AppCompatTextView?
        get() = mBinding.normalLoginLayout.sendSmsCode

    override val normalCodeInputView: AppCompatEditText?
        get() = mBinding.normalLoginLayout.smsCodeInput

    override val normalMobileLoginBtnView: View?
        get() = mBinding.normalLoginLayout.mobileLogin

    /**
     * The one-key properties resolve inside the onekeyLogin include, separate from the
     * phone-and-code views above.
     */
    override val onekeyContainerLayoutView: View?
        get() = mBinding.onekeyLogin.root

    override val onekeyTelecomTextView: AppCompatTextView?
        get() = mBinding.onekeyLogin.telecomText

    override val onekeyPhoneNumberView: AppCompatTextView?
        get() = mBinding.onekeyLogin.phoneNumber

    override val onekeyPrivacyView: AppCompatTextView
        get() = mBinding.onekeyLogin.privacyView

    override val onekeyCheckView: View?
        get() = mBinding.onekeyLogin.checkView

    override val onekeyLoginBtnView: View?
        get() = mBinding.onekeyLogin.okeyLogin

    override val onekeyOtherLoginBtnView: View?
        get() = mBinding.onekeyLogin.otherLogin

    /**
     * The close button sits on the popup root, outside both login groups, so it stays reachable
     * whichever group is shown.
     */
    override val closeView: View?
        get() = mBinding.xpopupClose
}
