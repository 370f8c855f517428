/*
 * Binds an abstract login screen, reached through the router path below and injected by Hilt, to
 * the views of its two included layouts. The previewWidth layout holds the one-key preview: phone
 * number, carrier name, agreement and confirm button. The normalLogin layout holds the
 * phone-and-code form. Each override is a getter that reads mBinding on every access. initView
 * fills both layouts' logo and app name before handing control to the base class.
 */
package com.elvivan.lib_login.activity

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.lib_login.databinding.CsActivityLoginBinding
import dagger.hilt.android.AndroidEntryPoint
import app.servicecenter.ServiceCenterUtil

@Route(path = "/login/entrance/LoginActivity")
@AndroidEntryPoint
class CSLoginActivity : Hilt_CSLoginActivity<CsActivityLoginBinding>() {

    /**
     * The text is read afresh on each access, so an empty field gives an empty string, not null,
     * despite the nullable type.
     */
    override val phoneInput: String?
        get() = mBinding.normalLogin.phoneEditText.text.toString()

    /**
     * Returns a color resource id, not a resolved ARGB value.
     */
    override val linkColor: Int
        get() = com.elvivan.module.common_new.R.color.c_1D4788

    override val privacyTextView: AppCompatTextView?
        get() = mBinding.normalLogin.privacyTextView

    override val sendCodeButton: AppCompatTextView?
        get() = mBinding.normalLogin.sendCodeButton

    override val loginButton: View
        get() = mBinding.normalLogin.loginButton

    override val codeInput: String?
        get() = mBinding.normalLogin.codeEditText.text.toString()

    override val loadingView: LottieAnimationView?
        get() = mBinding.loadingView


    override val loginSwitchView: View?
        get() = mBinding.normalLogin.loginSwitchView

    override val secondarySwitchView: View?
        get() = mBinding.normalLogin.secondarySwitchView

    override val otherLoginView: View?
        get() = mBinding.previewWidth.otherLogin

    /**
     * The base class pushes the phone number into the preview layout through this setter, not
     * through a view getter.
     */
    override fun setPhoneNumber(phone: String?) {
        mBinding.previewWidth.phoneNumber.text = phone
    }

    override val closeView: View?
        get() = mBinding.closeView

    override val customerServiceView: View?
        get() = mBinding.normalLogin.closeView

    override fun initView() {
        // Both the preview and the normal login layout show the logo and app name from the service center config
        mBinding.previewWidth.appIcon.setImageResource(ServiceCenterUtil.getServiceCenter()?.getConfig()?.logoIcon!!)
        mBinding.previewWidth.appName.text = ServiceCenterUtil.getServiceCenter()?.getConfig()?.appName
        mBinding.normalLogin.normalLogoImage.setImageResource(ServiceCenterUtil.getServiceCenter()?.getConfig()?.logoIcon!!)
        mBinding.normalLogin.normalAppNameView.text=ServiceCenterUtil.getServiceCenter()?.getConfig()?.appName
        // The base setup runs only after both layouts already show the logo and name.
        super.initView()
    }

    override val agreementTextView: AppCompatTextView?
        get() = mBinding.previewWidth.privacyView

    override fun setTelecomName(name: String?) {
        mBinding.previewWidth.telecomText.text = name
    }

    override val privacyCheckBox: View?
        get() = mBinding.normalLogin.privacyCheckBox

    override val titleView: View?
        get() = mBinding.normalLogin.titleView

    /**
     * This is the whole preview layout; confirmView and agreementCheckBox are views inside it.
     */
    override val oneKeyView: View?
        get() = mBinding.previewWidth.root


    override val confirmView: View?
        get() = mBinding.previewWidth.okeyLogin

    override val agreementCheckBox: View?
        get() = mBinding.previewWidth.checkView

    override val backButton: View?
        get() = mBinding.normalLogin.root
}
