package com.elvivan.lib_login.activity

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.lib_login.databinding.CsActivityLoginBinding
import dagger.hilt.android.AndroidEntryPoint
import app.servicecenter.ServiceCenterUtil

/**
 * ARouter finds this screen by this path string, so it must match the path used when navigating
 * here.
 */
@Route(path = "/login/entrance/LoginActivity")
@AndroidEntryPoint
class CSLoginActivity : Hilt_CSLoginActivity<CsActivityLoginBinding>() {

    override fun getPhoneInput(): String? {
        // An empty field gives an empty string here, not null.
        return mBinding.normalLogin.phoneEditText.text.toString()
    }

    override fun getLinkColor(): Int {
        // This is a color resource id, not a resolved ARGB value.
        return com.elvivan.module.common_new.R.color.c_1D4788
    }

    override fun getPrivacyTextView(): AppCompatTextView? {
        return mBinding.normalLogin.privacyTextView
    }

    override fun getSendCodeButton(): AppCompatTextView? {
        return mBinding.normalLogin.sendCodeButton
    }

    override fun getLoginButton(): View {
        return mBinding.normalLogin.loginButton
    }

    override fun getCodeInput(): String? {
        return mBinding.normalLogin.codeEditText.text.toString()
    }

    override fun getLoadingView(): LottieAnimationView? {
        return mBinding.loadingView
    }


    override fun getLoginSwitchView(): View? {
        return mBinding.normalLogin.loginSwitchView
    }

    override fun getSecondarySwitchView(): View? {
        return mBinding.normalLogin.secondarySwitchView
    }

    override fun getOtherLoginView(): View? {
        return mBinding.previewWidth.oneKeyLoginPoint
    }

    override fun setPhoneNumber(phone: String?) {
        // The number goes into the preview layout's field, while getPhoneInput reads the normal
        // layout's field.
        mBinding.previewWidth.phoneEditText.setText(phone)
    }

    override fun getCloseView(): View? {
        return mBinding.closeView
    }

    override fun getNormalCloseView(): View? {
        return mBinding.normalLogin.closeView
    }

    override fun initView() {
        // Both the preview and the normal login layout show the logo and app name from the service center config
        mBinding.previewWidth.logoImage.setImageResource(ServiceCenterUtil.getServiceCenter()?.getConfig()?.getLogoIcon()!!)
        mBinding.previewWidth.appNameView.text = ServiceCenterUtil.getServiceCenter()?.getConfig()?.getAppName3()
        mBinding.normalLogin.normalLogoImage.setImageResource(ServiceCenterUtil.getServiceCenter()?.getConfig()?.getLogoIcon()!!)
        mBinding.normalLogin.normalAppNameView.text=ServiceCenterUtil.getServiceCenter()?.getConfig()?.getAppName3()
        // The logos and names are set before the base class setup runs, so that setup starts with
        // them already filled in.
        super.initView()
    }

    override fun getAgreementTextView(): AppCompatTextView? {
        return mBinding.previewWidth.startAgreementPoint
    }

    override fun setTelecomName(name: String?) {
        mBinding.previewWidth.telecomNameView.text = name
    }

    override fun getPrivacyCheckBox(): View? {
        return mBinding.normalLogin.privacyCheckBox
    }

    override fun getTitleView(): View? {
        return mBinding.normalLogin.titleView
    }

    override fun getPreviewRoot(): View? {
        return mBinding.previewWidth.root
    }


    override fun getConfirmView(): View? {
        return mBinding.previewWidth.confirmView
    }

    override fun getAgreementCheckBox(): View? {
        return 	mBinding.previewWidth.agreementCheckBox
    }

    override fun getBackButton(): View? {
        return 	mBinding.normalLogin.root
    }
}
