/*
 * Settings screen that sends row taps to agreement pages, a record-lookup web page or an update
 * check, and shows the installed version name on the update row. The update check sends the
 * installed version code and turns the response into AppVersionBean with Gson. It then either
 * shows a toast or opens an update popup, and the loading view is hidden on both success and
 * error.
 */
package com.elvivan.implement_module_scanner.ui.tab.mine

import com.rxjava.rxlife.life
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.brivetec.LogHelper.logMessage
import app.core.ext.navigateActivityAndFinish
import app.servicecenter.ServiceCenterUtil
import toast.ToastUtils2
import aspect.annotation.ClickTrace
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.google.gson.Gson
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.ActivityMoreSettingBinding
import com.elvivan.lib_common_new.bean.AppVersionBean
import com.elvivan.lib_common_new.widget.dialog.AppUpdateXPopup
import com.lxj.xpopup.XPopup
import me.charity.core.base.activity.BaseBindingActivity
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import com.google.gson.JsonObject

@Route(path = "/scanner/fragment/MoreSettingActivity")
class MoreSettingActivity : BaseBindingActivity<ActivityMoreSettingBinding>() {

    @ClickTrace
    override fun onClick(view: View) {
        // Agreement pages are opened by number, 1 for the user agreement and 2 for privacy, and
        // nothing happens if no userOperateService is available.
        when (view.id) {
            R.id.user_agreement -> {
                ServiceCenterUtil.userOperateService?.openPage(this, 1)
            }
            R.id.privacy_agreement -> {
                ServiceCenterUtil.userOperateService?.openPage(this, 2)
            }
            R.id.app_update -> {
                checkAppUpdate()
            }
            R.id.layer_beian ->{
                // Opens the shared web view route with a title and URL, then finishes this
                // activity.
                navigateActivityAndFinish("/common/webViewActivity", bundleOf(
                    "title" to "备案查询", "webUrl" to "https://beian.miit.gov.cn"))
            }
        }
    }

    /**
     * 检测APP版本更新
     */
    fun checkAppUpdate() {
        showLoadingView("请稍后")
        RxHttp.get("/open/common/app/upgrade/check")
                .add("version", AppUtils.getAppVersionCode().toString())
                .toObservableResponse<JsonObject>()
                .life(this)
                .subscribe({
                    hideLoadingView()
                    // The JsonObject is turned back into text and parsed again as AppVersionBean;
                    // when isNewVersion() returns true the up-to-date toast shows, and otherwise
                    // the update popup opens.
                    val appVersionBean = Gson().fromJson(it.toString(), AppVersionBean::class.java)
                    if (appVersionBean.isNewVersion()) {
                        ToastUtils2.showShort("已经是最新版本")
                    } else {
                        // The popup cannot be closed with back or an outside tap, and it is
                        // destroyed once dismissed.
                        XPopup.Builder(this)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .isDestroyOnDismiss(true)
                                .asCustom(AppUpdateXPopup(this).also { it.setUpdateInfo(appVersionBean) })
                                .show()
                    }
                }, {
                    hideLoadingView()
                    // Failures are shown as a toast.
                    logMessage("检查更新失败")
                })
    }

    fun initView() {
        addOnClickListener(
            mBinding.contactService,
            mBinding.userAgreement,
            mBinding.privacyAgreement,
            mBinding.appUpdate,
            mBinding.layerBeian
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBaseTitleName("设置")
        initView()
        // Shows the installed version name as the update row's right-hand text.
        mBinding.appUpdate.setRightText(AppUtils.getAppVersionName())
    }
}
