/*
 * Shows a centered XPopup dialog asking the user to accept the user agreement and privacy policy
 * before the app starts. The layout and binding are chosen from the service center's configured
 * appName. Both variants build the same styled text with two clickable links and wire the same
 * start and exit buttons. Link taps report 1 or 2 through the agreement listener. Button taps
 * dismiss the popup and then report true or false through the popup listener. Both listeners are
 * read at tap time, so they can be set any time before the user taps, and a null listener is
 * skipped.
 */
package com.elvivan.module.basepage.widget.dialog

import android.content.Context
import android.view.View
import aspect.annotation.ClickTrace
import com.blankj.utilcode.util.SpanUtils
import com.elvivan.module.basepage.R
import com.elvivan.module.basepage.databinding.CsBasepageXpopupUserAgreementBinding
import com.elvivan.module.basepage.databinding.CsBasepageXpopupUserAgreementLingxiuBinding
import com.lxj.xpopup.core.CenterPopupView
import app.core.ext.getViewColor
import app.servicecenter.ServiceCenterUtil.getServiceCenter

class CSUserAgreementXPopup(context: Context) : CenterPopupView(context),
    View.OnClickListener {

    /**
     * Receives 1 when the user agreement link is tapped and 2 when the privacy policy link is
     * tapped.
     */
    private var agreementClickListener: ((which: Int) -> Unit)? = null
    /**
     * Receives true from the start button and false from the exit button, only after the dismissal
     * has run.
     */
    private var xPopupClickListener: ((which: Boolean) -> Unit)? = null

    /**
     * Which layout is used depends on appName, and onCreate repeats the same check to pick the
     * binding. Both checks must agree, or binding popupImplView fails. A null service center or
     * config falls back to the default layout.
     */
    override fun getImplLayoutId(): Int {

        //按应用名称选择定制布局
        val serviceCenter = getServiceCenter()
        val appname=serviceCenter?.getConfig()?.appName
        // Only this exact appName string selects the alternate layout; any other value, including
        // null, gets the default.
        return if("灵秀"== appname){
            R.layout.cs_basepage_xpopup_user_agreement_lingxiu
        }else{
            R.layout.cs_basepage_xpopup_user_agreement
        }
    }

    override fun onCreate() {
        super.onCreate()
        //按应用名称选择定制布局
        val serviceCenter = getServiceCenter()
        val appName=serviceCenter?.getConfig()?.appName
        if("灵秀"== appName){
            // Binding popupImplView needs the layout returned by getImplLayoutId, so this branch
            // must use the same appName test.
            val viewBinding = CsBasepageXpopupUserAgreementLingxiuBinding.bind(popupImplView)
            // setClickSpan is passed false so the link text is colored but not underlined, and
            // create() applies the built text to tvContent.
            SpanUtils.with(viewBinding.tvContent)
                .append("欢迎使用本产品！我们将通过").setForegroundColor(getViewColor(me.charity.core.R.color.c_999999))
                .append("《用户协议》").setClickSpan(
                    getViewColor(me.charity.core.R.color.c_666666), false
                ) { agreementClickListener?.invoke(1) }
                .append("与").setForegroundColor(getViewColor(me.charity.core.R.color.c_999999))
                .append("《隐私政策》").setClickSpan(
                    getViewColor(me.charity.core.R.color.c_666666), false
                ) { agreementClickListener?.invoke(2) }
                .append("帮助你了解我们提供的服务，及收集、处理个人信息的方式。\n" +
                        "为了给您提供更好的服务，我们将会向您申请以下权限和信息:\n" +
                        "1.我们会申请系统设备权限收集国际移动设备识别码以及收集其他设备信息如网络设备硬件地址，日志信息，用于识别设备，进行信息推送和安全风控。\n" +
                        "2.我们会申请存储权限，用于下载及缓存相关文件。\n" +
                        "3.上述权限以及摄像头、相册、存储空间敏感权限均不会默认或强制开启收集信息。您可以随时在系统中关闭授权，或进入APP内设置、取消。")
                .create()
            // A transparent highlight keeps tapped link spans from showing a colored selection
            // flash.
            viewBinding.tvContent.highlightColor = getViewColor(me.charity.core.R.color.transparent)
            // Both buttons share onClick, which tells them apart by view id.
            viewBinding.startApp.setOnClickListener(this)
            viewBinding.exitApp.setOnClickListener(this)
        }else{
            // This layout must also declare tvContent, startApp and exitApp, since the code below
            // uses the same view names.
            val viewBinding = CsBasepageXpopupUserAgreementBinding.bind(popupImplView)
            SpanUtils.with(viewBinding.tvContent)
                .append("欢迎使用本产品！我们将通过").setForegroundColor(getViewColor(me.charity.core.R.color.c_999999))
                .append("《用户协议》").setClickSpan(
                    getViewColor(me.charity.core.R.color.c_666666), false
                ) { agreementClickListener?.invoke(1) }
                .append("与").setForegroundColor(getViewColor(me.charity.core.R.color.c_999999))
                .append("《隐私政策》").setClickSpan(
                    getViewColor(me.charity.core.R.color.c_666666), false
                ) { agreementClickListener?.invoke(2) }
                .append("帮助你了解我们提供的服务，及收集、处理个人信息的方式。\n" +
                        "为了给您提供更好的服务，我们将会向您申请以下权限和信息:\n" +
                        "1.我们会申请系统设备权限收集国际移动设备识别码以及收集其他设备信息如网络设备硬件地址，日志信息，用于识别设备，进行信息推送和安全风控。\n" +
                        "2.我们会申请存储权限，用于下载及缓存相关文件。\n" +
                        "3.上述权限以及摄像头、相册、存储空间敏感权限均不会默认或强制开启收集信息。您可以随时在系统中关闭授权，或进入APP内设置、取消。")
                .create()
            viewBinding.tvContent.highlightColor = getViewColor(me.charity.core.R.color.transparent)
            viewBinding.startApp.setOnClickListener(this)
            viewBinding.exitApp.setOnClickListener(this)
        }
    }


    /**
     * Calling with no argument clears the listener, and link taps then do nothing.
     */
    fun setOnAgreementClickListener(listener: ((which: Int) -> Unit)? = null) {
        agreementClickListener = listener
    }

    fun setOnXPopupClickListener(listener: ((which: Boolean) -> Unit)? = null) {
        xPopupClickListener = listener
    }

    @ClickTrace
    override fun onClick(v: View?) {
        // A null view or any other id falls to the empty branch and is ignored.
        when (v?.id) {
            R.id.start_app -> {
                // dismissWith runs the callback after the popup has dismissed, so the listener
                // sees the dialog already closed.
                dismissWith { xPopupClickListener?.invoke(true) }
            }
            R.id.exit_app -> {
                dismissWith { xPopupClickListener?.invoke(false) }
            }
            else -> {}
        }
    }

    /**
     * These overrides return 0 in place of the base class values.
     */
    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }
}
