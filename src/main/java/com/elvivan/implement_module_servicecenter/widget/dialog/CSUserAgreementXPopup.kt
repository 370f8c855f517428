/*
 * Shows a centered consent dialog whose body text holds two tappable links and whose two buttons
 * accept or decline. onCreate builds the styled text and wires the buttons. Link taps report 1 or
 * 2 through the agreement callback. Button taps close the dialog first, then report true or false
 * through the popup callback. Both callbacks are read from their fields at tap time, so they may
 * be set before or after the dialog is shown.
 */
package com.elvivan.implement_module_servicecenter.widget.dialog

import android.content.Context
import android.view.View
import aspect.annotation.ClickTrace
import app.core.ext.getViewColor
import com.blankj.utilcode.util.SpanUtils
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.implement_module_servicecenter.databinding.CsXpopupUserAgreementBinding
import com.lxj.xpopup.core.CenterPopupView

class CSUserAgreementXPopup(context: Context) : CenterPopupView(context), View.OnClickListener {

    override fun getImplLayoutId(): Int {
        return R.layout.cs_xpopup_user_agreement
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun onCreate() {
        super.onCreate()
        CsXpopupUserAgreementBinding.bind(popupImplView).apply {
            SpanUtils.with(tvContent)
                .append("欢迎使用本产品！我们将通过")
                .setForegroundColor(getViewColor(R.color.c_999999))
                .append("《用户协议》")
                .setClickSpan(getViewColor(R.color.c_666666), false) {
                    //用户协议
                    agreementClickListener?.invoke(1)
                }
                .append("与")
                .setForegroundColor(getViewColor(R.color.c_999999))
                .append("《隐私政策》")
                .setClickSpan(getViewColor(R.color.c_666666), false) {
                    //隐私政策
                    agreementClickListener?.invoke(2)
                }
                .append("帮助你了解我们提供的服务，及收集、处理个人信息的方式。\n" +
                        "为了给您提供更好的服务，我们将会向您申请以下权限和信息:\n" +
                        "1.我们会申请系统设备权限收集国际移动设备识别码以及收集其他设备信息如网络设备硬件地址，日志信息，用于识别设备，进行信息推送和安全风控。\n" +
                        "2.我们会申请存储权限，用于下载及缓存相关文件。\n" +
                        "3.上述权限以及摄像头、相册、存储空间敏感权限均不会默认或强制开启收集信息。您可以随时在系统中关闭授权，或进入APP内设置、取消。")
                .create()
            //设置ClickSpan的点击背景色为透明
            tvContent.highlightColor = getViewColor(R.color.transparent)
            // Both buttons share this instance's onClick, which tells them apart by view id.
            startApp.setOnClickListener(this@CSUserAgreementXPopup)
            exitApp.setOnClickListener(this@CSUserAgreementXPopup)
        }
    }

    private var agreementClickListener: ((Int) -> Unit)? = null

    fun setOnAgreementClickListener(listener: ((Int) -> Unit)? = null) {
        agreementClickListener = listener
    }

    private var xPopupClickListener: ((Boolean) -> Unit)? = null

    fun setOnXPopupClickListener(listener: ((Boolean) -> Unit)? = null) {
        xPopupClickListener = listener
    }

    @ClickTrace
    override fun onClick(v: View?) {
        // dismissWith runs its block after the dismissal, so the host reacts only once the dialog
        // is closing: true means the user agreed and false that they declined, while taps on any
        // other id are ignored.
        when (v?.id) {
            R.id.start_app -> dismissWith {
                xPopupClickListener?.invoke(true)
            }
            R.id.exit_app -> dismissWith {
                //不同意
                xPopupClickListener?.invoke(false)
            }
        }
    }

}
