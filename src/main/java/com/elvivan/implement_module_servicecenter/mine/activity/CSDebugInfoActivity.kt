/*
 * Displays a block of app, user, device and network diagnostic values, and lets the user copy it
 * or override the API domain. onCreate builds one multi-line string from several managers, puts it
 * in debugInfo and registers that view for clicks. A tap copies the whole text to the clipboard.
 * The right title action opens an input dialog prefilled with the current base URL, and confirming
 * it stores the entry in SwitchConfigManager.innerTestUrl and relaunches the app.
 */
package com.elvivan.implement_module_servicecenter.mine.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.hjq.bar.TitleBar
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.implement_module_servicecenter.databinding.CsActivityDebugInfoBinding
import app.imageloader.SwitchConfigManager
import app.core.ext.getViewColor
import app.channel.RxHttpHeader
import app.channel.RxHttpManager
import me.charity.core.base.activity.BaseBindingActivity
import com.lxj.xpopup.XPopup
import push.service.PushManager
import app.servicecenter.ServiceCenterUtil
import toast.ToastUtils2
import app.user.UserInfoManager
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.MetaDataUtils

@Route(path = "/servicecenter/mine/DebugInfoActivity")
class CSDebugInfoActivity : BaseBindingActivity<CsActivityDebugInfoBinding>() {

    override fun onClick(view: View) {
        // Reads the text at tap time, so the copy matches exactly what the screen shows.
        ClipboardUtils.copyText(mBinding.debugInfo.text)
        ToastUtils2.showShort("已复制到剪切板")
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBaseTitleName("调试信息")
        // Null when there is no service center or config, in which case the template prints
        // "null".
        var appName =
            ServiceCenterUtil.serviceCenter?.getConfig()?.appName
        getBaseTitleBar()?.apply {
            setRightTitle("修改域名")
            setRightTitleColor(getViewColor(R.color.c_333333))
        }
        // Each entry is "label：value" followed by a blank line; the environment line comes from
        // the installed app's debug flag, not from a setting.
        mBinding.debugInfo.text = "应用名称：$appName\n\n" +
                "应用包名：${AppUtils.getAppPackageName()}\n\n" +
                "应用版本：${AppUtils.getAppVersionName()}\n\n" +
                "应用环境版本：${if (!AppUtils.isAppDebug()) "正式包" else "测试包"}\n\n" +
                "当前安装包渠道：${RxHttpHeader.packageChannel}\n\n" +
                "当前用户id：${UserInfoManager.userId}\n\n" +
                "当前用户token：${RxHttpHeader.loadUserToken()}\n\n" +
                "当前用户手机：${UserInfoManager.mobile}\n\n" +
                "游客账号绑定模式：${SwitchConfigManager.touristLoginMethod}（1：付费强绑定，2：付费非强绑定，3：启动强登录）\n\n" +
                "服务端下发设备标识：${RxHttpHeader.deviceNO}\n\n" +
                "推送设备标识：${PushManager.getClientId(this)}\n\n" +
                "User_Agent：${RxHttpHeader.userAgent}\n\n" +
                "接口域名：${RxHttpManager.baseUrl}\n\n" +
                "极光appKey：${MetaDataUtils.getMetaDataInApp("JPUSH_APPKEY")}\n\n" +
                "穿山甲/GroMore appId：${ServiceCenterUtil.serviceCenter?.getConfig()?.appId}\n\nOAID:${RxHttpHeader.mobileOAID}\n\n"
        // Hooks the view into the base class's click dispatch, which routes taps to onClick.
        addOnClickListener(mBinding.debugInfo)
    }

    override fun onRightClick(titleBar: TitleBar?) {
        // The popup is destroyed on dismiss and shows the keyboard at once, with the current base
        // URL as the default text.
        var builder = XPopup.Builder(this).isDestroyOnDismiss(true)
            .autoOpenSoftInput(true)
            .asInputConfirm(
                "域名",
                "",
                RxHttpManager.baseUrl, "域名"
            ) {
                // 保存新域名后延迟重启应用
                SwitchConfigManager.innerTestUrl = it ?: ""
                // A null entry is saved as an empty string; the 500 ms delay lets the dialog close
                // before relaunchApp(true) restarts the app and kills the process.
                Handler(Looper.getMainLooper()).postDelayed({
                    AppUtils.relaunchApp(true)
                }, 500)
            }
        builder.show()
    }
}
