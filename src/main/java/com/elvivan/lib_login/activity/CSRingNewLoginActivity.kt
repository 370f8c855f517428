/*
 * Collects a phone number, formats it as "xxx xxxx xxxx" while it is typed, and asks the presenter
 * for ring info for the digits once they validate. The presenter's callback chooses the next step:
 * an empty result or a noAuthFlag other than 1 opens the send-code page for a result, and a flag
 * of 1 triggers an agreement check. A successful send-code result or presenter login returns the
 * selected ring info to the caller and closes. The countdown time that the send-code page reports
 * on a non-OK return is passed to it again on its next launch.
 */
package com.elvivan.lib_login.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.lib_common_new.bean.RingInfoBean
import com.elvivan.lib_login.databinding.CsSinglephoneLoginBinding
import dagger.hilt.android.AndroidEntryPoint
import app.core.ext.launchActivityForResult
import ring.RingInfoPresenter
import app.ring.RingInfoCallbacks
import app.servicecenter.ServiceCenterUtil
import toast.ToastUtils2
import utils.PhoneUtils

@Route(path = "/login/RingNewLoginActivity")
@AndroidEntryPoint
class CSRingNewLoginActivity : Hilt_CSRingNewLoginActivity<CsSinglephoneLoginBinding, RingInfoCallbacks.RingInfoListener, RingInfoPresenter>(), RingInfoCallbacks.RingInfoListener {

    /**
     * First entry of the last loaded list, or null; returned to the caller as the "data" extra on
     * success.
     */
    private var ringInfo: RingInfoBean? = null

    /**
     * Milliseconds, starting at 60000; replaced by the "time" extra after a non-OK send-code
     * return.
     */
    private var countDownTime = 60 * 1000L

    override fun showMessage() {}

    override fun showProgress() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()

        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        KeyboardUtils.fixSoftInputLeaks(window)
    }

    override fun onRingInfoLoaded(ringInfos: List<RingInfoBean>?) {
        // Clearing ringInfo here keeps an earlier lookup's entry out of the later result.
        if (ringInfos.isNullOrEmpty()) {
            ringInfo = null
            openSendCodePage()
        } else {
            ringInfo = ringInfos[0]
            if (ringInfo!!.noAuthFlag == 1) {
                // Spaces are stripped, e.g. "138 0013 8000" becomes "13800138000".
                mPresenter.checkAgreement(mBinding.phoneEdit.text.toString().replace(" ", ""))
            } else {
                openSendCodePage()
            }
        }
    }

    override fun onLoginSuccess() {
        hideLoading()
        val bundle = bundleOf(
            "data" to ringInfo
        )

        val intent = Intent()
        intent.putExtras(bundle)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun openSendCodePage() {
        hideLoading()
        launchActivityForResult(
            "/login/RingNewLoginSendCodeActivity",
            mStartActivityLauncher,
            activityResult = { resultCode, data -> onSendCodeResult(resultCode, data) },
            bundle = bundleOf(
                "mobile" to mBinding.phoneEdit.text.toString(),
                "countDownTime" to countDownTime
            )
        )
    }

    private fun onSendCodeResult(resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            onLoginSuccess()
        } else {
            // Falls back to 60000 when the extra is absent.
            countDownTime = data!!.getLongExtra("time", 60 * 1000L)
        }
    }

    override fun hideProgress() {
        hideLoading()
    }

    /**
     * Returns the opposite of the base class's value.
     */
    override fun isCreateBaseTitleBar() = !super.isCreateBaseTitleBar()

    override fun isCanShowHotSplash() = !super.isCanShowHotSplash()

    /**
     * Reached from the button and also automatically by the watcher when the number becomes valid.
     */
    fun sendCode() {
        KeyboardUtils.hideSoftInput(this)
        mPresenter.onRingInfo(mBinding.phoneEdit.text.toString().replace(" ", ""))
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        addOnClickListener(mBinding.nextStep)
        mBinding.nextStep.isSelected = false
        mBinding.title.text = "欢迎使用" + ServiceCenterUtil.getServiceCenter()?.getConfig()?.appName
        mBinding.phoneEdit.addTextChangedListener(PhoneTextWatcher(mBinding, this))
    }

    override fun onClick(view: View) {
        // The selected state of nextStep is the validity flag kept by the watcher.
        if (mBinding.nextStep.isSelected) {
            sendCode()
        } else {
            ToastUtils2.showToast("请输入正确的手机号")
        }
    }

    // Formats the typed phone number into space-separated groups and sends the code once it is valid
    private class PhoneTextWatcher(val binding: CsSinglephoneLoginBinding, val activity: CSRingNewLoginActivity) : TextWatcher {
        /**
         * True when the last single-character insertion was a space.
         */
        private var deletedSpace = false
        /**
         * The count from the last onTextChanged; 0 means characters were only removed.
         */
        private var changeCount = 1
        /**
         * Index of the last single inserted character.
         */
        private var spaceIndex = 0

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            changeCount = count
            if (changeCount == 1) {
                spaceIndex = start
                deletedSpace = if (s.isNullOrEmpty()) {
                    false
                } else if (s.subSequence(start, start + 1).toString() == " ") {
                    true
                } else {
                    false
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {
            // Deletions are only revalidated, so erasing back past a separator does not append it
            // again.
            if (changeCount == 0) {
                binding.nextStep.isSelected = PhoneUtils.isPhoneNumber(s.toString().replace(" ", ""))
                return
            }
            // A typed space is dropped again unless the length matches a separator position
            if (deletedSpace) {
                // The watcher's own append re-enters it as a one-character space insertion, so
                // lengths 4 and 9 let "138 " and "138 0013 " keep that space.
                if (s?.length == 4 || s?.length == 9) {
                } else {
                    s?.delete(spaceIndex, spaceIndex + 1)
                    return
                }
            }
            when {
                // Typing the third digit gives "138" then "138 ", and the eighth character gives
                // "138 0013 ".
                s?.length == 3 -> s.append(" ")
                s?.length == 8 -> s.append(" ")
                // 13 is 11 digits plus 2 spaces; longer pasted text is cut to that length.
                s!!.length > 13 -> s.delete(13, s.length)
            }
            binding.nextStep.isSelected = PhoneUtils.isPhoneNumber(s.toString().replace(" ", ""))
            // A valid number sends the code without a tap on nextStep.
            if (binding.nextStep.isSelected) {
                activity.sendCode()
            }
        }
    }
}
